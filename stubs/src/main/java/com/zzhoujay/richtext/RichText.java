// Stand-in for the rich-text library: renders the HTML with the platform's Html into a TextView,
// with the links styled by the LinkFixCallback and their clicks handed to the OnUrlClickListener.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class RichText {
    private final String source;
    private LinkFixCallback linkFix;
    private OnUrlClickListener urlClick;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    /**
     * Does nothing here; the library sets the folder where it caches images.
     */
    public static void initCacheDir(Context context) {
    }

    /**
     * Like bind, autoFix, showBorder, noImage and size below, this ignores its argument; the
     * library releases the texts bound to a tag here, and uses the others to fix, frame, skip or
     * size images.
     */
    public static void clear(Object tag) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText bind(Object tag) { return this; }

    public RichText autoFix(boolean autoFix) { return this; }

    public RichText showBorder(boolean showBorder) { return this; }

    public RichText noImage(boolean noImage) { return this; }

    public RichText size(int width, int height) { return this; }

    public RichText linkFix(LinkFixCallback callback) {
        linkFix = callback;
        return this;
    }

    public RichText urlClick(OnUrlClickListener listener) {
        urlClick = listener;
        return this;
    }

    public void into(TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            String url = span.getURL();
            LinkHolder holder = new LinkHolder(url);
            if (linkFix != null) {
                linkFix.fix(holder);
            }
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (urlClick == null || !urlClick.urlClicked(url)) {
                        new URLSpan(url).onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(holder.getColor());
                    paint.setUnderlineText(holder.isUnderLine());
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
