package build.info;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String BUILD_TIME = "202501211200";

  public static final String LIBRARY_PACKAGE_NAME = "com.library.libcommon";
}
