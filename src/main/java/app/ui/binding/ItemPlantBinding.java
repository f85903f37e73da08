/*
 * Inflates item_plant and resolves its image and two text views, failing with the missing view's
 * resource name if the layout lacks any of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

/**
 * Binding for item_plant, one identification match: picture, name and match rate.
 */
public final class ItemPlantBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgItemPlant;
    public final TextView tvNamePlant;
    public final TextView tvScore;

    /**
     * Stores the views without checks; inflate is the path that verifies they exist.
     */
    public ItemPlantBinding(ConstraintLayout root, ImageView imgItemPlant, TextView tvNamePlant, TextView tvScore) {
        this.root = root;
        this.imgItemPlant = imgItemPlant;
        this.tvNamePlant = tvNamePlant;
        this.tvScore = tvScore;
    }

    public static ItemPlantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still builds the root's layout parameters
        // for that parent, and a caller such as a list adapter can pass false and leave the
        // attaching to the list.
        View root = inflater.inflate(R.layout.item_plant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the lookup in progress, so the exception names the first view that was not
        // found.
        int id;
        // A break out of this block skips the return and lands on the throw, so the first null
        // ends the lookups.
        missing:
        {
            id = R.id.imgItemPlant;
            ImageView imgItemPlant = (ImageView) root.findViewById(id);
            if (imgItemPlant == null) break missing;
            id = R.id.tvNamePlant;
            TextView tvNamePlant = (TextView) root.findViewById(id);
            if (tvNamePlant == null) break missing;
            id = R.id.tvScore;
            TextView tvScore = (TextView) root.findViewById(id);
            if (tvScore == null) break missing;
            // The cast holds only while the layout's root is a ConstraintLayout.
            return new ItemPlantBinding((ConstraintLayout) root, imgItemPlant, tvNamePlant, tvScore);
        }
        // getResourceName gives the package:type/entry form, so a missing tvScore is reported by
        // its id entry rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
