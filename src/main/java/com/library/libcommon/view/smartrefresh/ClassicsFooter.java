/*
 * Load-more footer for the SmartRefresh layout, showing an arrow, a progress indicator and a title
 * line. The constructor inflates the footer layout and reads the ClassicsFooter attributes for
 * drawable sizes and margin, finish duration, spinner style, colors and every status text. Each
 * text falls back first to a static default and then to a string resource. The refresh layout then
 * drives the footer through onStateChanged, which swaps the title and the arrow's visibility and
 * rotation; onFinish, which shows the success or failure text; and setNoMoreData, which freezes
 * the footer on the nothing-more text by making those two methods skip their text updates.
 */
package com.library.libcommon.view.smartrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.library.libcommon.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.drawable.ProgressDrawable;

public class ClassicsFooter extends ClassicsAbstract<ClassicsFooter> implements RefreshFooter {
    //<editor-fold desc="属性变量">
    //<editor-fold desc="默认字符串">
    public static String defaultPullingText = null;
    /**
     * Each static default is a process-wide override for one status text; a non-null value
     * replaces the string resource for footers constructed afterwards, but an XML attribute still
     * wins.
     */
    public static String defaultReleaseText = null;
    public static String defaultRefreshingText = null;
    public static String defaultLoadingText = null;
    public static String defaultFinishText = null;
    public static String defaultFailedText = null;
    public static String defaultNothingText = null;
    //</editor-fold>
    //<editor-fold desc="变量">
    public boolean noMoreData = false;
    /**
     * These texts are resolved once in the constructor; changing one later only shows up at the
     * next call that sets the title.
     */
    public String pullUpText;
    public String releaseText;
    public String refreshingText;
    public String loadingText;
    public String finishText;
    public String failedText;
    public String nothingText;//列表数据全部更新完成
    //</editor-fold>
    //</editor-fold>

    //<editor-fold desc="构造方法">
    public ClassicsFooter(Context context) {
        // Passes null attributes, so every text comes from the static defaults or string
        // resources, and the drawables keep the layout's sizes apart from the 20dp right margin.
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The inflated layout must contain the arrow, progress and title views with these ids;
        // they back the base class fields that all later state updates use.
        View.inflate(context, R.layout.common_srl_classics_footer, this);
        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        TextView titleText = findViewById(R.id.srl_classics_title);
        this.mArrowView = arrowView;
        this.mProgressView = progressView;
        this.mTitleText = titleText;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // The arrow and the progress view share one right margin, which defaults to 20dp converted
        // to pixels.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(20.0F));

        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);

        // srlDrawableSize is applied after the separate arrow and progress sizes, so when it is
        // set it overrides both.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The attribute value is used as an index into SpinnerStyle.values and defaults to the
        // current style's ordinal.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (arrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            arrowView.setImageDrawable(mArrowDrawable);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (progressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            progressView.setImageDrawable(mProgressDrawable);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(16.0F)));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullUpText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            // Text lookup order is the XML attribute, then the static default, then the string
            // resource; the same pattern repeats for each status text below.
            pullUpText = defaultPullingText != null ? defaultPullingText : context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            releaseText = defaultReleaseText != null ? defaultReleaseText : context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            loadingText = defaultLoadingText != null ? defaultLoadingText : context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            refreshingText = defaultRefreshingText != null ? defaultRefreshingText : context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            finishText = defaultFinishText != null ? defaultFinishText : context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            failedText = defaultFailedText != null ? defaultFailedText : context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            nothingText = defaultNothingText != null ? defaultNothingText : context.getString(R.string.srl_footer_nothing);
        }
        // The TypedArray is recycled once all attributes are read and must not be used after this.
        ta.recycle();

        progressView.animate().setInterpolator(null);
        // The layout editor preview shows the loading state with the progress view; at runtime the
        // footer starts in the pull-up state with the arrow.
        titleText.setText(isInEditMode() ? loadingText : pullUpText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }
    //</editor-fold>

    //<editor-fold desc="方法">
    //<editor-fold desc="RefreshFooter">
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only an actual change updates the title and the arrow; the method returns true whether
        // or not anything changed.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = this.mArrowView;
            if (noMoreData) {
                // While noMoreData is set, onStateChanged and onFinish leave this text alone, so
                // it stays until setNoMoreData(false) restores the pull-up text.
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullUpText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        // With no more data, no finish text is shown, so the layout gets a zero delay.
        if (noMoreData) return 0;//返回 Footer 不需要延迟
        mTitleText.setText(success ? finishText : failedText);
        // The finish text remains shown for mFinishDuration, which srlFinishDuration can override.
        return mFinishDuration;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = this.mArrowView;
        if (!noMoreData) {
            switch (newState) {
                case None:
                    // None is the reset state after loading has hidden the arrow, so the arrow is
                    // made visible again before sharing the pull-up branch.
                    arrowView.setVisibility(VISIBLE);
                    // falls through to show the pull-up text
                case PullUpToLoad:
                    mTitleText.setText(pullUpText);
                    // Rotation 180 is used while pulling, and ReleaseToLoad turns the arrow back
                    // to 0, so the arrow flips when the state changes between these two.
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    mTitleText.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
                // Any other state leaves the footer as it is.
                default:
                    break;
            }
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Only a FixedBehind footer takes the primary colors; in any other spinner style the call
        // is ignored.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
    //</editor-fold>

    //</editor-fold>
}
