/*
 * Runs a search screen with a query-history list and a results list, and shows one at a time.
 * initView triggers a view-model refresh and sets up both RecyclerViews, with history visible and
 * results gone. It wires the search box, buttons, scroll and pull-to-refresh listeners, then
 * observes the view model's results, queries and loading LiveData. search resets queryType, hands
 * the query to the view model, saves it with a timestamp to the history and refreshes.
 * onBackPressed uses the history list's visibility to decide whether to go back to history or
 * leave the screen. The listener and observer objects are each given this activity or its binding.
 */
package com.pridanix.app.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.base.BaseActivity;
import app.base.ViewUtils;
import com.pridanix.app.data.model.Queries;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import app.ui.binding.SearchListBinding;
import app.ui.search.adapter.QueryAdapter;
import app.ui.search.adapter.ResultAdapter;
import com.pridanix.app.utils.Pref;
import ads.fox.AdsViewKt;
import app.ui.search.LoadingObserver;
import app.ui.search.QueryAction;
import app.ui.search.QueryRemoveAction;
import app.ui.search.ResultClickAction;
import app.ui.search.ResultsObserver;
import app.ui.search.SearchBackListener;
import app.ui.search.SearchRefreshListener;
import app.ui.search.SearchResultsObserver;
import app.ui.search.SearchScrollListener;
import app.ui.search.SearchSubmitListener;
import app.ui.search.SearchTextListener;
import app.ui.search.SearchViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

public final class SearchActivity extends BaseActivity<SearchListBinding, SearchViewModel> {

    /**
     * Value that search writes to queryType, so every new query is sent with type 0.
     */
    public static final int INITIAL_INDEX = 0;

    public boolean searchActive;
    public QueryAdapter queryAdapter;
    /**
     * Sent to setQuery along with the query text; search sets it back to INITIAL_INDEX each time.
     */
    public int queryType;
    /**
     * Starts as an empty mutable list rather than null.
     */
    public List<IdentificationDetailResponse> results = new ArrayList<>();
    public final Lazy<ResultAdapter> resultAdapter;

    public SearchActivity() {
        // The result adapter is only built on the first getResultAdapter call, which happens in
        // initView.
        resultAdapter = ViewUtils.lazyValue(() -> new ResultAdapter(this, new ResultClickAction(this)));
    }

    @Override
    public SearchListBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.search_activity, null, false);
        // missingId tracks the view being checked, in order from adsBanner to tvTitle, so the
        // exception names the first absent one; if searchView is missing, the message names
        // R.id.searchView.
        int missingId = R.id.adsBanner;
        FrameLayout adsBanner = (FrameLayout) view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            missingId = R.id.cslSearch;
            ConstraintLayout cslSearch = (ConstraintLayout) view.findViewById(R.id.cslSearch);
            if (cslSearch != null) {
                missingId = R.id.flEmptyView;
                FrameLayout flEmptyView = (FrameLayout) view.findViewById(R.id.flEmptyView);
                if (flEmptyView != null) {
                    missingId = R.id.imgBack;
                    ImageView imgBack = (ImageView) view.findViewById(R.id.imgBack);
                    if (imgBack != null) {
                        missingId = R.id.imgSearch;
                        ImageView imgSearch = (ImageView) view.findViewById(R.id.imgSearch);
                        if (imgSearch != null) {
                            missingId = R.id.rlToolbar;
                            RelativeLayout rlToolbar = (RelativeLayout) view.findViewById(R.id.rlToolbar);
                            if (rlToolbar != null) {
                                missingId = R.id.rvPlants;
                                RecyclerView rvPlants = (RecyclerView) view.findViewById(R.id.rvPlants);
                                if (rvPlants != null) {
                                    missingId = R.id.rvQueries;
                                    RecyclerView rvQueries = (RecyclerView) view.findViewById(R.id.rvQueries);
                                    if (rvQueries != null) {
                                        missingId = R.id.searchView;
                                        SearchView searchView = (SearchView) view.findViewById(R.id.searchView);
                                        if (searchView != null) {
                                            missingId = R.id.swipeRefreshLayout;
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
                                            if (swipeRefreshLayout != null) {
                                                missingId = R.id.tvTitle;
                                                TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    return new SearchListBinding((ConstraintLayout) view, adsBanner, cslSearch, flEmptyView,
                                                            imgBack, imgSearch, rlToolbar, rvPlants, rvQueries, searchView, swipeRefreshLayout, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public void initView() {
        // The refresh runs before the views are wired; with no view model it is skipped.
        SearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
        SearchListBinding binding = this.binding;
        if (binding != null) {
            ConstraintLayout root = binding.getRoot();
            ViewUtils.setViewEnabled(root, true);
            FrameLayout flEmptyView = binding.flEmptyView;
            ViewUtils.hideView(flEmptyView);
            // Pull-to-refresh starts stopped and disabled; onBackPressed puts it back into this
            // same state when returning to history.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.swipeRefreshLayout.setEnabled(false);
            // The banner loads only when Pref.Companion.isPremium2() is false.
            if (!Pref.Companion.isPremium2()) {
                FrameLayout adsBanner = binding.adsBanner;
                String bannerId = getString(R.string.admob_banner_id);
                AdsViewKt.loadBanner(this, adsBanner, bannerId);
            }
            RecyclerView rvQueries = binding.rvQueries;
            rvQueries.setLayoutManager(new LinearLayoutManager(this));
            // History is visible and results are GONE at start; onBackPressed relies on rvQueries
            // being GONE to tell that results are showing.
            rvQueries.setVisibility(View.VISIBLE);
            rvQueries.setNestedScrollingEnabled(false);
            rvQueries.setHasFixedSize(true);
            // The query adapter starts with an empty list and stays reachable through
            // queryAdapter.
            rvQueries.setAdapter(queryAdapter = new QueryAdapter(new ArrayList<>(), new QueryAction(binding), new QueryRemoveAction(this)));
            RecyclerView rvPlants = binding.rvPlants;
            rvPlants.setLayoutManager(new LinearLayoutManager(this));
            rvPlants.setVisibility(View.GONE);
            rvPlants.setNestedScrollingEnabled(false);
            rvPlants.setHasFixedSize(true);
            // This first call to getResultAdapter creates the lazy ResultAdapter.
            rvPlants.setAdapter(getResultAdapter());
            binding.searchView.setOnQueryTextListener(new SearchTextListener(this));
            binding.imgSearch.setOnClickListener(new SearchSubmitListener(binding, this));
            binding.imgBack.setOnClickListener(new SearchBackListener(this));
            // The scroll listener is attached to the results list only, not to the history list.
            binding.rvPlants.addOnScrollListener(new SearchScrollListener(this));
            binding.swipeRefreshLayout.setOnRefreshListener(new SearchRefreshListener(binding, this));
        }
        SearchViewModel observedModel = this.viewModel;
        if (observedModel != null) {
            // Observing with this activity as LifecycleOwner stops the updates once it is
            // destroyed; results, queries and loading each get their own observer.
            observedModel.getResults().observe(this, new SearchResultsObserver(this));
            observedModel.getQueries().observe(this, new ResultsObserver(this));
            observedModel.getLoading().observe(this, new LoadingObserver(this));
        }
    }

    public final ResultAdapter getResultAdapter() {
        return resultAdapter.getValue();
    }

    /**
     * Returns Unit.INSTANCE when the view model exists and null otherwise, so a null result means
     * nothing was searched.
     */
    public final Unit search(String query) {
        SearchViewModel viewModel = this.viewModel;
        Unit result = null;
        // A new query starts again from the first page.
        this.queryType = INITIAL_INDEX;
        if (viewModel != null) {
            viewModel.setQuery(query, this.queryType);
            // The history entry stores the query text with the current time as a Date.
            Queries queries = new Queries(query, Calendar.getInstance().getTime());
            viewModel.insertQueries(queries);
            // The refresh comes last, after the new query, its type and the history entry are set.
            viewModel.refresh();
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Static form of search for code that holds the activity; it returns the same Unit-or-null
     * result.
     */
    public static Unit searchQuery(SearchActivity activity, String query) {
        return activity.search(query);
    }

    @Override
    public void onBackPressed() {
        SearchListBinding binding = this.binding;
        if (binding != null) {
            // Going back from the results list returns to the query history first
            if (binding.rvQueries.getVisibility() == View.GONE) {
                // Restores the start state from initView, with history shown and results, empty
                // view and refresh off, and does not leave the screen.
                RecyclerView rvQueries = binding.rvQueries;
                ViewUtils.visible(rvQueries);
                RecyclerView rvPlants = binding.rvPlants;
                ViewUtils.hideView(rvPlants);
                FrameLayout flEmptyView = binding.flEmptyView;
                ViewUtils.hideView(flEmptyView);
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.swipeRefreshLayout.setEnabled(false);
            } else {
                // When history is already showing, the normal back behavior runs; with a null
                // binding, the back press does nothing.
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the screen starts, including on return from another screen, with true
        // passed to the base hideKeyboard.
        hideKeyboard(true);
    }
}
