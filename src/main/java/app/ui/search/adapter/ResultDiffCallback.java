/*
 * Tells AsyncListDiffer how to match result items between an old and a new list. Detail responses
 * are matched by id, and all other pairs are matched by equals.
 */
package app.ui.search.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.ads.nativead.NativeAd;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;

import java.util.Objects;

public final class ResultDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if ((oldItem instanceof IdentificationDetailResponse) && (newItem instanceof IdentificationDetailResponse)) {
            // Objects.equals also treats two null ids as the same item.
            return Objects.equals(((IdentificationDetailResponse) oldItem).getId(), ((IdentificationDetailResponse) newItem).getId());
        }
        if ((oldItem instanceof NativeAd) && (newItem instanceof NativeAd)) {
            return oldItem.equals(newItem);
        }
        // Pairs of mixed types reach this final equals call.
        return oldItem.equals(newItem);
    }
}
