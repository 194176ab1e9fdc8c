/*
 * Adds no behaviour of its own: the listener type extends ChangeNameDialog2.ButtonClickListener
 * without new methods, and the constructor passes every argument straight to the parent.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;

import dialog.ChangeNameDialog2;

/**
 * The main app's name for the shared edit dialog (dialog.ChangeNameDialog2): an EditText
 * (R.id.content) with the hint given, submit and cancel; the listener reads the text and closes
 * the dialog itself.
 */
public class ChangeNameDialog extends ChangeNameDialog2 {

    public interface OnCloseListener extends ChangeNameDialog2.ButtonClickListener {
    }

    public ChangeNameDialog(Context context, int theme, String hint, OnCloseListener listener) {
        super(context, theme, hint, listener);
    }
}
