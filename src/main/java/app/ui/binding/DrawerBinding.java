/*
 * Holds the views of the main screen, including the drawer menu as a nested ScrollTextBinding.
 * inflate builds the layout with no parent, looks up each required child by id in order, binds the
 * navView include through ScrollTextBinding.bind and passes everything to the constructor. An
 * absent id raises NullPointerException naming it. An absent id inside the drawer menu is reported
 * by bind with its own message. root, drawerLayout and navigationDrawer end up as the same
 * DrawerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.pridanix.app.widgets.NonSwipeAbleViewPager;

public final class DrawerBinding implements ViewBinding {
    public final Button homeButton;
    public final Button gardenButton;
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final FrameLayout container;
    public final ImageView menuButton;
    public final ImageView premiumButton;
    public final ImageView searchButton;
    public final NonSwipeAbleViewPager slider;

    // The same views under their layout ids, as the callers name them.
    public final DrawerLayout navigationDrawer;
    public final ScrollTextBinding navView;

    /**
     * root and drawerLayout are separate DrawerLayout arguments and both are stored; getRoot
     * returns root. navView is the nested ScrollTextBinding of the drawer menu. linearLayout,
     * contentLayout and bottomLayout are passed in but not kept.
     */
    public DrawerBinding(DrawerLayout root, FrameLayout container, LinearLayout linearLayout, Button homeButton, Button gardenButton, ConstraintLayout contentLayout, DrawerLayout drawerLayout, ScrollTextBinding navView, ImageView menuButton, ImageView premiumButton, ImageView searchButton, ConstraintLayout bottomLayout, NonSwipeAbleViewPager slider) {
        this.root = root;
        this.container = container;
        this.homeButton = homeButton;
        this.gardenButton = gardenButton;
        this.drawerLayout = drawerLayout;
        this.menuButton = menuButton;
        this.premiumButton = premiumButton;
        this.searchButton = searchButton;
        this.slider = slider;
        // Filled from drawerLayout, which inflate sets to the root itself, so opening or closing
        // the drawer through any of the three names acts on one view.
        this.navigationDrawer = drawerLayout;
        this.navView = navView;
    }

    /**
     * Inflates activity_main. container is the banner; homeButton and gardenButton are the home and
     * garden tab buttons; menuButton, premiumButton and searchButton are the menu, premium and
     * search icons of the top bar; slider holds the home and garden pages.
     */
    public static DrawerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // Kept outside the labeled block so the throw after it can name the id whose lookup
        // failed.
        int id;
        missing:
        {
            id = R.id.adsBanner;
            FrameLayout adsBanner = (FrameLayout) root.findViewById(id);
            if (adsBanner == null) break missing;
            id = R.id.llTabs;
            LinearLayout llTabs = (LinearLayout) root.findViewById(id);
            if (llTabs == null) break missing;
            id = R.id.btnHome;
            Button btnHome = (Button) root.findViewById(id);
            if (btnHome == null) break missing;
            id = R.id.btnGarden;
            Button btnGarden = (Button) root.findViewById(id);
            if (btnGarden == null) break missing;
            id = R.id.clContent;
            ConstraintLayout clContent = (ConstraintLayout) root.findViewById(id);
            if (clContent == null) break missing;
            id = R.id.navView;
            // Looked up as a plain View because only its presence is checked here. Its children
            // are searched later by ScrollTextBinding.bind, which also needs this view to be a
            // ScrollView.
            View navView = (View) root.findViewById(id);
            if (navView == null) break missing;
            id = R.id.imgMenu;
            ImageView imgMenu = (ImageView) root.findViewById(id);
            if (imgMenu == null) break missing;
            id = R.id.imgPremium;
            ImageView imgPremium = (ImageView) root.findViewById(id);
            if (imgPremium == null) break missing;
            id = R.id.imgSearch;
            ImageView imgSearch = (ImageView) root.findViewById(id);
            if (imgSearch == null) break missing;
            id = R.id.clToolbar;
            ConstraintLayout clToolbar = (ConstraintLayout) root.findViewById(id);
            if (clToolbar == null) break missing;
            id = R.id.viewPager;
            NonSwipeAbleViewPager viewPager = (NonSwipeAbleViewPager) root.findViewById(id);
            if (viewPager == null) break missing;
            // root is cast to DrawerLayout and passed twice, filling both root and drawerLayout.
            // bind runs inside the argument list, so its exception escapes before any
            // DrawerBinding exists. llTabs, clContent and clToolbar are found only to prove they
            // are present.
            return new DrawerBinding((DrawerLayout) root, adsBanner, llTabs, btnHome, btnGarden, clContent, (DrawerLayout) root, ScrollTextBinding.bind(navView), imgMenu, imgPremium, imgSearch, clToolbar, viewPager);
        }
        // Reached only by a break. For example, a layout without imgSearch leaves id at
        // R.id.imgSearch, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
