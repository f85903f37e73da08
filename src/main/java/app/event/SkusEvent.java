/*
 * Holds a non-null list of SkuDetails as an event value whose equality, hash and text form all
 * come from that list.
 */
package app.event;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkusEvent {
    public final List<SkuDetails> skus;

    public SkusEvent(List<? extends SkuDetails> list) {
        Intrinsics.checkNotNullParameter(list, "skus");
        // Keeps the caller's list by reference without copying it, so later changes to that list
        // alter this event's equals and hashCode results.
        skus = (List<SkuDetails>) list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SkusEvent)) return false;
        SkusEvent that = (SkusEvent) obj;
        if (!Intrinsics.areEqual(skus, that.skus)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return skus.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SkusEvent(skus=");
        sb.append(skus);
        sb.append(')');
        return sb.toString();
    }
}
