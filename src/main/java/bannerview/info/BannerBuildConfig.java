/*
 * Fixed build constants: debug off, release build type, and the library package name.
 */
package bannerview.info;

public final class BannerBuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.zhpan.bannerview";
}
