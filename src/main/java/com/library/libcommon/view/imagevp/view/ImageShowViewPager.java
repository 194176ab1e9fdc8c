/*
 * Catches the IllegalArgumentException that ViewPager can throw while reading touch pointer data,
 * in both the intercept pass and the handling pass, so a bad event is dropped instead of crashing
 * the app.
 */
package com.library.libcommon.view.imagevp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager for the image viewer. A pinch on a zoomable page can hand the pager a pointer index that is
 * already gone, and ViewPager then throws IllegalArgumentException; such an event is dropped.
 */
public class ImageShowViewPager extends ViewPager {

    public ImageShowViewPager(Context context) {
        super(context);
    }

    public ImageShowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the event with the child page, so a zoomable page keeps
            // getting the gesture.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false reports to the parent that the pager did not consume the event.
            return false;
        }
    }
}
