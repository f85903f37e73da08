package app.viewmodel;

import android.util.Log;

import f.q.m_2;
import f.q.s;
import f.q.t;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends s<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void e(m_2 owner, t<? super T> observer) {

        // Warns when observers already exist: every wrapper shares one pending flag, so only the
        // first to check gets each value.
        if (d()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Only forwards a value to the observer once per set value
        super.e(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public void j(T t) {
        // Set before super.j so the delivery finds it true.
        pending.set(true);
        super.j(t);
    }
}
