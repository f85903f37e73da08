// Stands in for kotlin.reflect.KProperty (obfuscated ue.f_2).
package ue;

import kotlin.reflect.KProperty;

@SuppressWarnings("rawtypes")
public interface f_2 extends KProperty {
}
