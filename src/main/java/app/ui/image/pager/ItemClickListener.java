/*
 * Click listener bound to one item: a tap passes that item to the owner's onItemClick function.
 */
package app.ui.image.pager;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final IdentificationAdapter owner;
    public final Object item;

    public ItemClickListener(IdentificationAdapter owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        IdentificationAdapter owner = this.owner;
        // The item captured at construction is what gets passed, not anything read from the
        // clicked view.
        Object item = this.item;
        ((Function1) owner.onItemClick).invoke(item);
    }
}
