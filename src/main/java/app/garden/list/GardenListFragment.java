/*
 * Shows the stored identification details as a scrolling list, or an empty-state text when there
 * are none. The fragment inflates a binding holding a recycler view, an empty text and a title,
 * then gives the recycler a lazily built GardenAdapter. On each start and resume it subscribes
 * ItemsObserver to the DAO's LiveData of all details, and the observer converts every emission and
 * submits it to the adapter. Row taps go through ItemClickFunction to open a detail screen, and
 * delete taps go through ItemDeleteFunction to remove the entry from the local store.
 */
package app.garden.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.base.ViewUtils;
import app.ui.binding.RecyclerDetailBinding;
import app.garden.list.adapter.GardenAdapter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GardenListFragment extends BaseFragment {
    /**
     * Read with getValue in initView and in ItemsObserver. Its initializer builds the adapter with
     * both click callbacks bound to this fragment.
     */
    public final Lazy adapterLazy$delegate;
    // The list observed since the last start or resume; each new observation lets it go first.
    public LiveData itemsLiveData;

    public GardenListFragment() {
        // Creates the adapter on first use
        final class AdapterInitializer extends Lambda<GardenAdapter> implements Function0<GardenAdapter> {
            AdapterInitializer() {
                // Arity 0: the initializer takes no arguments.
                super(0);
            }

            @Override
            public GardenAdapter invoke() {
                // Both callbacks keep this fragment as their receiver, so they reach its activity
                // and view model when a row is tapped.
                return new GardenAdapter(new ItemClickFunction(GardenListFragment.this), new ItemDeleteFunction(GardenListFragment.this));
            }
        }
        adapterLazy$delegate = ViewUtils.lazy(new AdapterInitializer());
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_garden, viewGroup, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.rvGardens;
        // The lookups run in order rvGardens, tvEmpty, tvTitle. missingId is moved forward before
        // each lookup, so a failure reports the first view that is absent.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvGardens);
        if (recyclerView != null) {
            missingId = R.id.tvEmpty;
            TextView emptyText = (TextView) view.findViewById(R.id.tvEmpty);
            if (emptyText != null) {
                missingId = R.id.tvTitle;
                TextView titleText = (TextView) view.findViewById(R.id.tvTitle);
                if (titleText != null) {
                    // The root view is cast to ConstraintLayout, so the layout's root must be one.
                    RecyclerDetailBinding recyclerDetailBinding = new RecyclerDetailBinding((ConstraintLayout) view, recyclerView, emptyText, titleText);
                    Intrinsics.checkNotNullExpressionValue(recyclerDetailBinding, "inflate(inflater, container, false)");
                    return recyclerDetailBinding;
                }
            }
        }
        // For example, if tvEmpty is absent, missingId was set to it just before its lookup, so
        // the message names tvEmpty's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class<GardenViewModel> getViewModelClass() {
        return GardenViewModel.class;
    }

    @Override
    public void initView() {
        RecyclerDetailBinding recyclerDetailBinding = (RecyclerDetailBinding) this.binding;
        // If there is no binding yet, the recycler is left unconfigured and has no adapter.
        if (recyclerDetailBinding != null) {
            RecyclerView recyclerView = recyclerDetailBinding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setNestedScrollingEnabled(false);
            // Declares that adapter changes do not change the recycler's own size, so it can skip
            // a full relayout on updates.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter((GardenAdapter) this.adapterLazy$delegate.getValue());
        }
    }

    /**
     * Returns Unit once an observer is attached, and null when there is no view model or the DAO
     * gives no LiveData. Observation is bound to the view's lifecycle, and one list is observed at
     * a time.
     */
    public final Unit observeItems() {
        BaseViewModel baseViewModel = this.viewModel;
        GardenViewModel gardenViewModel = (GardenViewModel) baseViewModel;
        Unit result = null;
        if (gardenViewModel != null) {
            BaseViewModel sameViewModel = (GardenViewModel) baseViewModel;
            if (sameViewModel != null) {
                // Every call fetches a new LiveData from the DAO, even if an earlier one is still
                // observed.
                LiveData liveData = sameViewModel.getRepository().localDataResource.dao.getAllDetails();
                if (liveData != null) {
                    // onStart and onResume both arrive here. Removing the previous list's
                    // observers stops two observers from both feeding the adapter.
                    if (itemsLiveData != null) {
                        itemsLiveData.removeObservers(getViewLifecycleOwner());
                    }
                    itemsLiveData = liveData;
                    // The observer is bound to the view's lifecycle, so it stops receiving once
                    // the fragment's view is destroyed.
                    liveData.observe(getViewLifecycleOwner(), new ItemsObserver(this));
                    result = Unit.INSTANCE;
                }
            }
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A normal start followed by a resume subscribes twice; observeItems drops the first
        // subscription, so only the latest one remains.
        observeItems();
    }

    @Override
    public void onStart() {
        super.onStart();
        observeItems();
    }
}
