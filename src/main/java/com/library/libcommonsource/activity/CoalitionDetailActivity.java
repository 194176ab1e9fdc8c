/*
 * Shows a rich-text detail page whose HTML arrives in the launching intent under "content", below
 * a toolbar with a dark-font title on a white background. initData binds the views and styles the
 * toolbar and the status and navigation bars. initEvent renders the HTML into rulesView, and a tap
 * on the left toolbar image closes the screen.
 */
package com.library.libcommonsource.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.base.CommonBaseActivity;
import com.library.libcommonsource.R;
import com.zzhoujay.richtext.RichText;

public class CoalitionDetailActivity extends CommonBaseActivity {

    public ImageView leftImage;
    public TextView tvLeft;
    public TextView titleView;
    public ImageView imageRight;
    public TextView tvRight;
    public Toolbar toolbar;
    public TextView rulesView;
    public View leftClickView;

    public String htmlContent;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Binding comes first because the styling calls below dereference leftImage, titleView and
        // toolbar.
        bindViews(getWindow().getDecorView());
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .keyboardEnable(true).init();
        leftImage.setColorFilter(ContextCompat.getColor(this.context,R.color.them_font_color));
        titleView.setTextColor(ContextCompat.getColor(this.context,R.color.them_font_color));
        toolbar.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        titleView.setText("渠道合伙人");
    }

    @Override
    public int getLayoutId() {
        return R.layout.source_activity_coalition_detail;
    }

    @Override
    public void initEvent() {
        htmlContent = getIntent().getStringExtra("content");
        // A missing or empty extra leaves rulesView showing whatever the layout provides.
        if (!TextUtils.isEmpty(htmlContent)) {
            RichText.from(htmlContent).bind(this).autoFix(true)
                    .showBorder(false).noImage(false).size(Integer.MAX_VALUE,Integer.MIN_VALUE).into(rulesView);
        }
    }

    private void bindViews(View view) {
        leftImage = (ImageView) view.findViewById(R.id.toolbar_image_left);
        tvLeft = (TextView) view.findViewById(R.id.toolbar_tv_left);
        titleView = (TextView) view.findViewById(R.id.toolbar_title);
        imageRight = (ImageView) view.findViewById(R.id.toolbar_image_right);
        tvRight = (TextView) view.findViewById(R.id.toolbar_tv_right);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        rulesView = (TextView) view.findViewById(R.id.tv_rules);
        // This looks up the same id as leftImage, so the listener set here sits on the left
        // toolbar image.
        leftClickView = view.findViewById(R.id.toolbar_image_left);
        leftClickView.setOnClickListener(v -> dispatchClick(v));
    }

    private void dispatchClick(View view) {
        onClick(view);
    }

    private void onClick(View view) {
        // Only the left image is wired to this handler, and a tap on it finishes the activity.
        if (view.getId() == R.id.toolbar_image_left) {
            finish();
        }
    }
}
