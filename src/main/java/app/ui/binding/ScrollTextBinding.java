/*
 * Binds the drawer menu's views from a view that already exists, rather than inflating one. bind
 * searches the given root for ten ids in order and passes all of them to the constructor, which
 * keeps the four menu entries, the divider and the separator. The first absent id raises
 * NullPointerException naming it. getRoot returns the ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

public final class ScrollTextBinding implements ViewBinding {
    /**
     * divider and separator are typed as plain View, so any view class under those ids passes.
     */
    public final View divider;
    public final ScrollView root;
    public final View separator;

    // The drawer entries, under their layout ids.
    public final TextView tvHome;
    public final TextView tvGarden;
    public final TextView tvPremium;
    public final TextView tvStore;

    /**
     * Root, divider, separator and the last four TextViews (the drawer entries) are kept; content,
     * header and the first two TextViews are accepted and discarded.
     */
    public ScrollTextBinding(ScrollView root, LinearLayout content, RelativeLayout header, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, View divider, View separator) {
        this.root = root;
        this.divider = divider;
        this.separator = separator;
        // thirdText to sixthText map onto the entries in the order bind passes tvHome, tvGarden,
        // tvPremium and tvStore. Inserting another TextView before them would shift every entry by
        // one.
        this.tvHome = thirdText;
        this.tvGarden = fourthText;
        this.tvPremium = fifthText;
        this.tvStore = sixthText;
    }

    /**
     * Binds layout_drawer_menu, included in activity_main as navView.
     */
    public static ScrollTextBinding bind(View root) {
        // Outside the labeled block so the throw can report the id that came back null.
        int id;
        missing:
        {
            // The checks run in this order: llMenu, rlHeader, tvAppName, tvAppSlogan, the four
            // entries, divider, separator. With both tvStore and separator absent, the message
            // names tvStore.
            id = R.id.llMenu;
            LinearLayout llMenu = (LinearLayout) root.findViewById(id);
            if (llMenu == null) break missing;
            id = R.id.rlHeader;
            RelativeLayout rlHeader = (RelativeLayout) root.findViewById(id);
            if (rlHeader == null) break missing;
            id = R.id.tvAppName;
            TextView tvAppName = (TextView) root.findViewById(id);
            if (tvAppName == null) break missing;
            id = R.id.tvAppSlogan;
            TextView tvAppSlogan = (TextView) root.findViewById(id);
            if (tvAppSlogan == null) break missing;
            id = R.id.tvHome;
            TextView tvHome = (TextView) root.findViewById(id);
            if (tvHome == null) break missing;
            id = R.id.tvGarden;
            TextView tvGarden = (TextView) root.findViewById(id);
            if (tvGarden == null) break missing;
            id = R.id.tvPremium;
            TextView tvPremium = (TextView) root.findViewById(id);
            if (tvPremium == null) break missing;
            id = R.id.tvStore;
            TextView tvStore = (TextView) root.findViewById(id);
            if (tvStore == null) break missing;
            id = R.id.divider;
            View divider = (View) root.findViewById(id);
            if (divider == null) break missing;
            id = R.id.separator;
            View separator = (View) root.findViewById(id);
            if (separator == null) break missing;
            // root must be a ScrollView for this cast. tvAppName and tvAppSlogan fill the first
            // and second TextView slots, which the constructor does not store.
            return new ScrollTextBinding((ScrollView) root, llMenu, rlHeader, tvAppName, tvAppSlogan, tvHome, tvGarden, tvPremium, tvStore, divider, separator);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
