package dcri;

import app.annotation.NonNull2;

import kotlin.reflect.KProperty;

/**
 * Read-write form that adds setValue to the getter it extends.
 */
public interface PropertyAccessor<T, V> extends PropertyGetter<T, V> {

   @Override
   V getValue(T thisRef, @NonNull2 KProperty<?> property);

   void setValue(T thisRef, @NonNull2 KProperty<?> property, V value);
}
