/*
 * Inflates the image page and binds its two images, each stored under a generic name and a name
 * matching its id. inflate creates the layout for the given parent and attaches it on request. It
 * checks imgImage then imgShare and throws NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

public final class TwoImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageLeft;
    public final ImageView imageRight;

    // The same views under their layout ids, as the callers name them.
    public final ImageView imgImage;
    public final ImageView imgShare;

    public TwoImageBinding(ConstraintLayout root, ImageView imageLeft, ImageView imageRight) {
        this.root = root;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imgImage = imageLeft;
        this.imgShare = imageRight;
    }

    public static TwoImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent shapes the layout params only; adding to it is done below and needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_image, parent, false);
        // Attaching comes before the lookups, so an absent id throws with the view already in
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missing:
        {
            id = R.id.imgImage;
            ImageView imgImage = (ImageView) root.findViewById(id);
            if (imgImage == null) break missing;
            id = R.id.imgShare;
            ImageView imgShare = (ImageView) root.findViewById(id);
            if (imgShare == null) break missing;
            // The cast needs the layout's top element to be a ConstraintLayout. imgImage fills
            // both imageLeft and imgImage, and imgShare fills both imageRight and imgShare.
            return new TwoImageBinding((ConstraintLayout) root, imgImage, imgShare);
        }
        // For example, an absent imgShare leaves id at R.id.imgShare, whose resource name ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
