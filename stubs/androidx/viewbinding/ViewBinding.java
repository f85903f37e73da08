// Stand-in for androidx.databinding:viewbinding (the registry serves no version of it): the one interface bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
