package app.viewmodel;

import android.view.View;

/**
 * Runs the owner's retry action and then closes the owner.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final PaywallScreen owner;

    public RetryClickListener(PaywallScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PaywallScreen screen = owner;
        // Runs the retry action first; close() follows only if that call returns normally.
        screen.onRetry.c();
        screen.close();
    }
}
