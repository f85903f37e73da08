/*
 * Receives each list of stored detail entities from the fragment's LiveData and converts them to
 * responses. It then shows either the list or the empty text and submits the result to the
 * fragment's adapter. For users without premium, native ads from the shared FoxAds instance are
 * interleaved first, so the submitted list can mix responses and ads.
 */
package app.garden.list;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewUtils;
import ads.fox.AdsViewKt;
import ads.fox.FoxAds;
import com.pridanix.app.data.model.entity.IdentificationDetailEntity;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import app.ui.binding.RecyclerDetailBinding;
import app.garden.list.adapter.GardenAdapter;
import com.pridanix.app.utils.Pref;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsObserver implements Observer {

    public final GardenListFragment fragment;

    public ItemsObserver(GardenListFragment gardenListFragment) {
        this.fragment = gardenListFragment;
    }

    @Override
    public final void onChanged(Object t) {
        GardenListFragment gardenListFragment = this.fragment;
        List<IdentificationDetailEntity> list = (List) t;
        Intrinsics.checkNotNullParameter(gardenListFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The initial capacity comes from ViewUtils.collectionSizeOrDefault, with 10 passed as the
        // fallback.
        List<IdentificationDetailResponse> parm = new ArrayList<IdentificationDetailResponse>(ViewUtils.collectionSizeOrDefault(list, 10));
        // items starts as the same list as parm. It is replaced only when ads are mixed in, so
        // premium users get parm submitted unchanged.
        List items = parm;
        for (IdentificationDetailEntity entity : list) {
            parm.add(ViewUtils.toResponse(entity));
        }

        // Without a binding, the visibility step is skipped but the adapter still gets the new
        // list.
        RecyclerDetailBinding binding = (RecyclerDetailBinding) gardenListFragment.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvGardens");
            // Exactly one of the two views shows: the text view only when there are no entries.
            recyclerView.setVisibility(!parm.isEmpty() ? View.VISIBLE : View.GONE);
            TextView textView = binding.emptyText;
            Intrinsics.checkNotNullExpressionValue(textView, "tvEmpty");
            textView.setVisibility(parm.isEmpty() ? View.VISIBLE : View.GONE);
        }
        GardenAdapter gardenAdapter = (GardenAdapter) gardenListFragment.adapterLazy$delegate.getValue();
        boolean isPremium2 = Pref.INSTANCE.isPremium2();
        // Users without premium get native ads mixed into the list
        if (!isPremium2) {
            // The shared FoxAds instance is created here on first use if nothing has set it yet.
            if (FoxAds.instance == null) {
                FoxAds.instance = new FoxAds();
            }
            FoxAds instance = FoxAds.instance;
            Intrinsics.checkNotNull(instance);
            // Takes the ads present at this moment; ads loaded later appear only with the next
            // list emission.
            List nativeAds = (List) instance.getNativeAd().adsState.getValue();
            // Visibility above was decided from parm alone. With no entries, the recycler stays
            // hidden even if ads are mixed in.
            items = AdsViewKt.interleaveNativeAds$default(items, nativeAds, 0, 2);
        }
        Objects.requireNonNull(gardenAdapter);
        Intrinsics.checkNotNullParameter(items, "value");
        // AsyncListDiffer computes the difference from the previous list in the background and
        // then applies the updates to the adapter.
        gardenAdapter.asyncListDiffer.submitList(items);
    }
}
