// Stands in for androidx.lifecycle.ViewModel (obfuscated f.q.b0); a() is onCleared().
package f.q;

import androidx.lifecycle.ViewModel;

public abstract class b0 extends ViewModel {
    public void a() {
    }

    @Override
    protected void onCleared() {
        a();
    }
}
