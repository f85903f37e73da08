package app.viewmodel.ads;

/** Interface definition for a callback to be invoked when an app open ad is complete. */
public abstract interface OnShowAdCompleteListener {
    /**
     * Called when no ad is ready, and when a shown ad is dismissed or fails to show.
     */
    public abstract void onShowAdComplete();

}
