/*
 * Shows a non-cancelable notice dialog with a title, an HTML message and one submit button whose
 * press is reported to a ConfirmListener. Back presses and outside touches are ignored, so the
 * dialog closes only when the listener dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.library.libcommon.R;

public class PhoneStateDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public String message;
    public ConfirmListener listener;


    public TextView contentView,submitButton,titleView;
    public View dividerLine ;

    /**
     * bindViews reads this during the first show, so setTitleText must come before show; an empty
     * value keeps the layout's title.
     */
    public String titleText;


    public PhoneStateDialog(Context context, String message, ConfirmListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_read_phone_state);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindViews();
    }


    public final void bindViews() {
        contentView=findViewById(R.id.content);
        titleView=findViewById(R.id.title);

        submitButton=findViewById(R.id.submit);
        dividerLine=findViewById(R.id.dialog_line);
        submitButton.setOnClickListener(this);

        // Unlike the title, the message is applied unconditionally and parsed as HTML.
        contentView.setText(Html.fromHtml(message));

        if (!TextUtils.isEmpty(titleText)){
            titleView.setText(titleText);
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            if (listener != null) {
                // Without a listener the button does nothing and the user has no way to close the
                // dialog.
                listener.onConfirm(this);
            }
        }
    }


    public interface ConfirmListener {
        void onConfirm(Dialog dialog);
    }


    public PhoneStateDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }


}
