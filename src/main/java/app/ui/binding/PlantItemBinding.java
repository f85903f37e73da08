/*
 * Holds a plant list item's views passed in by the caller, with no inflate of its own; getRoot
 * returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class PlantItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Only root, imageView, titleText and subtitleText are kept from ten arguments. Four TextViews
     * arrive in a row, and titleText and subtitleText are the first and third of them, so a
     * reordered call still compiles but binds the wrong text.
     */
    public PlantItemBinding(ConstraintLayout root, CardView cardView, ConstraintLayout layout, Guideline guideline, ImageView imageView, ConstraintLayout infoContainer, TextView titleText, TextView labelText, TextView subtitleText, TextView noteText) {
        this.root = root;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
