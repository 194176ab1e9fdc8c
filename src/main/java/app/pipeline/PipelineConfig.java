/*
 * Holds compile-time constants: a package name string, -1 as an invalid id, two text constants,
 * debugging off, and a release build type.
 */
package app.pipeline;

public final class PipelineConfig {
  public static final String pipelinePackage = "com.facebook.imagepipelinebase";
  public static final int invalidId = -1;
  public static final String emptyText = "";
  public static final String emptyLabel = "";
  public static final boolean debugEnabled = false;
  public static final String buildType = "release";
}
