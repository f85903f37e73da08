// Stands in for androidx.lifecycle.LifecycleOwner (obfuscated f.q.m_2).
package f.q;

import androidx.lifecycle.LifecycleOwner;

public interface m_2 extends LifecycleOwner {
}
