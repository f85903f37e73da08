package app.viewmodel;

import android.view.View;

/**
 * Runs the owner's dismiss action and then closes the owner.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final PaywallScreen owner;

    public DismissClickListener(PaywallScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PaywallScreen screen = owner;
        // Runs the dismiss action first; close() follows only if that call returns normally.
        screen.onDismiss.c();
        screen.close();
    }
}
