/*
 * Holds the views of the plant detail screen in typed fields. inflate builds the layout with no
 * parent, finds each required child by id in a fixed order and hands the results to the
 * constructor, which keeps only some of them. The first id that is not found stops the search and
 * raises NullPointerException naming that id, so a binding is returned only when every looked-up
 * view exists. getRoot returns the outer ConstraintLayout, which the caller must attach itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

public final class DetailScrollBinding implements ViewBinding {
    public final Button button;
    public final Button buttonLearnMore;
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ImageView imageMain;
    public final ImageView imageView;
    public final TextView descriptionText;
    public final TextView detailText;
    public final TextView statusText;

    // The garden button, under the name the callers use.
    public final Button primaryButton;
    // The share icon, the picture list and the toolbar, which the detail screen wires.
    public final ImageView secondImage;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Twenty views are passed; the four sections, both rows, nestedScrollView and relativeLayout
     * are not stored. TextViews arrive as status, detail, description, and a reordered call still
     * compiles because they share a type. recyclerView holds the plant's pictures.
     */
    public DetailScrollBinding(ConstraintLayout root, FrameLayout container, Button button, Button buttonLearnMore, ConstraintLayout firstSection, ConstraintLayout secondSection, ConstraintLayout thirdSection, ConstraintLayout fourthSection, ImageView imageMain, ImageView secondImage, ImageView imageView, LinearLayout firstRow, LinearLayout secondRow, NestedScrollView nestedScrollView, RelativeLayout relativeLayout, Toolbar toolbar, TextView statusText, TextView detailText, TextView descriptionText, RecyclerView recyclerView) {
        this.root = root;
        this.container = container;
        this.button = button;
        this.buttonLearnMore = buttonLearnMore;
        this.imageMain = imageMain;
        this.imageView = imageView;
        this.statusText = statusText;
        this.detailText = detailText;
        this.descriptionText = descriptionText;
        // Assigned from the same argument as button, so both fields point at one view and a
        // listener set through either name reaches the same button.
        this.primaryButton = button;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates activity_result_detail, the plant detail screen: container is the banner, button
     * the garden button, buttonLearnMore the wiki link, imageMain the main picture, secondImage the
     * share icon, imageView the videos icon, statusText the name, detailText the family and
     * descriptionText the description.
     */
    public static DetailScrollBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout params declared on the layout's root element are not
        // applied, and the caller must place getRoot() in the screen itself.
        View root = inflater.inflate(R.layout.activity_result_detail, null, false);
        // Declared outside the labeled block so that, after a break, the throw below can still
        // read which id was being looked up.
        int id;
        // Each failed lookup breaks out of this block; only the return at its end skips the throw
        // that follows it.
        missing:
        {
            // id is set before every findViewById, so its value at a break names exactly the view
            // that came back null. For example, a layout without btnLearnMore breaks with id at
            // R.id.btnLearnMore after adsBanner and btnGarden were found.
            id = R.id.adsBanner;
            FrameLayout adsBanner = (FrameLayout) root.findViewById(id);
            if (adsBanner == null) break missing;
            id = R.id.btnGarden;
            Button btnGarden = (Button) root.findViewById(id);
            if (btnGarden == null) break missing;
            id = R.id.btnLearnMore;
            Button btnLearnMore = (Button) root.findViewById(id);
            if (btnLearnMore == null) break missing;
            id = R.id.cslContent;
            // Each cast like this one assumes the id is declared with a compatible view class. A
            // mismatch throws ClassCastException at the cast rather than the missing-view message.
            ConstraintLayout cslContent = (ConstraintLayout) root.findViewById(id);
            if (cslContent == null) break missing;
            id = R.id.cslName;
            ConstraintLayout cslName = (ConstraintLayout) root.findViewById(id);
            if (cslName == null) break missing;
            id = R.id.cslImages;
            ConstraintLayout cslImages = (ConstraintLayout) root.findViewById(id);
            if (cslImages == null) break missing;
            id = R.id.cslDescription;
            ConstraintLayout cslDescription = (ConstraintLayout) root.findViewById(id);
            if (cslDescription == null) break missing;
            id = R.id.imgMain;
            ImageView imgMain = (ImageView) root.findViewById(id);
            if (imgMain == null) break missing;
            id = R.id.imgShare;
            ImageView imgShare = (ImageView) root.findViewById(id);
            if (imgShare == null) break missing;
            id = R.id.imgVideos;
            ImageView imgVideos = (ImageView) root.findViewById(id);
            if (imgVideos == null) break missing;
            id = R.id.llActions;
            LinearLayout llActions = (LinearLayout) root.findViewById(id);
            if (llActions == null) break missing;
            id = R.id.llButtons;
            LinearLayout llButtons = (LinearLayout) root.findViewById(id);
            if (llButtons == null) break missing;
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) root.findViewById(id);
            if (scrollView == null) break missing;
            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = (RelativeLayout) root.findViewById(id);
            if (rlToolbar == null) break missing;
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) root.findViewById(id);
            if (toolbar == null) break missing;
            id = R.id.tvName;
            TextView tvName = (TextView) root.findViewById(id);
            if (tvName == null) break missing;
            id = R.id.tvFamily;
            TextView tvFamily = (TextView) root.findViewById(id);
            if (tvFamily == null) break missing;
            id = R.id.tvDescription;
            TextView tvDescription = (TextView) root.findViewById(id);
            if (tvDescription == null) break missing;
            id = R.id.rvImages;
            RecyclerView rvImages = (RecyclerView) root.findViewById(id);
            if (rvImages == null) break missing;
            // Argument position decides which field each view lands in: tvName becomes statusText,
            // tvFamily becomes detailText, tvDescription becomes descriptionText, imgShare becomes
            // secondImage and imgVideos becomes imageView. The cast of root needs the layout's top
            // element to be a ConstraintLayout.
            return new DetailScrollBinding((ConstraintLayout) root, adsBanner, btnGarden, btnLearnMore, cslContent, cslName, cslImages, cslDescription, imgMain, imgShare, imgVideos, llActions, llButtons, scrollView, rlToolbar, toolbar, tvName, tvFamily, tvDescription, rvImages);
        }
        // Reached only through a break. getResourceName turns the stored id into its
        // package:type/entry name, so an absent picture list gives a message ending in
        // id/rvImages.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
