// Stand-in for Android-PickerView's base picker (the library is not served by Maven Central): a panel
// with a bar of cancel, title and submit, laid over the builder's decor view, or shown in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BasePickerView {
    final FrameLayout rootView;
    /** The panel: the bar, then the picker's own views. */
    final LinearLayout contentContainer;
    final Button submit;
    private final ViewGroup decorView;
    Dialog dialog;

    BasePickerView(Context context, String cancelText, String titleText, String submitText, ViewGroup decorView,
                   final View.OnClickListener cancelListener) {
        this.decorView = decorView;
        // Taps outside the panel do nothing here; the library dismisses the picker on them when
        // outside-cancel is on.
        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        submit = new Button(context);
        submit.setText(submitText);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);
        contentContainer.addView(bar);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    /** In dialog mode the dialog shows; otherwise the picker is laid over the builder's decor view. */
    public void show() {
        // With neither a dialog nor a decor view, nothing shows here; the library then falls back
        // to the activity window's decor view.
        if (dialog != null) dialog.show();
        else if (decorView != null && rootView.getParent() == null) decorView.addView(rootView);
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
