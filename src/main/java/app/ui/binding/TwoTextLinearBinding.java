/*
 * Inflates the search choice dialog and binds its two options. An absent option raises
 * NullPointerException naming its id, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

public final class TwoTextLinearBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    public TwoTextLinearBinding(LinearLayout root, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates dialog_option, the search choice: titleText searches plants, subtitleText rocks.
     */
    public static TwoTextLinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; attaching happens below and then needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.dialog_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Outside the block so the throw can name the id whose lookup failed.
        int id;
        missing:
        {
            id = R.id.tvSearchPlant;
            TextView tvSearchPlant = (TextView) root.findViewById(id);
            if (tvSearchPlant == null) break missing;
            id = R.id.tvSearchRock;
            TextView tvSearchRock = (TextView) root.findViewById(id);
            if (tvSearchRock == null) break missing;
            // The cast needs the dialog layout's top element to be a LinearLayout. tvSearchPlant
            // must come before tvSearchRock, because both are TextViews and position decides the
            // field.
            return new TwoTextLinearBinding((LinearLayout) root, tvSearchPlant, tvSearchRock);
        }
        // For example, an absent tvSearchRock leaves id at R.id.tvSearchRock, which
        // getResourceName names in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
