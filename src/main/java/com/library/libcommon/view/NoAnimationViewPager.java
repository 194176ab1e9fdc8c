/*
 * A ViewPager whose one-argument setCurrentItem always jumps without animation. The two-argument
 * overload passes the caller's flag through, so smoothScroll true still animates.
 */
package com.library.libcommon.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NoAnimationViewPager extends ViewPager {
	public NoAnimationViewPager(Context context) {
		super(context);
	}

	public NoAnimationViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item, false);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}
}
