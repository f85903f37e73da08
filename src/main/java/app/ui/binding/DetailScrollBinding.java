package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class DetailScrollBinding implements ViewBinding {
    public final Button button;
    public final Button buttonLearnMore;
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ImageView imageMain;
    public final ImageView imageView;
    public final TextView descriptionText;
    public final TextView detailText;
    public final TextView statusText;

    /**
     * Nineteen views are passed; the four sections, secondImage, both rows, nestedScrollView,
     * relativeLayout and toolbar are not stored. TextViews arrive as status, detail, description,
     * and a reordered call still compiles because they share a type.
     */
    public DetailScrollBinding(ConstraintLayout root, FrameLayout container, Button button, Button buttonLearnMore, ConstraintLayout firstSection, ConstraintLayout secondSection, ConstraintLayout thirdSection, ConstraintLayout fourthSection, ImageView imageMain, ImageView secondImage, ImageView imageView, LinearLayout firstRow, LinearLayout secondRow, NestedScrollView nestedScrollView, RelativeLayout relativeLayout, Toolbar toolbar, TextView statusText, TextView detailText, TextView descriptionText) {
        this.root = root;
        this.container = container;
        this.button = button;
        this.buttonLearnMore = buttonLearnMore;
        this.imageMain = imageMain;
        this.imageView = imageView;
        this.statusText = statusText;
        this.detailText = detailText;
        this.descriptionText = descriptionText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
