package velleto;

import hithizcv.cxvylx_2;
import hithizcv.mlssrgfp_2;

/**
 * One listener covering refresh, load-more, state changes and header and footer motion.
 */
public interface RefreshLayoutListener extends RefreshListener, OnStateChangedListener {
    void onHeaderStartAnimator(mlssrgfp_2 refreshHeader, int headerHeight, int extendHeight);

    void onFooterMoving(cxvylx_2 footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterStartAnimator(cxvylx_2 footer, int footerHeight, int extendHeight);

    void onFooterFinish(cxvylx_2 footer, boolean success);

    void onHeaderReleased(mlssrgfp_2 header, int headerHeight, int extendHeight);

    void onFooterReleased(cxvylx_2 footer, int footerHeight, int extendHeight);

    /**
     * Header and footer each get matching moving, released, start-animator and finish callbacks.
     */
    void onHeaderMoving(mlssrgfp_2 header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderFinish(mlssrgfp_2 header, boolean success);
}
