/*
 * Detail screen for one plant disease, looked up by a common name and a scientific name passed in
 * the intent. inflateBinding resolves every required child of the layout or throws naming the
 * first one absent. initView stores both names in fields, loads a banner into the ads container
 * for non-premium users, fills the recommendation text from an HTML string resource, asks the view
 * model to post the pathogen and observes the result, then wires the toolbar back button, the wiki
 * button and pull-to-refresh. openWiki reads the pathogen field, which is not assigned within this
 * class, and opens its link in WebViewActivity.
 */
package com.pridanix.app.ui.pathogen;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.data.model.NewPathogen;
import com.pridanix.app.ui.main.webview.WebViewActivity;
import com.pridanix.app.utils.Pref;

import app.base.BaseActivity;
import app.ui.binding.SwipeListBinding;
import app.ui.pathogen.listener.PathogenBackClickListener;
import app.ui.pathogen.listener.PathogenWikiClickListener;
import app.ui.pathogen.listener.PathogenObserver;
import app.ui.pathogen.listener.PathogenRefreshListener;
import app.ui.pathogen.listener.PathogenViewModel;

import kotlin.jvm.internal.Intrinsics;

import ads.fox.AdsViewKt;

public final class PathogenActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Read only by openWiki; while it is null, openWiki sends a null link, and WebViewActivity
     * then loads nothing because its URL extra is null.
     */
    public NewPathogen pathogen;
    /**
     * Both names start as empty strings and initView maps absent extras to empty too, so
     * postPathogen is never handed null.
     */
    public String pathogenName = "";
    public String scientificName = "";

    @Override
    public androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent or attaching, so the result is the layout root that becomes
        // the binding's ConstraintLayout root.
        View view = inflater.inflate(R.layout.activity_pathogens, null, false);
        // id of the first view that could not be found
        int missingId = R.id.adsBanner;
        // Each lookup first sets missingId to its own id and only then nests deeper, so missingId
        // always names the lookup that failed; for example, if tvChemical is found but tvClass is
        // not, the exception reports tvClass.
        FrameLayout adsBanner = (FrameLayout) view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            missingId = R.id.imgDisease;
            ImageView imgDisease = (ImageView) view.findViewById(R.id.imgDisease);
            if (imgDisease != null) {
                missingId = R.id.imgWarning;
                ImageView imgWarning = (ImageView) view.findViewById(R.id.imgWarning);
                if (imgWarning != null) {
                    missingId = R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
                    if (swipeRefreshLayout != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.tvChemical;
                            TextView tvChemical = (TextView) view.findViewById(R.id.tvChemical);
                            if (tvChemical != null) {
                                missingId = R.id.tvClass;
                                TextView tvClass = (TextView) view.findViewById(R.id.tvClass);
                                if (tvClass != null) {
                                    missingId = R.id.tvDescription;
                                    TextView tvDescription = (TextView) view.findViewById(R.id.tvDescription);
                                    if (tvDescription != null) {
                                        missingId = R.id.tvName;
                                        TextView tvName = (TextView) view.findViewById(R.id.tvName);
                                        if (tvName != null) {
                                            missingId = R.id.tvRecommend;
                                            TextView tvRecommend = (TextView) view.findViewById(R.id.tvRecommend);
                                            if (tvRecommend != null) {
                                                missingId = R.id.tvScientific;
                                                TextView tvScientific = (TextView) view.findViewById(R.id.tvScientific);
                                                if (tvScientific != null) {
                                                    missingId = R.id.tvSymptoms;
                                                    TextView tvSymptoms = (TextView) view.findViewById(R.id.tvSymptoms);
                                                    if (tvSymptoms != null) {
                                                        missingId = R.id.tvSymptomsDetail;
                                                        TextView tvSymptomsDetail = (TextView) view.findViewById(R.id.tvSymptomsDetail);
                                                        if (tvSymptomsDetail != null) {
                                                            missingId = R.id.tvWarning;
                                                            TextView tvWarning = (TextView) view.findViewById(R.id.tvWarning);
                                                            if (tvWarning != null) {
                                                                missingId = R.id.tvWiki;
                                                                Button tvWiki = (Button) view.findViewById(R.id.tvWiki);
                                                                if (tvWiki != null) {
                                                                    // Reached only when all fifteen children were found;
                                                                    // they are passed in lookup order together with the
                                                                    // root cast to ConstraintLayout.
                                                                    SwipeListBinding inflate = new SwipeListBinding((ConstraintLayout) view,
                                                                            adsBanner, imgDisease, imgWarning, swipeRefreshLayout, toolbar,
                                                                            tvChemical, tvClass, tvDescription, tvName, tvRecommend, tvScientific,
                                                                            tvSymptoms, tvSymptomsDetail, tvWarning, tvWiki);
                                                                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                                                                    return inflate;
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
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class<PathogenViewModel> getViewModelClass() {
        return PathogenViewModel.class;
    }

    @Override
    public void initView() {
        // The two extras use different key prefixes, pathogen for the name and pathogens for the
        // scientific name; a caller using any other key leaves that name empty.
        String name = getIntent().getStringExtra("com.pridanix.app.ui.pathogen.NAME_KEY");
        if (name == null) {
            name = "";
        }
        this.pathogenName = name;
        String scientificName = getIntent().getStringExtra("com.pridanix.app.ui.pathogens.SCIENTIFIC_KEY");
        this.scientificName = scientificName != null ? scientificName : "";
        SwipeListBinding swipeListBinding = (SwipeListBinding) this.binding;
        if (swipeListBinding != null) {
            // Non-premium users get a banner loaded into the container the null check calls
            // adsBanner, using the id from a string resource; for premium users the container is
            // left untouched.
            if (!Pref.INSTANCE.isPremium2()) {
                FrameLayout frameLayout = swipeListBinding.container;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adsBanner");
                String string = getString(R.string.admob_banner_id);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.admob_banner_id)");
                AdsViewKt.loadBanner(this, frameLayout, string);
            }
            TextView textView = swipeListBinding.infoText;
            // The two-argument Html.fromHtml exists from API 24 (N); older devices fall back to
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks
                // instead of blank lines.
                textView.setText(Html.fromHtml(getString(R.string.new_pathogen_recommendation_organic_chemical), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textView.setText(Html.fromHtml(getString(R.string.new_pathogen_recommendation_organic_chemical)));
            }
        }
        // Both blocks read the binding field separately and each skips all its work when it is
        // null.
        SwipeListBinding swipeListBinding2 = (SwipeListBinding) this.binding;
        if (swipeListBinding2 != null) {
            PathogenViewModel pathogenViewModel = (PathogenViewModel) this.viewModel;
            if (pathogenViewModel != null) {
                // Posting before observing still works because LiveData hands its latest value to
                // a newly added observer once this activity is active.
                pathogenViewModel.postPathogen(this.pathogenName, this.scientificName);
                pathogenViewModel.pathogen.observe(this, new PathogenObserver(this, swipeListBinding2));
            }
            swipeListBinding2.toolbar.setNavigationOnClickListener(new PathogenBackClickListener(this));
            swipeListBinding2.actionButton.setOnClickListener(new PathogenWikiClickListener(this));
            // The refresh listener is given the binding as well as the activity, while the back
            // and wiki listeners get only the activity.
            swipeListBinding2.swipeRefresh.setOnRefreshListener(new PathogenRefreshListener(swipeListBinding2, this));
        }
    }

    /**
     * Starts WebViewActivity with the pathogen's link under the exact key WebViewActivity reads;
     * with no pathogen the extra is null, and the web screen then loads nothing.
     */
    public final void openWiki() {
        String str;
        NewPathogen newPathogen = this.pathogen;
        if (newPathogen == null) {
            str = null;
        } else {
            str = newPathogen.getLink();
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("com.pridanix.app.ui.main.webview.NAME_KEY", str);
        startActivity(intent);
    }
}
