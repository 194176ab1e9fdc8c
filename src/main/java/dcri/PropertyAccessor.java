/*
 * Extends the getter contract with setValue, giving a read-write property delegate with the same
 * getValue signature.
 */
package dcri;

import androidx.annotation.NonNull;

import kotlin.reflect.KProperty;

public interface PropertyAccessor<T, V> extends PropertyGetter<T, V> {

   @Override
   V getValue(T thisRef, @NonNull KProperty<?> property);

   void setValue(T thisRef, @NonNull KProperty<?> property, V value);
}
