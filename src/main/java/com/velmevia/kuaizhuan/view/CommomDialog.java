/*
 * Wraps the shared confirm dialog with chainable setters. Each one forwards to the matching parent
 * setter and returns this, so calls can be strung after the constructor.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;

import app.dialog.CommonDialog;

/**
 * The main app's name for the shared confirm dialog (app.dialog.CommonDialog, HTML message,
 * submit/cancel): the listener hears (dialog, confirm) and closes the dialog itself. The setters
 * store values that apply when the dialog is first shown.
 */
public class CommomDialog extends CommonDialog {

    /**
     * Declares no methods beyond CommonDialog.ClickListener.
     */
    public interface OnCloseListener extends CommonDialog.ClickListener {
    }

    public CommomDialog(Context context, int theme, String message, OnCloseListener listener) {
        super(context, theme, message, listener);
    }

    /**
     * Same as the four-argument form, plus the showCancel flag, which is passed on unchanged.
     */
    public CommomDialog(Context context, boolean showCancel, int theme, String message, OnCloseListener listener) {
        super(context, showCancel, theme, message, listener);
    }

    public CommomDialog setTitle(String title) {
        setTitleText(title);
        return this;
    }

    public CommomDialog setPositiveButton(String text) {
        setSubmitText(text);
        return this;
    }

    public CommomDialog setNegativeButton(String text) {
        setCancelText(text);
        return this;
    }

    /** One of View.TEXT_ALIGNMENT_*, e.g. 2 (text start) or 5 (view start). */
    public CommomDialog setContentTextAlign(int alignment) {
        setTextAlignment(alignment);
        return this;
    }

    /**
     * The size goes to the parent's setTextSize unchanged; this class applies no unit of its own.
     */
    public CommomDialog setContentTextSize(float size) {
        setTextSize(size);
        return this;
    }
}
