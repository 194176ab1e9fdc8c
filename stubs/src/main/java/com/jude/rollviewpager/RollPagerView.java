// Stand-in for RollViewPager's carousel (the library is not served): a ViewPager that turns to the
// next page every playDelay ms while attached, with an optional page indicator at the bottom.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends RelativeLayout {
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until setHintView is called, so no indicator shows; the library adds a point indicator
     * of its own by default.
     */
    private HintView hintView;
    private int playDelay = 3000;
    private OnItemClickListener itemClickListener;
    private boolean paused;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            handler.postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        // Attributes from XML reach only RelativeLayout here; the library reads its play delay and
        // hint settings from them.
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null && realCount() > 0) {
                    hintView.setCurrent(position % realCount());
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        restartPlay();
    }

    public void setHintView(HintView hintView) {
        if (this.hintView instanceof View) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        if (hintView instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.bottomMargin = 16;
            addView((View) hintView, lp);
            hintView.initView(realCount(), Gravity.CENTER_HORIZONTAL);
        }
    }

    /** A loop adapter starts in the middle of its repeats, so both directions go on. */
    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (adapter instanceof LoopPagerAdapter && adapter.getCount() > 1) {
            viewPager.setCurrentItem(adapter.getCount() / 2 - (adapter.getCount() / 2) % realCount(), false);
        }
        if (hintView != null) {
            hintView.initView(realCount(), Gravity.CENTER_HORIZONTAL);
        }
        restartPlay();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(next);
    }

    public void resume() {
        paused = false;
        restartPlay();
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        if (ev.getAction() == android.view.MotionEvent.ACTION_UP && itemClickListener != null && realCount() > 0
                && ev.getEventTime() - ev.getDownTime() < android.view.ViewConfiguration.getTapTimeout() * 2) {
            itemClickListener.onItemClick(viewPager.getCurrentItem() % realCount());
        }
        return super.onInterceptTouchEvent(ev);
    }

    private int realCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) return 0;
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    private void restartPlay() {
        handler.removeCallbacks(next);
        if (!paused && isAttachedToWindow() && playDelay > 0) {
            handler.postDelayed(next, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
