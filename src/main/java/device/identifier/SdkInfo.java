/*
 * Fixed constants describing this identifier package: package and jar names, version code, build
 * type and debug flag.
 */
package device.identifier;

public final class SdkInfo {

    public static final String packageName = "com.vivo.identifier";
    public static final String jarFileName = "1.0.0.1.jar";
    public static final int versionCode = 1;
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final String extraTag = "";
}
