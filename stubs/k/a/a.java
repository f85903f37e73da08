// Stands in for javax.inject.Provider (obfuscated k.a.a).
package k.a;

import javax.inject.Provider;

public interface a<T> extends Provider<T> {
}
