/*
 * Holds a card list item's views passed in by the caller, with no inflate of its own; getRoot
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

public final class ThreeTextCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * cardView, layout, guideline and infoLayout are not stored. titleText, subtitleText and
     * valueText are three TextViews in a row, so their order alone decides which field each one
     * fills.
     */
    public ThreeTextCardBinding(ConstraintLayout root, CardView cardView, ConstraintLayout layout, Guideline guideline, ImageView imageView, ConstraintLayout infoLayout, TextView titleText, TextView subtitleText, TextView valueText) {
        this.root = root;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
