/*
 * Shows a WeChat account passed in by the caller, with its avatar and name, and hands the same
 * identifiers back unchanged when the user confirms. initData reads the openid, unionid, wxname,
 * wxheadimg and isbind extras, and isbind chooses between the already-authorized and
 * please-confirm texts. The confirm tap returns RESULT_OK with those four values and closes the
 * screen without any network call.
 */
package com.melmedor.jianbao.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;

public class JobUserBindWxActivity extends JbBaseActivity {

     public SimpleDraweeView wxAvatarView;
     public TextView wxNameText;
     public Button confirmButton;
     public TextView bindTitleText;
     public ImageView toolbarLeftImage;
     public TextView toolbarLeftText;
     public TextView toolbarTitle;
     public ImageView toolbarRightImage;
     public TextView toolbarRightText;
     public Toolbar toolbar;
    public View dividerView;
     public String openId;
     public String unionId;
     public String wxName;
     public String wxHeadImg;
     /**
      * From the "isbind" extra, false when absent; only affects which title and name texts are
      * shown.
      */
     public boolean bound;
    public View confirmView;

    /**
     * Returns exactly the values read in initData under the same keys, so any extra that was
     * absent goes back as null.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.bt_confirm) {
            Intent intent=new Intent();
            intent.putExtra("openid",openId);
            intent.putExtra("unionid",unionId);
            intent.putExtra("wxname",wxName);
            intent.putExtra("wxheadimg",wxHeadImg);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    private void onConfirmClick(View view) {
        onViewClicked(view);
    }

    /**
     * confirmView and confirmButton resolve the same id; the click listener goes on confirmView.
     */
    private void bindViews(View contentView) {
        wxAvatarView = contentView.findViewById(R.id.sdw_wx_img);
        wxNameText = contentView.findViewById(R.id.tv_wx_name);
        confirmButton = contentView.findViewById(R.id.bt_confirm);
        bindTitleText = contentView.findViewById(R.id.tv_bind_title);
        toolbarLeftImage = contentView.findViewById(R.id.toolbar_image_left);
        toolbarLeftText = contentView.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = contentView.findViewById(R.id.toolbar_title);
        toolbarRightImage = contentView.findViewById(R.id.toolbar_image_right);
        toolbarRightText = contentView.findViewById(R.id.toolbar_tv_right);
        toolbar = contentView.findViewById(R.id.toolbar);
        dividerView = contentView.findViewById(R.id.view);
        confirmView = contentView.findViewById(R.id.bt_confirm);

        confirmView.setOnClickListener(view -> onConfirmClick(view));
    }

    @Override
    public void initData() {
        bindViews(getWindow().getDecorView());
        toolbarTitle.setText("绑定微信");
        openId=getIntent().getStringExtra("openid");
        unionId=getIntent().getStringExtra("unionid");
        wxName=getIntent().getStringExtra("wxname");
        wxHeadImg=getIntent().getStringExtra("wxheadimg");
        bound = getIntent().getBooleanExtra("isbind",false);
        // Only the title and the wording around the name differ between the two states; the
        // confirm button behaves the same either way.
        if (bound){
            bindTitleText.setText("已授权成功");
            wxNameText.setText("已绑定微信账号“"+wxName+"”");
        }else {
            bindTitleText.setText("请确认授权");
            wxNameText.setText("绑定微信账号“"+wxName+"”");
        }

        // The avatar is loaded only for a non-empty URL, so the layout's default image stays in
        // place otherwise.
        if (!TextUtils.isEmpty(wxHeadImg)){
            wxAvatarView.setImageURI(wxHeadImg);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_user_bind_wx;
    }

    @Override
    public void initEvent() {

    }
}
