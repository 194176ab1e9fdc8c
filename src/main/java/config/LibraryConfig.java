/*
 * Compile-time constants for the library: version string, build type, a debug flag, a hash
 * multiplier, an empty string and two package names.
 */
package config;

public final class LibraryConfig {
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.contrarywind.view";
    public static final String VERSION = "4.1.0";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int HASH_PRIME = 31;
    public static final String EMPTY_STRING = "";
    public static final String PACKAGE_NAME = "com.contrarywind.view";

}
