/*
 * Joins the refresh, load-more and state callbacks with per-phase events for the header and the
 * footer. Each gets moving (with a drag flag, percent and offset), released, animation start, and
 * finish (with a success flag). Every method is abstract, so an implementer must supply all of
 * them.
 */
package velleto;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface RefreshLayoutListener extends RefreshListener, OnStateChangedListener {
    void onHeaderStartAnimator(RefreshHeader refreshHeader, int headerHeight, int extendHeight);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterFinish(RefreshFooter footer, boolean success);

    void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight);

    void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight);

    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderFinish(RefreshHeader header, boolean success);
}
