/*
 * Shows the WeChat account passed in by the caller, with its name, its avatar and either a "bound"
 * or a "please confirm" heading. On confirm it hands the same openid, unionid, name and avatar
 * back with RESULT_OK and closes. No network request is made here.
 */
package com.velmevia.kuaizhuan.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;

public class UserBindWxActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.sdw_wx_img)
    SimpleDraweeView sdwWxImg;
    @BindView(R.id.tv_wx_name)
    TextView tvWxName;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.tv_bind_title)
    TextView tvBindTitle;
    public String openId, unionId, wxName, wxHeadImg;
    public  boolean isBound;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_bind_wx;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        openId = getIntent().getStringExtra("openid");
        unionId = getIntent().getStringExtra("unionid");
        wxName = getIntent().getStringExtra("wxname");
        wxHeadImg = getIntent().getStringExtra("wxheadimg");
        // isbind defaults to false; it only changes the heading and name text, and confirm returns
        // the same extras either way.
        isBound = getIntent().getBooleanExtra("isbind", false);
        if (isBound) {
            tvBindTitle.setText("已授权成功");
            tvWxName.setText("已绑定微信账号“" + wxName + "”");
        }else{
            tvBindTitle.setText("请确认授权");
            tvWxName.setText("绑定微信账号“" + wxName + "”");
        }
        // The avatar is loaded only for a nonempty URL; otherwise the layout's default image
        // stays.
        if (!TextUtils.isEmpty(wxHeadImg)) {
            sdwWxImg.setImageURI(wxHeadImg);
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_confirm:
                // The extras are echoed back under the same keys initData reads them from,
                // including any that were absent and so are null.
                Intent intent = new Intent();
                intent.putExtra("openid", openId);
                intent.putExtra("unionid", unionId);
                intent.putExtra("wxname", wxName);
                intent.putExtra("wxheadimg", wxHeadImg);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
