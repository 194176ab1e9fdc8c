/*
 * A dialog with a title, a text field and submit and cancel buttons that reports which button was
 * pressed to a caller-supplied listener. The hint comes from the constructor. The chained setters
 * only store their text, and onCreate inflates the layout and then calls initView, which copies
 * the stored values onto the views. Because of that order, setters take effect only if called
 * before the dialog is first created, which happens on its first show.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melmedor.jianbao.R;

// 该文件为 带编辑框的通用 对话框
public class ChangeNameDialog2 extends Dialog implements View.OnClickListener {

    public Context context;
    public TextView submitView;
    public TextView cancelView;
    public TextView titleView;
    public EditText contentEditText;
    public String hint;
    /**
     * May be null; clicks on either button then do nothing at all.
     */
    public ButtonClickListener callback;
    public String submitText;
    public String cancelText;
    public String title;

    public ChangeNameDialog2(Context context) {
        super(context);
        this.context = context;
    }

    public ChangeNameDialog2(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * The int is forwarded to Dialog as a theme resource id.
     */
    public ChangeNameDialog2(Context context, int i,String hint) {
        super(context, i);
        this.context = context;
        this.hint = hint;
    }

    public ChangeNameDialog2(Context context, int i,String hint,ButtonClickListener callback) {
        super(context, i);
        this.context = context;
        this.hint = hint;
        this.callback = callback;
    }

    /**
     * Must run after setContentView, because the views are found only in the inflated layout. A
     * null or empty title or button text leaves the layout's own text in place, since
     * TextUtils.isEmpty is true for both.
     */
    public final void initView() {
        contentEditText = (EditText) findViewById(R.id.content);
        titleView = (TextView) findViewById(R.id.title);
        submitView = (TextView) findViewById(R.id.submit);
        submitView.setOnClickListener(this);
        cancelView = (TextView) findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);

        // The hint is applied even when null, unlike the three texts below, which are applied only
        // when non-empty.
        this.contentEditText.setHint(hint);
        if(!TextUtils.isEmpty(submitText)) submitView.setText(submitText);
        if(!TextUtils.isEmpty(cancelText)) cancelView.setText(cancelText);
        if(!TextUtils.isEmpty(title)) titleView.setText(title);
    }

    public ChangeNameDialog2 setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public ChangeNameDialog2 setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ChangeNameDialog2 setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Maps the clicked id to a flag, true for submit and false for cancel. This class never
        // dismisses itself, so the listener decides whether the dialog closes.
        switch (v.getId()) {
            case R.id.cancel:
                if (callback != null) {
                    callback.onClick(this, false);
                }
                break;
            case R.id.submit:
                if (callback != null) {
                    callback.onClick(this, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jb_dialog_change_name_commom);
        // Touching outside does not cancel, so a button or the back key must be used.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * isPublic is true when submit was clicked and false for cancel.
     */
    public interface ButtonClickListener {
        void onClick(Dialog dialog, boolean isPublic);
    }
}
