/*
 * Declares a getValue method that takes the receiver and non-null property metadata.
 */
package dcri;

import androidx.annotation.NonNull;

import kotlin.reflect.KProperty;

public interface PropertyGetter<T, V> {

   V getValue(T thisRef, @NonNull KProperty<?> property);
}
