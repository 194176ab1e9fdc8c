/*
 * Shows a confirm dialog with a title, an HTML message and submit/cancel buttons, and reports the
 * pressed button to a ClickListener. Callers set texts, alignment and size through chainable
 * setters or public fields. onCreate runs on the first show, inflates the layout, and bindViews
 * copies those values onto the views. Neither button closes the dialog itself, so the listener
 * must dismiss it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.library.libcommon.R;

public class CommonDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public String message;
    public ClickListener listener;


    public TextView contentView,submitButton,cancelButton,titleView;
    public View dividerLine ;

    public String submitText,cancelText,titleText;

    /**
     * -1 means unset, and bindViews then leaves the layout's size, so setTextSize(-1) cannot be
     * applied.
     */
    public float textSize = -1;
    public int textAlignment = -1;

    /**
     * Only the five-argument constructor or direct field access changes this; false hides the
     * cancel button and its divider.
     */
    public boolean showCancel =true;


    public CommonDialog(Context context, int theme, String message, ClickListener listener) {
        super(context, theme);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }
    /**
     * Uses the platform default theme and sets no message or listener, so both buttons do nothing
     * until listener is assigned.
     */
    public CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
    public CommonDialog(Context context, boolean showCancel,int theme, String message, ClickListener listener) {
        super(context, theme);
        this.showCancel=showCancel;
        this.context = context;
        this.message = message;
        this.listener = listener;
    }
    public CommonDialog(Context context) {
        super(context);
        this.context = context;
    }
    public CommonDialog(Context context, int theme,String message) {
        super(context, theme);
        this.context = context;
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_commom);
        setCanceledOnTouchOutside(false);
        bindViews();
    }


    /**
     * Reads the fields once, so setters called after the first show only reach the views if
     * bindViews runs again.
     */
    public final void bindViews() {
        contentView=findViewById(R.id.content);
        titleView=findViewById(R.id.title);

        submitButton=findViewById(R.id.submit);
        dividerLine=findViewById(R.id.dialog_line);
        submitButton.setOnClickListener(this);

        cancelButton=findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);


        if (message != null) {
            // The message is parsed as HTML, so "<b>Note</b>" shows in bold and a literal "<" must
            // be escaped; a null message leaves the layout's text.
            contentView.setText(Html.fromHtml(message));
        }
        // Empty or null texts keep whatever the layout defines.
        if (!TextUtils.isEmpty(submitText)){
            submitButton.setText(submitText);
        }

        if (!TextUtils.isEmpty(cancelText)){
            cancelButton.setText(cancelText);
        }

        if (!TextUtils.isEmpty(titleText)){
            titleView.setText(titleText);
        }

        if (!showCancel){
            cancelButton.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }


        if (textAlignment != -1) {
            contentView.setTextAlignment(textAlignment);
        }

        if (textSize != -1) {
            contentView.setTextSize(textSize);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.submit) {
            if (listener != null) {
                // true marks submit and false marks cancel; with a null listener both buttons are
                // inert.
                listener.onClick(this, true);
            }
        } else if (id == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
        }
    }


    public interface ClickListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public CommonDialog setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public CommonDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CommonDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public CommonDialog setTextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
        return this;
    }

    public CommonDialog setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }
}
