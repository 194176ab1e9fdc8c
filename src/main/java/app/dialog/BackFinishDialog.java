/*
 * Shows a dialog that can't be cancelled the usual way; instead the back key dismisses it and
 * finishes the activity it was built with, so leaving the dialog also leaves the screen.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * Non-cancelable dialog; pressing back dismisses it and finishes the owning activity.
 */
public class BackFinishDialog extends Dialog {

    public BackFinishDialog(@NonNull final Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first event of a back press is handled. Auto-repeat events (count above
                // 0) and other keys return false, so normal handling applies.
                if ((keyCode== KeyEvent.KEYCODE_BACK)&& (event.getRepeatCount() == 0)){
                    try {
                        // If the context isn't an Activity, this cast throws, the trace is
                        // printed, and false is returned without dismissing.
                        Activity act = (Activity) context;
                        BackFinishDialog.this.dismiss();
                        act.finish();
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
