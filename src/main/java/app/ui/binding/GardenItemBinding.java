/*
 * Inflates and binds one garden list item. inflate creates the item under the given parent's
 * layout rules and attaches it when asked. It then checks each required child by id in nested
 * order, and the constructor keeps the root, the two images and the two texts. The first absent id
 * raises NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;

public final class GardenItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView familyText;
    public final ImageView imageDelete;
    public final ImageView imageGarden;
    public final TextView nameText;

    /**
     * familyText comes before nameText in the argument list. Both are TextViews, so swapping them
     * compiles and puts the family where the name belongs. cardView, rootLayout, cslInfoItem,
     * cslItem and guideline are taken but not stored.
     */
    public GardenItemBinding(ConstraintLayout root, CardView cardView, ConstraintLayout rootLayout, ConstraintLayout cslInfoItem, ConstraintLayout cslItem, Guideline guideline, ImageView imageDelete, ImageView imageGarden, TextView familyText, TextView nameText) {
        this.root = root;
        this.imageDelete = imageDelete;
        this.imageGarden = imageGarden;
        this.familyText = familyText;
        this.nameText = nameText;
    }

    public static GardenItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root's layout params are built for it, but attaching is left to
        // the step below.
        View root = inflater.inflate(R.layout.item_garden, parent, false);
        // With attachToParent true, parent must be non-null or the addView call throws
        // NullPointerException. Attaching happens before the lookups, so if one fails the new view
        // is already inside parent when the exception leaves.
        if (attachToParent) {
            parent.addView(root);
        }
        // id names the lookup in progress, since each branch updates it before searching. For
        // example, an absent imgGarden leaves id at R.id.imgGarden for the message.
        int id = R.id.cardView;
        CardView cardView = (CardView) root.findViewById(R.id.cardView);
        if (cardView != null) {
            // The root serves both as the binding's root and as the rootLayout argument. The cast
            // requires the item layout's top element to be a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) root;
            id = R.id.cslInfoItem;
            ConstraintLayout cslInfoItem = (ConstraintLayout) root.findViewById(R.id.cslInfoItem);
            if (cslInfoItem != null) {
                id = R.id.cslItem;
                ConstraintLayout cslItem = (ConstraintLayout) root.findViewById(R.id.cslItem);
                if (cslItem != null) {
                    id = R.id.guideline;
                    Guideline guideline = (Guideline) root.findViewById(R.id.guideline);
                    if (guideline != null) {
                        id = R.id.imgDelete;
                        ImageView imageDelete = (ImageView) root.findViewById(R.id.imgDelete);
                        if (imageDelete != null) {
                            id = R.id.imgGarden;
                            ImageView imageGarden = (ImageView) root.findViewById(R.id.imgGarden);
                            if (imageGarden != null) {
                                id = R.id.tvFamily;
                                TextView familyText = (TextView) root.findViewById(R.id.tvFamily);
                                if (familyText != null) {
                                    id = R.id.tvNamePlant;
                                    TextView nameText = (TextView) root.findViewById(R.id.tvNamePlant);
                                    if (nameText != null) {
                                        return new GardenItemBinding(container, cardView, container, cslInfoItem, cslItem, guideline, imageDelete, imageGarden, familyText, nameText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails, since each non-null branch either nests further or
        // returns. getResourceName turns id into its package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
