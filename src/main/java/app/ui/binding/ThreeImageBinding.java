/*
 * Inflates the organ screen and binds its preview, close and done images. inflate creates the
 * layout with no parent, checks four ids in order and passes the results to the constructor. The
 * first absent one raises NullPointerException naming it. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

public final class ThreeImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageBack;
    public final ImageView imageFront;
    public final ImageView imageSide;

    /**
     * layout, the fifth argument, is not stored, so rlToolbar is found only to confirm it is
     * present.
     */
    public ThreeImageBinding(ConstraintLayout root, ImageView imageFront, ImageView imageBack, ImageView imageSide, RelativeLayout layout) {
        this.root = root;
        this.imageFront = imageFront;
        this.imageBack = imageBack;
        this.imageSide = imageSide;
    }

    /**
     * Inflates activity_organ, the organ screen: imageFront is the cropped picture, imageBack the
     * close icon and imageSide the done icon.
     */
    public static ThreeImageBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout params on the root are not applied and the caller attaches
        // getRoot() itself.
        View root = inflater.inflate(R.layout.activity_organ, null, false);
        int id;
        missing:
        {
            // Lookups run preview, close, done, toolbar. For example, a layout with no imgDone
            // stops there with id at R.id.imgDone.
            id = R.id.imgPreview;
            ImageView imgPreview = (ImageView) root.findViewById(id);
            if (imgPreview == null) break missing;
            id = R.id.imgClose;
            ImageView imgClose = (ImageView) root.findViewById(id);
            if (imgClose == null) break missing;
            id = R.id.imgDone;
            ImageView imgDone = (ImageView) root.findViewById(id);
            if (imgDone == null) break missing;
            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = (RelativeLayout) root.findViewById(id);
            if (rlToolbar == null) break missing;
            // The cast needs a ConstraintLayout at the top. The three ImageViews go by position,
            // so moving imgClose ahead of imgPreview would swap imageFront and imageBack.
            return new ThreeImageBinding((ConstraintLayout) root, imgPreview, imgClose, imgDone, rlToolbar);
        }
        // getResourceName turns the failed id into its package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
