/*
 * Lays out a RecyclerView list in which each child takes 80% of the content space along the scroll
 * axis, so the next item partly shows at the edge. Every path that creates layout params goes
 * through the superclass first and then through applyPeekSize.
 */
package com.pridanix.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PeekingLinearLayoutManager extends LinearLayoutManager {
    /**
     * The share of the padded main-axis length given to each child; at 1.0 a child would fill the
     * view and hide the next one.
     */
    private static final float PEEK_PERCENT = 0.8F;

    /**
     * Changes only the main-axis size and leaves the cross axis as given. Example: a width of 1080
     * with 24 padding each side gives 1032 × PEEK_PERCENT, which is 825, truncated from 825.6, so
     * the next item peeks in. Other orientation values leave params unchanged.
     */
    public final RecyclerView.LayoutParams applyPeekSize(RecyclerView.LayoutParams params) {
        switch (getOrientation()) {
            case LinearLayoutManager.HORIZONTAL:
                params.width = (int) ((getWidth() - getPaddingStart() - getPaddingEnd()) * PEEK_PERCENT);
                break;
            case LinearLayoutManager.VERTICAL:
                params.height = (int) ((getHeight() - getPaddingTop() - getPaddingBottom()) * PEEK_PERCENT);
                break;
        }
        return params;
    }

    @Override public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();
        // The Kotlin intrinsic throws NullPointerException with this message if the superclass
        // returns null.
        Intrinsics.checkNotNullExpressionValue(params, "super.generateDefaultLayoutParams()");
        applyPeekSize(params);
        return params;
    }

    /**
     * This path is used for params inflated from XML attributes, and the XML size on the main axis
     * is replaced.
     */
    @Override public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(c, attrs);
        Intrinsics.checkNotNullExpressionValue(params, "super.generateLayoutParams(c, attrs)");
        applyPeekSize(params);
        return params;
    }

    /**
     * This path converts params from another ViewGroup type, and the converted main-axis size is
     * overwritten in the same way.
     */
    @Override public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(lp);
        Intrinsics.checkNotNullExpressionValue(params, "super.generateLayoutParams(lp)");
        applyPeekSize(params);
        return params;
    }

    /**
     * The null Context goes to LinearLayoutManager(Context), which sets vertical orientation
     * without reversed layout, so heights are changed unless setOrientation is called.
     */
    protected PeekingLinearLayoutManager() {
        super(null);
    }
}
