/*
 * Callback that receives the incremental-mode and render-mode flags on each change.
 */
package velleto;

public interface StateChangeListener {
    void onStateChanged(boolean incrementalMode, boolean renderMode);
}
