/*
 * Dialog that shows a text message with an optional title, built from the dialog_tanchu layout in
 * onCreate. Touching outside does not close it; only a click on the ll_tanchu container dismisses
 * it.
 */
package com.velmevia.kuaizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevia.kuaizhuan.R;

public class TanChuDialog extends Dialog implements View.OnClickListener{

    private String content;//显示的内容
    private String title;//显示的标题
    private TextView contentTxt;
    private TextView titleTxt;
    private Context mContext;
    private LinearLayout ll_tanchu;

    public TanChuDialog(Context context) {
        super(context);
        mContext=context;
    }

    public TanChuDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext=context;
        this.content = content;
    }


    /**
     * 初始化界面
     */
    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt=findViewById(R.id.title);
        ll_tanchu = findViewById(R.id.ll_tanchu);
        ll_tanchu.setOnClickListener(this);
        contentTxt.setText(content);
        // Content and title are read only here, during onCreate, so setTitle must be called before
        // the dialog is first shown. Without a title, the layout's own title text stays.
        if(!TextUtils.isEmpty(title)) titleTxt.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tanchu:
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_tanchu);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Returns the dialog so the call can be chained before show().
     */
    public TanChuDialog setTitle(String str){
        title=str;
        return this;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
