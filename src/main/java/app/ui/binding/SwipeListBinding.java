/*
 * Holds a pull-to-refresh detail screen's views passed in by the caller, with no inflate of its
 * own. Four of them are also reachable under names like layout ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeListBinding implements ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ImageView imageView;
    public final TextView infoText;
    public final TextView detailText;
    public final TextView subtitleText;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;
    public final Toolbar toolbar;

    // The same views under their layout ids, as the callers name them.
    public final TextView tvName;
    public final TextView tvScientificName;
    public final TextView tvDescription;
    public final ImageView ivPathogen;

    /**
     * Of the sixteen arguments, secondImageView and the five label TextViews are not stored. Nine
     * TextViews arrive in a row, so only position decides which become infoText, detailText,
     * subtitleText and titleText: the third, fourth, fifth and sixth of them. detailText doubles
     * as tvName, titleText as tvScientificName, infoText as tvDescription and imageView as
     * ivPathogen.
     */
    public SwipeListBinding(ConstraintLayout root, FrameLayout container, ImageView imageView, ImageView secondImageView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView firstLabel, TextView secondLabel, TextView infoText, TextView detailText, TextView subtitleText, TextView titleText, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, Button actionButton) {
        this.root = root;
        this.container = container;
        this.imageView = imageView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.infoText = infoText;
        this.detailText = detailText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.tvName = detailText;
        this.tvScientificName = titleText;
        this.tvDescription = infoText;
        this.ivPathogen = imageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
