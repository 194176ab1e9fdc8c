/*
 * Shows a dialog with an editable field and submit/cancel buttons, and hands the trimmed input to
 * an InputListener along with which button was pressed. Setters and public fields configure the
 * texts, hint mode, alignment and size. onCreate runs on the first show, inflates the layout, and
 * bindViews applies them. The dialog stays open after either button until the listener dismisses
 * it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.library.libcommon.R;

public class EditDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public String message;
    public InputListener listener;


    public EditText editText;
    public TextView submitButton, cancelButton, titleView;
    public View dividerLine;

    public String submitText, cancelText, titleText;

    public float textSize = -1;
    public int textAlignment = -1;

    /**
     * useHint chooses whether message is a greyed hint the user types over, or real text they
     * edit.
     */
    public boolean showCancel = true, useHint = true;


    public EditDialog(Context context) {
        super(context);
        this.context = context;
    }

    public EditDialog(Context context, int theme, String message) {
        super(context, theme);
        this.context = context;
        this.message = message;
    }

    public EditDialog(Context context, int theme, String message, InputListener listener) {
        super(context, theme);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_commom_edit);
        setCanceledOnTouchOutside(false);
        bindViews();
    }


    /**
     * Reads each field once, so later changes need another call.
     */
    public final void bindViews() {
        editText = findViewById(R.id.editcontext);
        titleView = findViewById(R.id.title);

        submitButton = findViewById(R.id.submit);
        dividerLine = findViewById(R.id.dialog_line);
        submitButton.setOnClickListener(this);

        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);

        // the message is shown either as a hint or as prefilled text with the cursor at its end
        if (!TextUtils.isEmpty(message)) {
            if (useHint) {
                editText.setHint(Html.fromHtml(message));
            } else {
                editText.setText(Html.fromHtml(message));
                // Without this the cursor would sit at position 0; for prefilled "abc" it lands at
                // 3.
                editText.setSelection(editText.getText().toString().length());
            }
        }
        if (!TextUtils.isEmpty(submitText)) {
            submitButton.setText(submitText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        if (!showCancel) {
            cancelButton.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }


        // -1 is the unset marker for both alignment and size, and leaves the layout's values in
        // place.
        if (textAlignment != -1) {
            editText.setTextAlignment(textAlignment);
        }

        if (textSize != -1) {
            editText.setTextSize(textSize);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.submit) {
            if (listener != null) {
                // Input is trimmed, so "  42 " arrives as "42" and blank input as "". A hint is
                // never returned because it is not text.
                listener.onInput(this, editText.getText().toString().trim(), true);
            }
        } else if (id == R.id.cancel) {
            if (listener != null) {
                // Cancel also passes the current text, so listeners must check confirm before
                // using value.
                listener.onInput(this, editText.getText().toString().trim(), false);
            }
        }
    }


    /**
     * Receives the dialog so the listener can dismiss it.
     */
    public interface InputListener {
        void onInput(Dialog dialog, String value, boolean confirm);
    }

    public EditDialog setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public EditDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public EditDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public EditDialog setTextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
        return this;
    }

    public EditDialog setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * Like the other setters, this returns this for chaining and must be called before the first
     * show to take effect.
     */
    public EditDialog setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }

    public EditDialog setUseHint(boolean useHint) {
        this.useHint = useHint;
        return this;
    }
}
