/*
 * Builds the account page: it shows the user's avatar, name and subtitle, a menu of entries, and
 * customer-service contact details loaded from the server. initData sets up the header for one of
 * two layouts chosen by UserPrefs.useAltPackage, then requests both the service info and the user
 * info. onResume requests the user info again each time the page returns. The user-info response
 * fills the views and stores headPicUrl, abilityUrl, recruitMode and pushSwitch, which the click
 * handlers later read. Every menu row routes through onClick by view id, and most entries first
 * send a logged-out user to the login flow.
 */
package com.melmedor.jianbao.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.activity.JobCollectActivity;
import com.melmedor.jianbao.activity.JobMyInfoActivity;
import com.melmedor.jianbao.activity.JobMyListActivity;
import com.melmedor.jianbao.activity.JobMyResumeActivity;
import com.melmedor.jianbao.activity.JobSettingActivity;
import com.melmedor.jianbao.activity.JobWebActivity;
import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.bean.KeFuBean;
import com.melmedor.jianbao.bean.MyInfoBean;
import com.melmedor.recruit.activity.RecruitMainActivity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.DensityUtils;

import app.storage.LoginRouter;

import java.util.HashMap;

import app.veldalix.UserPrefs;

import org.greenrobot.eventbus.ThreadMode;

import network2.ServerUrls;

import org.greenrobot.eventbus.Subscribe;

import app.api.ApiUrls;
import app.api.ApiRequests;
import app.api.BaseResponseHandler;
import app.dialog.CommonDialog;
import login.LoginEvent;

/**
 * 我的页面
 */
public class MineFragment extends JbBaseFragment{
    /**
     * These view fields are filled by initViews, which createView calls before returning the root;
     * initData and the response handlers dereference them, so they must not be touched before
     * that.
     */
    public RelativeLayout headLayout;
    public SimpleDraweeView headImage;
    public ImageView headMoreIcon;
    public TextView nameText, descText;
    public TextView resumeTitle, resumeDesc;
    public RelativeLayout resumeLayout;
    public LinearLayout applyListItem, collectItem, recruitItemLayout, agreementItem, privacyItem, settingsItem;


    public TextView kfText, workTimeText, kfContentText, kfPhoneText, copyrightText;
    public TextView toolbarLeftText, toolbarTitle, toolbarRightText;
    public ImageView toolbarLeftIcon, toolbarRightIcon;
    public Toolbar toolbar;
    public NestedScrollView scrollView;
    public LinearLayout contactsLayout;
    public ImageView toolbarExitIcon;
    public LinearLayout toolbarRightLayout;
    public View topView;


    /**
     * These hold the same views as the typed fields above, looked up by the same ids, and are used
     * only to attach the shared click listener.
     */
    public View headLayoutView;
    public View resumeLayoutView;
    public View applyListItemView;
    public View recruitItemView;
    public View collectItemView;
    public View agreementItemView;
    public View privacyItemView;
    public View settingsItemView;


    /**
     * Measured height of the header, in pixels; it stays 0 until the Runnable posted in initData
     * runs after the first layout pass.
     */
    public int headerHeight=0;
    /**
     * Push setting taken from the last successful user-info response and forwarded to the settings
     * screen; it is 0 until one arrives.
     */
    public int pushSwitch;
    /**
     * Set from getIsopenshop in the user-info response; it decides whether the recruit entry shows
     * a confirm dialog or opens abilityUrl.
     */
    public boolean recruitMode;
    /**
     * Resolved avatar URL, null until user info has loaded; onResumeClick passes it as the
     * "headpic" extra, so it can arrive as null.
     */
    public String headPicUrl;
    public String abilityUrl;


    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.jb_fragment_mine,container,false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        
        topView=rootView.findViewById(R.id.view_top);
        headImage=rootView.findViewById(R.id.iv_mine_head);
        nameText=rootView.findViewById(R.id.tv_mine_name);
        descText=rootView.findViewById(R.id.tv_mine_desc);
        headMoreIcon=rootView.findViewById(R.id.iv_head_more);
        headLayout=rootView.findViewById(R.id.rl_mine_head);

        resumeTitle=rootView.findViewById(R.id.tv_resume_title);
        resumeDesc=rootView.findViewById(R.id.tv_resume_desc);
        resumeLayout=rootView.findViewById(R.id.rl_mine_resume);

        applyListItem=rootView.findViewById(R.id.ll_bmjl);
        recruitItemLayout=rootView.findViewById(R.id.ll_wyzr);
        collectItem=rootView.findViewById(R.id.ll_wdsc);
        agreementItem=rootView.findViewById(R.id.ll_yhxy);
        privacyItem=rootView.findViewById(R.id.ll_yszc);
        settingsItem=rootView.findViewById(R.id.ll_shezhi);


        kfText=rootView.findViewById(R.id.tv_kf);
        workTimeText=rootView.findViewById(R.id.tv_gzsj);
        kfContentText=rootView.findViewById(R.id.tv_kfcontent);
        kfPhoneText=rootView.findViewById(R.id.tv_kfdh);
        copyrightText=rootView.findViewById(R.id.tv_banquan);

        toolbarLeftIcon=rootView.findViewById(R.id.toolbar_image_left);
        toolbarLeftText=rootView.findViewById(R.id.toolbar_tv_left);
        toolbarTitle=rootView.findViewById(R.id.toolbar_title);
        toolbarRightIcon=rootView.findViewById(R.id.toolbar_image_right);
        toolbarRightText=rootView.findViewById(R.id.toolbar_tv_right);
        toolbar=rootView.findViewById(R.id.toolbar);

        scrollView=rootView.findViewById(R.id.scrollView);
        contactsLayout=rootView.findViewById(R.id.ll_contacts);
        toolbarExitIcon=rootView.findViewById(R.id.toolbar_image_exit);
        toolbarRightLayout=rootView.findViewById(R.id.toolbar_ll_right);

        headLayoutView=rootView.findViewById(R.id.rl_mine_head);
        resumeLayoutView=rootView.findViewById(R.id.rl_mine_resume);
        applyListItemView=rootView.findViewById(R.id.ll_bmjl);
        recruitItemView=rootView.findViewById(R.id.ll_wyzr);
        collectItemView=rootView.findViewById(R.id.ll_wdsc);
        agreementItemView=rootView.findViewById(R.id.ll_yhxy);
        privacyItemView=rootView.findViewById(R.id.ll_yszc);
        settingsItemView=rootView.findViewById(R.id.ll_shezhi);

        // Each listener forwards to onClick, which picks the handler from the view id, so a new
        // row needs both a listener here and a branch there.
        headLayoutView.setOnClickListener(v->onClick(v));
        resumeLayoutView.setOnClickListener(v->onClick(v));
        applyListItemView.setOnClickListener(v->onClick(v));
        recruitItemView.setOnClickListener(v->onClick(v));
        collectItemView.setOnClickListener(v->onClick(v));
        agreementItemView.setOnClickListener(v->onClick(v));
        privacyItemView.setOnClickListener(v->onClick(v));
        settingsItemView.setOnClickListener(v->onClick(v));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads user info on every resume, so name, avatar and the recruit entry reflect changes
        // made on other screens such as login or profile editing.
        loadUserInfo();
    }

    @Override
    public void initData() {
        toolbarLeftIcon.setVisibility(View.GONE);
        toolbarTitle.setText("我的");
         // With the flag set, ImmersionBar fits topView under the status bar and the toolbar is
         // made fully transparent; without it, topView gets a top margin of status-bar height plus
         // 40dp, and the settings row and contact block are hidden.
         if(UserPrefs.useAltPackage){
             ImmersionBar.setTitleBar(this, topView);
             toolbar.setAlpha(0);
         }else{
             LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) topView.getLayoutParams();
             // Example: a 24dp status bar on a density-3 screen is 72px, and 40dp is 120px, giving
             // a 192px margin.
             lp.topMargin= ImmersionBar.getStatusBarHeight(this)+ DensityUtils.dp2px(context,40);
             toolbarTitle.setText("我的");
             settingsItem.setVisibility(View.GONE);
             contactsLayout.setVisibility(View.GONE);
         }
        // Posting defers the read until after layout; calling getMeasuredHeight directly here
        // would return 0.
        headLayout.post(new Runnable() {
            @Override
            public void run() {
                headerHeight=headLayout.getMeasuredHeight();
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        // Both requests are sent here; their responses arrive independently and update separate
        // views, so their order does not matter.
        loadServiceInfo();
        loadUserInfo();
    }




    
    // 以下代码为事件点击事件
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_mine_head) {
            onHeadClick(v);
        } else if (id == R.id.rl_mine_resume) {
            onResumeClick(v);
        } else if (id == R.id.ll_bmjl) {
            onApplyListClick(v);
        } else if (id == R.id.ll_wyzr) {
            onRecruitClick(v);
        } else if (id == R.id.ll_wdsc) {
            onCollectClick(v);
        } else if (id == R.id.ll_yhxy) {
            onAgreementClick(v);
        } else if (id == R.id.ll_yszc) {
            onPrivacyClick(v);
        } else if (id == R.id.ll_shezhi) {
            onSettingClick(v);
        }
    }


    /**
      * 用户头像区域点击
      */
    private void onHeadClick(View v) {
        // Login is checked before anything else; a logged-out user is sent to login even when the
        // flag check below would ignore the tap.
        if(!UserPrefs.getInstance().isLoggedIn()){
            LoginRouter.getInstance().navigateToLogin();
            return;
        }
        // Without the alternate-package flag the header is not clickable in effect, which matches
        // loadUserInfo never showing the more icon in that mode.
        if(!UserPrefs.useAltPackage){
            return;
        }
        startActivity(new Intent(context, JobMyInfoActivity.class));
    }
    /**
      * 我的简历点击
      */
    private void onResumeClick(View v) {
        if(!UserPrefs.getInstance().isLoggedIn()){
            LoginRouter.getInstance().navigateToLogin();
            return;
        }
        startActivity(new Intent(context, JobMyResumeActivity.class)
                .putExtra("headpic",headPicUrl));
    }
    /**
      * 申请列表点击
      */
    private void onApplyListClick(View v) {
        if(!UserPrefs.getInstance().isLoggedIn()){
            LoginRouter.getInstance().navigateToLogin();
            return;
        }
        startActivity(new Intent(context, JobMyListActivity.class));
    }
    /**
      * 我要招人点击
      */
    private void onRecruitClick(View v) {
        if(!UserPrefs.getInstance().isLoggedIn()){
            LoginRouter.getInstance().navigateToLogin();
            return;
        }
        // recruitMode comes from the last user-info load; before that it is false, so the tap
        // falls through to the abilityUrl branch.
        if(recruitMode){
            new CommonDialog(context, R.style.dialog, "请确认是否切换到招聘模式？", new CommonDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog, boolean confrim) {
                    if(!confrim){
                        dialog.dismiss();
                    }else{
                        dialog.dismiss();
                        // The job type is stored before RecruitMainActivity starts, and the host
                        // activity is then finished so Back does not return to this screen.
                        UserPrefs.getInstance().setJobType(false);
                        //切换前台角色为招聘者
                        startActivity(new Intent(context, RecruitMainActivity.class));
                        getActivity().finish();

                    }
                }
            }).setTitleText("温馨提示").show();
        }else{
            // When abilityUrl is empty or not yet loaded, the tap does nothing and shows no
            // message.
            if(!TextUtils.isEmpty(abilityUrl)){
                startActivity(new Intent(context,JobWebActivity.class)
                        .putExtra("url",abilityUrl).putExtra("title","我要招人"));
            }
        }
    }
    /**
      * 我的收藏点击
      */
    private void onCollectClick(View v) {
        if(!UserPrefs.getInstance().isLoggedIn()){
            LoginRouter.getInstance().navigateToLogin();
            return;
        }
        startActivity(new Intent(context, JobCollectActivity.class));
    }
    /**
     * 用户协议
     */
    private void onAgreementClick(View v) {
        // No login check here; the link is ServerUrls.secondaryUrl with a relative path appended,
        // so the base URL must end with a slash for the path to join correctly.
        startActivity(new Intent(context,JobWebActivity.class)
                .putExtra("url",ServerUrls.secondaryUrl+"index.php/index/index/getart?type=10")
                .putExtra("title","用户协议"));
    }
    /**
      * 隐私协议点击
      */
    private void onPrivacyClick(View v) {
        startActivity(new Intent(context,JobWebActivity.class)
                .putExtra("url",ServerUrls.secondaryUrl+"index.php/index/index/getart?type=3")
                .putExtra("title","隐私政策"));
    }

    /**
      * 设置点击
      */
    private void onSettingClick(View v) {
        // Opens settings without a login check and passes the current pushSwitch, which is 0 if
        // user info has not loaded.
        startActivity(new Intent(context,JobSettingActivity.class)
                .putExtra("userpushswitch",pushSwitch));
    }


    /**
      * 获取用户信息接口
      */
    private void loadUserInfo() {
        // The request sends no parameters; the "userinfo" string is the tag handed to
        // ApiRequests.postWithRetry with the URL.
        HashMap<String, String> infoparams = new HashMap<>(1);

        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "userinfo", "userinfo", infoparams, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                // Any exception here, whether malformed JSON or a null data or user object, is
                // caught and printed, and views already updated keep their new values.
                try {
                    MyInfoBean myInfoBean = new Gson().fromJson(response, MyInfoBean.class);
                    // Only code 0 updates the page; any other code leaves the previous values and
                    // views unchanged.
                    if (myInfoBean.getCode() == 0) {
                        headPicUrl = ApiUrls.resolveUrl(myInfoBean.getData().getUser().getHeadpic());
                        // An empty resolved URL falls back to the bundled default avatar rather
                        // than loading an empty URI.
                        if (TextUtils.isEmpty(headPicUrl)) {
                            headImage.setImageResource(R.mipmap.jb_icon_touxiang);
                        } else {
                            headImage.setImageURI(headPicUrl);
                        }
                        String userName=myInfoBean.getData().getUser().getUsername();
                        // The more icon is hidden first and shown again only when a name exists
                        // and the alternate-package flag is set, so a reload cannot leave it
                        // visible in the wrong state.
                        headMoreIcon.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(userName)){
                            nameText.setText(userName);
                            if(UserPrefs.useAltPackage){
                                headMoreIcon.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // An empty name is treated as logged out, and the label invites the
                            // user to log in.
                            nameText.setText("点击登录");
                            headMoreIcon.setVisibility(View.GONE);
                        }
                        // The subtitle shows the phone number in the alternate mode, blanked when
                        // absent; otherwise it shows the UID line, or hides the view when there is
                        // no display id.
                        if(UserPrefs.useAltPackage){
                            String phone=myInfoBean.getData().getUser().getTelphone();
                            if(!TextUtils.isEmpty(phone)){
                                descText.setText(phone);
                            }else{
                                descText.setText(""); 
                            }
                        }else{
                            if(!TextUtils.isEmpty(myInfoBean.getData().getUser().getDisplayid())){
                                descText.setText("UID："+myInfoBean.getData().getUser().getDisplayid());
                                descText.setVisibility(View.VISIBLE);
                            }else{
                                descText.setVisibility(View.GONE);
                            }
                            
                        }
                        pushSwitch=myInfoBean.getData().getUserpushswitch();
                        abilityUrl=myInfoBean.getData().getAbility_url();
                        recruitMode=myInfoBean.getData().getIsopenshop();
                        // The recruit row is made visible when either recruitMode is on or
                        // abilityUrl is present; nothing here hides it again, so it stays visible
                        // once shown.
                        if(recruitMode) recruitItemLayout.setVisibility(View.VISIBLE);
                        if(!TextUtils.isEmpty(abilityUrl)) recruitItemLayout.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void handleError(VolleyError e) {
                e.printStackTrace();
                // loadFailed is not declared in this class, so it comes from the base types; only
                // this flag records the failure, and the views keep their previous content.
                loadFailed = true;
                
            }

        });
    }

    /**
      * 加载客服信息
     */
    private void loadServiceInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("baver","1");
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "kefu", "kefu", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    KeFuBean keFuBean = new Gson().fromJson(response, KeFuBean.class);
                    if (keFuBean.getCode() == 0) {
                        workTimeText.setText(keFuBean.getData().getWorktime());
                        kfPhoneText.setText("客服电话："+keFuBean.getData().getTel());
                        copyrightText.setText(keFuBean.getData().getBanquan());
                        ((TextView)rootView.findViewById(R.id.tv_beian)).setText(keFuBean.getData().getBeiannumber());
                        // Builds one line per QQ entry as name, full-width colon, number, putting
                        // a newline before every entry after the first. Example: entries (A, 1)
                        // and (B, 2) give "A：1\nB：2". An empty list gives an empty string, and a
                        // null list throws into the catch after the earlier texts are already set.
                        StringBuffer qqBuffer = new StringBuffer();
                        for (int i = 0; i < keFuBean.getData().getQq().size(); i++) {
                            if (qqBuffer.length() == 0) {
                                qqBuffer.append(keFuBean.getData().getQq().get(i).getName()+"："+keFuBean.getData().getQq().get(i).getQqnum());
                            } else {
                                qqBuffer.append("\n"+keFuBean.getData().getQq().get(i).getName()+"："+keFuBean.getData().getQq().get(i).getQqnum());
                            }
                        }
                        kfContentText.setText(qqBuffer.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void handleError(VolleyError e) {
                e.printStackTrace();
            }

        });
    }


    /**
     * Runs on the main thread so it can reach views; after a login it reloads only the service
     * info, while user info is refreshed by onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void loginEvent(LoginEvent event) {
        loadServiceInfo();
    }



    @Override
    public void initEvent() {

    }





}
