/*
 * Each setNumberString cancels any running roll and starts a new one from 0. The duration is read
 * when that roll is made, and the prefix on every frame.
 */
package com.velmevia.kuaizhuan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount text that rolls up from 0 to the number given, over the duration, with the number's own
 * count of decimals and the prefix (e.g. "￥") in front. Text that is no number is shown as it is.
 */
public class ScrollingDigitalAnimation extends AppCompatTextView {

    private long duration = 1000;
    private String prefix = "";
    private ValueAnimator animator;

    public ScrollingDigitalAnimation(Context context) {
        super(context);
    }

    public ScrollingDigitalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public void setNumberString(String number) {
        if (animator != null) animator.cancel();
        BigDecimal target;
        try {
            // A null or non-numeric string lands in the catch, which shows the prefix alone or the
            // prefix with the raw text.
            target = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            setText(prefix + (number == null ? "" : number));
            return;
        }
        // A negative scale, as in 1E+3, gives whole numbers.
        int scale = Math.max(0, target.scale());
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        // For 12.50 at fraction 0.5 the frame shows 6.250 cut to two decimals, 6.25; the last
        // frame, at fraction 1, shows 12.50.
        animator.addUpdateListener(a -> setText(prefix + target
                .multiply(BigDecimal.valueOf(a.getAnimatedFraction()))
                .setScale(scale, RoundingMode.DOWN).toPlainString()));
        animator.start();
    }
}
