/*
 * Binds H5Activity's views by id. The constructor looks up each required view, stores it in the
 * activity's fields, and attaches debounced listeners on the two share views that call
 * target.onClick. unbind clears those fields and detaches the listeners. The lookups fail when a
 * view is missing or has the wrong type, so the layout must already be set when binding runs.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class H5Activity_ViewBinding implements Unbinder
{
    public H5Activity target;

    /**
     * Kept separately from the typed fields so unbind can still detach their listeners after the
     * activity's fields are cleared.
     */
    public View shareWxView;
    public View sharePyqView;

    @UiThread public H5Activity_ViewBinding(H5Activity target)
    {
        // This single-argument form searches the activity window's whole decor view.
        this(target,target.getWindow().getDecorView());
    }

    @CallSuper @Override public void unbind()
    {
        H5Activity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlBack = null;
        target.forumContext = null;
        target.tvTitle = null;
        target.shareLl = null;
        target.shareWx = null;
        target.sharePyq = null;
        target.progressBar = null;
        target.rlClose = null;
        shareWxView.setOnClickListener(null);
        shareWxView = null;
        sharePyqView.setOnClickListener(null);
        sharePyqView = null;

    }

    @UiThread public H5Activity_ViewBinding(final H5Activity target, View source)
    {
        this.target = target;
        target.rlBack = Utils.findRequiredViewAsType(source,R.id.rl_back,"field 'rlBack'",
            FrameLayout.class);
        target.forumContext = Utils.findRequiredViewAsType(source,R.id.forum_context,
            "field 'forumContext'",WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'",
            TextView.class);
        target.shareLl = Utils.findRequiredViewAsType(source,R.id.share_ll,"field 'shareLl'",
            LinearLayout.class);
        View view;
        // Each share view is looked up once as a plain View for the listener, then cast to
        // TextView for the field.
        view = Utils.findRequiredView(source,R.id.share_wx,"field 'shareWx' and method 'onClick'");
        target.shareWx = Utils.castView(view,R.id.share_wx,"field 'shareWx'",TextView.class);
        shareWxView = view;
        // The debouncing listener drops further clicks until the pending one has been handled, so
        // a quick double tap triggers one share.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View p0)
            {
                target.onClick(p0);

            }
        });
        view = Utils.findRequiredView(source,R.id.share_pyq,"field 'sharePyq' and method 'onClick'");
        target.sharePyq = Utils.castView(view,R.id.share_pyq,"field 'sharePyq'",TextView.class);
        sharePyqView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source,R.id.web_progressbar,
            "field 'progressBar'",ProgressBar.class);
        target.rlClose = Utils.findRequiredViewAsType(source,R.id.rl_close,"field 'rlClose'",
            FrameLayout.class);

    }
}
