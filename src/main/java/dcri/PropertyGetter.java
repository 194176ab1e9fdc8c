package dcri;

import app.annotation.NonNull2;

import kotlin.reflect.KProperty;

/**
 * thisRef is the owning object, and property describes the delegated member.
 */
public interface PropertyGetter<T, V> {

   V getValue(T thisRef, @NonNull2 KProperty<?> property);
}
