/*
 * Compile-time constants that name a router package, with debugging off and a release build type.
 */
package app.router;

public final class RouterConfig {
  public static final String routerPackage = "com.alibaba.android.arouter";
  public static final boolean debugEnabled = false;
  public static final String buildType = "release";
}
