/*
 * Holds fixed build values: debug flag, flavor, version code and name, build type and a library
 * package name.
 */
package app.util;

/**
 * 应用信息，这里应该都是编译时决定的
 */
public final class AppInfo {

    public static final boolean debug = false;
    public static final String flavor = "";

    public static final int versionCode = 1;
    public static final String versionName = "1.0.5";
    public static final String buildType = "release";

    public static final String libraryPackage = "uk.co.senab.photoview";
}
