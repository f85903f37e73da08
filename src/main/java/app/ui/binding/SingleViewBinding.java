/*
 * Inflates the splash layout and keeps only its root. inflate still requires the logo to be
 * present and throws NullPointerException naming its id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

public final class SingleViewBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * imageView is checked by inflate but not stored, so the logo is reachable only by searching
     * root.
     */
    public SingleViewBinding(ConstraintLayout root, ImageView imageView) {
        this.root = root;
    }

    /**
     * Inflates activity_splash.
     */
    public static SingleViewBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches getRoot() itself.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        int id;
        missing:
        {
            id = R.id.imgLogo;
            ImageView imgLogo = (ImageView) root.findViewById(id);
            if (imgLogo == null) break missing;
            // The cast needs the splash layout's top element to be a ConstraintLayout.
            return new SingleViewBinding((ConstraintLayout) root, imgLogo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
