/*
 * Fixed build constants for the app: debug and test flags off, release package name and build
 * type.
 */
package app.veldalix;

public final class BuildInfo {
    public static final boolean debugEnabled = false;
    public static final boolean isTestBuild = false;
    public static final String releasePackage = "com.melmedor.jianbao";
    public static final String buildType = "release";
}
