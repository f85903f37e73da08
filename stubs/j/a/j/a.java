// Stands in for io.reactivex.disposables.CompositeDisposable (obfuscated j.a.j.a, a final class, so held): d = add, e = dispose.
package j.a.j;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean d(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void e() {
        disposables.dispose();
    }
}
