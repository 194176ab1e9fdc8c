/*
 * Declares a read-only property delegate getter that takes the receiver object and property
 * metadata.
 */
package dcri;

import androidx.annotation.NonNull;

import kotlin.SinceKotlin;
import kotlin.reflect.KProperty;

@SinceKotlin(version = "1.4")
public interface FunctionalPropertyGetter<T, D> {
   D getValue(T thisRef, @NonNull KProperty<?> property);
}
