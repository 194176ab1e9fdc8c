// Stand-in for the old support-library Fragment type: the route annotation processor
// (arouter-compiler) looks this type up while it runs and fails without it. Nothing uses it.
package android.support.v4.app;

/**
 * Empty, unlike the support library's Fragment, which carries a whole lifecycle.
 */
public class Fragment {
}
