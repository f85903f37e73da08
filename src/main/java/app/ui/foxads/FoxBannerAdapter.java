/*
 * Adapts a list of image URLs to the screenshot carousel in the fox-app dialog. onCreateHolder
 * inflates one slide and wraps it in ItemBannerAdBinding, and onBindView loads the URL for that
 * slide's position into its image with Glide. The same list is handed to the BannerAdapter base
 * and kept in banners for lookup by position.
 */
package app.ui.foxads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ItemBannerAdBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.plantid.picturethis.plantin.plantsnap.natureid.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class FoxBannerAdapter extends BannerAdapter<String, FoxBannerAdapter.BannerViewHolder> {
    public final List<String> banners;

    /**
     * Holds the slide binding so that bind can reach ivBanner without another lookup.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ItemBannerAdBinding binding;

        public BannerViewHolder(ItemBannerAdBinding itemBannerAdBinding) {
            super(itemBannerAdBinding.rootView);
            this.binding = itemBannerAdBinding;
        }
    }

    public FoxBannerAdapter(List<String> list) {
        super(list);
        this.banners = list;
    }

    @Override
    public void onBindView(BannerViewHolder bannerViewHolder, String data, int position, int size) {
        // The URL is read from banners by index position rather than taken from data. position
        // must lie in 0..size-1.
        String url = this.banners.get(position);
        // Glide is tied to the slide's context, so each load follows that context's lifecycle.
        RequestManager requestManager = Glide.with(bannerViewHolder.itemView.getContext());
        requestManager.asDrawable().load(url).into(bannerViewHolder.binding.ivBanner);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        Context context;
        if (viewGroup != null) {
            context = viewGroup.getContext();
        } else {
            context = null;
        }
        // With attachToParent false the carousel adds the slide itself; the parent only supplies
        // layout parameters.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_banner_ad_fox_app, viewGroup, false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.iv_banner);
        if (appCompatImageView != null) {
            ItemBannerAdBinding itemBannerAdBinding = new ItemBannerAdBinding((ConstraintLayout) inflate, appCompatImageView);
            return new BannerViewHolder(itemBannerAdBinding);
        }
        // Same message form as the other bindings when iv_banner is absent from the slide layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_banner)));
    }
}
