/*
 * Holds one static method, enableCompat, whose body does nothing.
 */
package app.compat;

import kotlin.SinceKotlin;

public final class CompatKt {

  @SinceKotlin(version = "1.9")
  public static void enableCompat() {
  }

}
