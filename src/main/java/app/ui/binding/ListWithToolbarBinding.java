/*
 * Inflates the disease list screen and binds its banner, photo, list and toolbar. inflate creates
 * the layout with no parent, checks five ids in order and hands the results to the constructor.
 * The first absent one raises NullPointerException naming it. getRoot returns the outer
 * ConstraintLayout for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

public final class ListWithToolbarBinding implements ViewBinding {
    public final FrameLayout container;
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * layout, the third argument, is taken but not stored, so cslContent is looked up only to
     * confirm it is present.
     */
    public ListWithToolbarBinding(ConstraintLayout root, FrameLayout container, ConstraintLayout layout, ImageView backButton, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.container = container;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates activity_disease, the disease list screen: container is the banner, backButton the
     * checked photo, recyclerView the diseases; the toolbar navigation goes back.
     */
    public static ListWithToolbarBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout params on the layout's root are not applied and the caller
        // must attach getRoot() itself.
        View root = inflater.inflate(R.layout.activity_disease, null, false);
        // Kept outside the block so the throw after a break still knows which id failed.
        int id;
        missing:
        {
            id = R.id.adsBanner;
            FrameLayout adsBanner = (FrameLayout) root.findViewById(id);
            if (adsBanner == null) break missing;
            id = R.id.cslContent;
            ConstraintLayout cslContent = (ConstraintLayout) root.findViewById(id);
            if (cslContent == null) break missing;
            id = R.id.imgPhoto;
            ImageView imgPhoto = (ImageView) root.findViewById(id);
            if (imgPhoto == null) break missing;
            id = R.id.rvDiseases;
            RecyclerView rvDiseases = (RecyclerView) root.findViewById(id);
            if (rvDiseases == null) break missing;
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) root.findViewById(id);
            if (toolbar == null) break missing;
            // imgPhoto lands in backButton and rvDiseases in recyclerView by position. The cast
            // needs the layout's top element to be a ConstraintLayout.
            return new ListWithToolbarBinding((ConstraintLayout) root, adsBanner, cslContent, imgPhoto, rvDiseases, toolbar);
        }
        // For example, a layout lacking rvDiseases breaks after three successful lookups with id
        // at R.id.rvDiseases, which getResourceName turns into the name shown.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
