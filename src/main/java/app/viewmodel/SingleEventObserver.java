package app.viewmodel;

public final class SingleEventObserver implements f.q.t {
    public final SingleLiveEvent owner;
    public final f.q.t observer;

    public SingleEventObserver(SingleLiveEvent owner, f.q.t observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void a(Object obj) {
        SingleLiveEvent liveEvent = owner;
        f.q.t observer = this.observer;
        // Clears pending atomically, so only one delivery follows each j; repeats and other
        // wrapped observers get nothing.
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.a(obj);
        }
    }
}
