/*
 * A WebView subclass whose constructors all pass their Context through wrapContext. wrapContext
 * returns the same Context, so the view behaves exactly like a WebView built with the caller's
 * context.
 */
package com.library.libcommon.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public static Context wrapContext(Context context) {
        return context;
    }

    public LollipopFixedWebView(Context context) {
        super(wrapContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defaultStyle) {
        super(wrapContext(context), attrs, defaultStyle);
    }

    /**
     * The four-argument WebView constructor with a style resource exists only from API 21.
     */
    @TargetApi(21)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defaultStyle, int defaultStyleRes) {
        super(wrapContext(context), attrs, defaultStyle, defaultStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defaultStyle, boolean privateBrowsing) {
        super(wrapContext(context), attrs, defaultStyle, privateBrowsing);
    }

}
