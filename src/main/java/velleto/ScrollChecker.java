/*
 * Reports whether a given view can still scroll up or down.
 */
package velleto;

import android.view.View;

public interface ScrollChecker {
    boolean canScrollUp(View scrollableView);

    boolean canScrollDown(View scrollableView);
}
