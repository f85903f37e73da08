/*
 * Inflates the identify screen and binds its three sections. inflate creates the scrolling layout
 * for the given parent and attaches it on request. It then checks nine ids in order: three
 * sections, three images, three texts. The constructor keeps only the sections, each under two
 * names. The first absent id raises NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

public final class ScrollSectionsBinding implements ViewBinding {
    public final ScrollView root;
    public final ConstraintLayout constraintView;
    public final ConstraintLayout secondConstraintView;
    public final ConstraintLayout thirdConstraintView;

    // The same views under their layout ids, as the callers name them.
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;

    /**
     * The three images and three texts are checked by inflate but dropped here. sectionOne,
     * sectionTwo and sectionThree repeat constraintView, secondConstraintView and
     * thirdConstraintView, so a click listener set through either name of a pair reaches the same
     * section.
     */
    public ScrollSectionsBinding(ScrollView root, ConstraintLayout constraintView, ConstraintLayout secondConstraintView, ConstraintLayout thirdConstraintView, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView firstText, TextView secondText, TextView thirdText) {
        this.root = root;
        this.constraintView = constraintView;
        this.secondConstraintView = secondConstraintView;
        this.thirdConstraintView = thirdConstraintView;
        this.sectionOne = constraintView;
        this.sectionTwo = secondConstraintView;
        this.sectionThree = thirdConstraintView;
    }

    /**
     * Inflates fragment_identify: section one is the disease check, two the plant and three the
     * rock identification.
     */
    public static ScrollSectionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached to yet; attaching below needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_identify, parent, false);
        // Runs before the lookups, so a failing lookup throws after the view is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Declared before the block so the throw can read the id that was searched last.
        int id;
        missing:
        {
            // Sections are searched first, then images, then texts. If both sectionTwo and imgRock
            // were absent, the message would name sectionTwo, since the search stops at the first
            // gap.
            id = R.id.sectionOne;
            ConstraintLayout sectionOne = (ConstraintLayout) root.findViewById(id);
            if (sectionOne == null) break missing;
            id = R.id.sectionTwo;
            ConstraintLayout sectionTwo = (ConstraintLayout) root.findViewById(id);
            if (sectionTwo == null) break missing;
            id = R.id.sectionThree;
            ConstraintLayout sectionThree = (ConstraintLayout) root.findViewById(id);
            if (sectionThree == null) break missing;
            id = R.id.imgDisease;
            ImageView imgDisease = (ImageView) root.findViewById(id);
            if (imgDisease == null) break missing;
            id = R.id.imgPlant;
            ImageView imgPlant = (ImageView) root.findViewById(id);
            if (imgPlant == null) break missing;
            id = R.id.imgRock;
            ImageView imgRock = (ImageView) root.findViewById(id);
            if (imgRock == null) break missing;
            id = R.id.tvDisease;
            TextView tvDisease = (TextView) root.findViewById(id);
            if (tvDisease == null) break missing;
            id = R.id.tvPlant;
            TextView tvPlant = (TextView) root.findViewById(id);
            if (tvPlant == null) break missing;
            id = R.id.tvRock;
            TextView tvRock = (TextView) root.findViewById(id);
            if (tvRock == null) break missing;
            // The cast needs the layout's top element to be a ScrollView. The image and text
            // arguments fill parameters that are not stored.
            return new ScrollSectionsBinding((ScrollView) root, sectionOne, sectionTwo, sectionThree, imgDisease, imgPlant, imgRock, tvDisease, tvPlant, tvRock);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
