/*
 * Pairs a CardView with the one ImageView it holds, both set only by the constructor; getRoot
 * hands back the card itself for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
    public final CardView root;
    public final ImageView imageView;

    public CardImageBinding(CardView root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
