/*
 * Shows why an account is restricted, using the LoginBean.DataBean passed as the serializable
 * "data" extra. initData binds the views, fills the title, account, start and end time, and
 * renders the message as rich text into the reason view. Tapping the service link opens
 * chatouthref. It opens in the in-app JobWebActivity when iswebview is 1, and in an external
 * browser otherwise. Without the extra, the text views keep their layout defaults and the link tap
 * does nothing.
 */
package com.melmedor.jianbao.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.LoginBean;
import com.gyf.immersionbar.ImmersionBar;
import com.zzhoujay.richtext.RichText;

/**
 * 类描述：封号页面
 */
public class JobSealAccountActivity extends JbBaseActivity {

    public ImageView toolbarLeftImage,toolbarRightImage;
    public TextView toolbarLeftText,toolbarTitle,toolbarRightText;
    public Toolbar toolbar;
    public View toolbarDivider;

    public TextView titleText;
    public TextView accountText;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView reasonText;
    public TextView serviceLinkText;

    /**
     * This is set once in initData and read by the link click handler. It stays null when the
     * extra is missing.
     */
    public LoginBean.DataBean accountData;
    private void bindViews(View view) {
        //标题栏
        toolbarLeftImage = view.findViewById(R.id.toolbar_image_left);
        toolbarLeftText = view.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarRightImage = view.findViewById(R.id.toolbar_image_right);
        toolbarRightText = view.findViewById(R.id.toolbar_tv_right);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarDivider = view.findViewById(R.id.view);

        titleText = (TextView) view.findViewById(R.id.tv_ts);
        accountText = (TextView) view.findViewById(R.id.tv_zh);
        startTimeText = (TextView) view.findViewById(R.id.tv_start_time);
        endTimeText = (TextView) view.findViewById(R.id.tv_end_time);
        reasonText = (TextView) view.findViewById(R.id.tv_yy);
        serviceLinkText = (TextView) view.findViewById(R.id.tv_lx);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_seal_account;
    }

    @Override
    public void initListener() {
        serviceLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(accountData != null){
                    try {
                        // Only an iswebview value of exactly 1 chooses the in-app page. Every
                        // other value goes to the ACTION_VIEW branch.
                        if(accountData.getIswebview() == 1){

                            startActivity(new Intent(JobSealAccountActivity.this.context,JobWebActivity.class).putExtra("url",accountData.getChatouthref()).putExtra("title","人工客服"));
                        }else{
                            // CATEGORY_BROWSABLE limits the handlers to apps that accept links
                            // opened from a browser.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(Uri.parse(accountData.getChatouthref()));
                            startActivity(intent);
                        }

                    } catch (Exception e) {
                        // Failures, such as no app able to handle the URL, are only logged, so the
                        // tap then appears to do nothing.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        bindViews(getWindow().getDecorView());
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).keyboardEnable(true).init();

        toolbar.setBackgroundResource(R.color.white);
        toolbarTitle.setText("账号限制");

        // The cast assumes the extra was stored as a LoginBean.DataBean. If it is absent, the
        // result is null and every field is left unset.
        accountData = (LoginBean.DataBean) getIntent().getSerializableExtra("data");

        if(accountData != null){
            titleText.setText(accountData.getTitle());
            accountText.setText(accountData.getNameuuid());
            startTimeText.setText(accountData.getStarttime());
            endTimeText.setText(accountData.getEndtime());
            // The rich-text renderer is skipped for an empty or null message, so the reason view
            // keeps its layout text.
            if(!TextUtils.isEmpty(accountData.getMessage())){
                RichText.from(accountData.getMessage()).bind(JobSealAccountActivity.this).autoFix(true).showBorder(false).noImage(false).size(Integer.MAX_VALUE,Integer.MIN_VALUE).into(reasonText);
            }
        }

    }
    @Override
    public void initEvent() {

    }
}
