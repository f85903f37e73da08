// Stands in for androidx.lifecycle.MutableLiveData (obfuscated f.q.s): j = setValue, e = observe, d = hasActiveObservers.
// setValue and observe go through j and e, so a subclass overriding those sees every call.
package f.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class s<T> extends MutableLiveData<T> {
    @Override
    public void setValue(T value) {
        j(value);
    }

    public void j(T value) {
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        m_2 obfOwner = owner instanceof m_2 ? (m_2) owner : owner::getLifecycle;
        t<T> obfObserver = observer instanceof t ? (t<T>) observer : observer::onChanged;
        e(obfOwner, obfObserver);
    }

    public void e(m_2 owner, t<? super T> observer) {
        super.observe(owner, observer);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public boolean d() {
        return hasActiveObservers();
    }
}
