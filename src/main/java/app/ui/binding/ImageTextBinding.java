/*
 * Inflates one saved query row and binds its delete icon and text. An absent id raises
 * NullPointerException that names it, and getRoot returns the row's ConstraintLayout.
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

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView labelText;

    public ImageTextBinding(ConstraintLayout root, ImageView imageView, TextView labelText) {
        this.root = root;
        this.imageView = imageView;
        this.labelText = labelText;
    }

    /**
     * Inflates item_query: imageView is the delete icon, labelText the query.
     */
    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated with parent for layout params but attached only if attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lives outside the labeled block so the throw can report which lookup came back null.
        int id;
        missing:
        {
            id = R.id.imgDelete;
            ImageView imgDelete = (ImageView) root.findViewById(id);
            if (imgDelete == null) break missing;
            id = R.id.tvQuery;
            TextView tvQuery = (TextView) root.findViewById(id);
            if (tvQuery == null) break missing;
            // The cast assumes the row layout's top element is a ConstraintLayout; otherwise
            // ClassCastException is thrown instead of the missing-view message.
            return new ImageTextBinding((ConstraintLayout) root, imgDelete, tvQuery);
        }
        // For example, an absent tvQuery leaves id at R.id.tvQuery, and the message ends with that
        // id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
