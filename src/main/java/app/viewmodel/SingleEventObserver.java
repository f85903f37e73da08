package app.viewmodel;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent owner;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        // Clears pending atomically, so only one delivery follows each setValue; repeats and other
        // wrapped observers get nothing.
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
