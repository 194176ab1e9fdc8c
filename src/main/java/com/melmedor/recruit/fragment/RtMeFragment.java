/*
 * Shows the recruiter's profile page: avatar, name, id or phone, balance, verification status and
 * customer-service details. Two server requests fill it when initView runs, and the user info is
 * fetched again on every onResume. Each clickable row calls a wrapper that forwards to onClick,
 * which picks the action from the view id and requires login for most account actions. The status
 * returned by loadUserInfo is kept in authState and decides what the verification row does; status
 * 8 opens a popup whose amount verifyAmount posts, after which the user info is reloaded.
 * UserPrefs.useAltPackage switches the header layout and which fields and buttons appear.
 */
package com.melmedor.recruit.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.activity.JobMainActivity;
import com.melmedor.jianbao.activity.JobMyInfoActivity;
import com.melmedor.jianbao.activity.JobSettingActivity;
import com.melmedor.jianbao.activity.JobWebActivity;
import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.KeFuBean;
import com.melmedor.jianbao.bean.MyInfoBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.melmedor.jianbao.databinding.RtFragmentMeBinding;
import com.melmedor.recruit.activity.RecruitMainActivity;
import com.melmedor.recruit.activity.RtCompanyAuthActivity;
import com.melmedor.recruit.activity.RtCompanyBillActivity;
import com.melmedor.recruit.activity.RtCompanyCashActivity;
import com.melmedor.recruit.activity.RtCompanyPayActivity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.DensityUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;

import java.util.HashMap;

import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.dialog.CommonDialog;
import app.veldalix.UserPrefs;
import app.storage.LoginRouter;

public class RtMeFragment extends JbBaseFragment {
    public RtFragmentMeBinding binding;

    public View headerView;
    public View telView;
    public View qqView;
    public View worktimeView;
    public View kefuView;
    public View beianView;
    public View banquanView;
    public View contentView;
    public View avatarView;

    /**
     * Resolved avatar address from the last successful user-info response. It is empty when the
     * server sends no picture, and the default icon is then shown.
     */
    public String avatarUrl;
    /**
     * Created once in initView. verifyAmount shows it, and both of its callbacks dismiss it.
     */
    public Dialog loadingDialog;
    public int authState; //1个人已认证；2公司已认证；3认证未通过；5认证审核中；8待验证；其余未认证
    /**
     * Push-switch value from the last successful user-info response, passed on to the settings
     * screen. It stays 0 until a response arrives.
     */
    public int pushSwitch;

    @Override
    public void onVisible() {

    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RtFragmentMeBinding.inflate(inflater);
        // Every wrapper forwards to onClick, which chooses the action by the clicked view's id,
        // not by which wrapper ran.
        binding.rlHead.setOnClickListener(v -> onHeadClick(v));
        binding.llWallet.setOnClickListener(v -> onWalletClick(v));
        binding.tvYueCz.setOnClickListener(v -> onRechargeClick(v));
        binding.tvYueTx.setOnClickListener(v -> onCashClick(v));
        binding.llWyyp.setOnClickListener(v -> onVerifyClick(v));
        binding.llSmrz.setOnClickListener(v -> onSettingsClick(v));
        binding.llYhxy.setOnClickListener(v -> onAuthClick(v));
        binding.llYszc.setOnClickListener(v -> onPushSwitchClick(v));
        binding.llShezhi.setOnClickListener(v -> onSettingClick(v));
        return binding.getRoot();
    }

    @Override
    public void onInvisible() {

    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        binding.toolbar.toolbarLlRight.setVisibility(View.GONE);
        binding.toolbar.toolbarTitle.setText("我的");
        // The null check keeps a single loading dialog even if initView runs again.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // In the alt package the toolbar is made fully transparent and viewTop is fitted under the
        // status bar. Otherwise viewTop's top margin is set by hand and the settings and contacts
        // rows are hidden.
        if (UserPrefs.useAltPackage) {
            ImmersionBar.setTitleBar(this, binding.viewTop);
            binding.toolbar.toolbar.setAlpha(0f);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewTop.getLayoutParams();
            // Margin is status-bar height plus 40dp. For example, a 72px status bar and 40dp at
            // density 3 (120px) give a 192px margin.
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + DensityUtils.dp2px(context, 40f);
            binding.toolbar.toolbarTitle.setText("我的");
            binding.llShezhi.setVisibility(View.GONE);
            binding.llContacts.setVisibility(View.GONE);
        }
        // Both requests are asynchronous; their handlers update the views later, in no fixed
        // order.
        loadServiceInfo();
        loadUserInfo();
    }

    private void onClick(View v) {
        if (v.getId() == R.id.rl_head) {
            // Logged-out users are sent to login, and the click does nothing else.
            if (!UserPrefs.getInstance().isLoggedIn()) {
                LoginRouter.getInstance().navigateToLogin();
                return;
            }
            // Outside the alt package, a logged-in tap on the header has no effect.
            if (!UserPrefs.useAltPackage) {
                return;
            }
            Intent intent = new Intent(context, JobMyInfoActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_wallet) {
            if (!UserPrefs.getInstance().isLoggedIn()) {
                LoginRouter.getInstance().navigateToLogin();
                return;
            }
            Intent intent = new Intent(context, RtCompanyBillActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_yue_cz) {
            if (!UserPrefs.getInstance().isLoggedIn()) {
                LoginRouter.getInstance().navigateToLogin();
                return;
            }
            Intent intent = new Intent(context, RtCompanyPayActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_yue_tx) {
            if (!UserPrefs.getInstance().isLoggedIn()) {
                LoginRouter.getInstance().navigateToLogin();
                return;
            }
            Intent intent = new Intent(context, RtCompanyCashActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_wyyp) {
            // Confirming stores the part-time job type, starts JobMainActivity and finishes the
            // current activity. Cancelling only dismisses the dialog.
            CommonDialog commonDialog = new CommonDialog(context, R.style.dialog, "请确认是否切换到兼职模式？", new CommonDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        UserPrefs.getInstance().setJobType(true);
                        startActivity(new Intent(context, JobMainActivity.class));
                        getActivity().finish();
                    }else {
                        dialog.dismiss();
                    }
                }
            });
            commonDialog.setTitleText("温馨提示").show();
        } else if (v.getId() == R.id.ll_smrz) {
            // authState holds the value from the last successful loadUserInfo. Before any response
            // it is 0, so a logged-in user falls through to the authentication screen.
            if (UserPrefs.getInstance().isLoggedIn()) {
                // States 1 and 2 count as verified and 5 as under review, so each only shows a
                // toast.
                if (authState == 1 || authState == 2) {
                    EasyToast.showShort(context, "实名认证已成功！");
                } else if (authState == 5) {
                    EasyToast.showShort(context, "实名认证审核中！");
                } else if (authState == 8) {
                    // State 8 asks the user to enter a verification amount in a popup rather than
                    // opening the authentication screen.
                    showVerifyPopup();
                } else {
                    Intent intent = new Intent(context, RtCompanyAuthActivity.class);
                    startActivity(intent);
                }
            }else {
                LoginRouter.getInstance().navigateToLogin();
                return;
            }
        } else if (v.getId() == R.id.ll_yhxy) {
            Intent intent = new Intent(context, JobWebActivity.class);
            // Both document pages use the same article endpoint and differ only in the type
            // parameter: 10 here, 3 for the privacy page.
            intent.putExtra("url", ServerUrls.secondaryUrl + "index.php/index/index/getart?type=10");
            intent.putExtra("title", "用户协议");
            startActivity(intent);
        } else if (v.getId() == R.id.ll_yszc) {
            Intent intent = new Intent(context, JobWebActivity.class);
            intent.putExtra("url", ServerUrls.secondaryUrl + "index.php/index/index/getart?type=3");
            intent.putExtra("title", "隐私政策");
            startActivity(intent);
        } else if (v.getId() == R.id.ll_shezhi) {
            Intent intent = new Intent(context, JobSettingActivity.class);
            // Passes the last fetched switch value, which is 0 if user info has not loaded yet.
            intent.putExtra("userpushswitch", pushSwitch);
            startActivity(intent);
        }
    }

    /**
     * Kept in a field so the popup's click handlers and verifyAmount's callback can reach it. Each
     * showVerifyPopup call replaces it.
     */
    public QuickPopup popup;

    public final void showVerifyPopup() {
        // Outside touches neither dismiss nor pass through, so only the cancel button or a
        // successful verification closes the popup.
        popup = QuickPopupBuilder.with(context)
                .contentView(R.layout.rt_layout_pop_dakuanrenzheng)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .outSideTouchable(false)
                        .withClick(R.id.cancel, new View.OnClickListener() { // 点击事件
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }

                        })
                        .withClick(R.id.submit, new View.OnClickListener() { // 点击事件
                            @Override
                            public void onClick(View v) {
                                // The field is looked up at click time, so the text currently
                                // entered is read.
                                EditText money = (EditText) popup.findViewById(R.id.et_money);
                                // Empty input only shows a toast. Any non-empty text is sent as
                                // typed, without numeric checks.
                                if (TextUtils.isEmpty(money.getText().toString())) {
                                    EasyToast.showShort(context, "请输入验证金额！");
                                    return;
                                }
                                verifyAmount(money.getText().toString());
                            }
                        }))
                .show();

    }

    private void loadServiceInfo() {
        // The request body carries the single pair baver=1.
        HashMap<String, String> pd = new HashMap<>(1);
        pd.put("baver", "1");
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "kefu", "kefu", pd, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    KeFuBean bean = new Gson().fromJson(response, KeFuBean.class);
                    // Only code 0 updates the views; other codes leave them as they were. Any
                    // exception, such as a null data block, is caught and printed.
                    if (bean.getCode() == 0) {
                        binding.tvGzsj.setText(bean.getData().getWorktime());
                        binding.tvKfdh.setText("客服电话：" + bean.getData().getTel());
                        binding.tvBanquan.setText(bean.getData().getBanquan());
                        // The filing-number view is found through rootView instead of binding.
                        TextView tvBeian = rootView.findViewById(R.id.tv_beian);
                        tvBeian.setText(bean.getData().getBeiannumber());
                        StringBuffer stringBuffer = new StringBuffer();
                        // QQ entries are joined one per line as "name：number". For example,
                        // entries A/111 and B/222 give "A：111\nB：222", and an empty list leaves
                        // the text empty.
                        for (int i = 0; i < bean.getData().getQq().size(); i++) {
                            KeFuBean.DataBean.QqBean qq = bean.getData().getQq().get(i);
                            if (stringBuffer.length() == 0) {
                                stringBuffer.append(qq.getName() + "：" + qq.getQqnum());
                            } else {
                                stringBuffer.append("\n" + qq.getName() + "：" + qq.getQqnum());
                            }
                        }
                        binding.tvKfcontent.setText(stringBuffer.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    private void loadUserInfo() {
        HashMap<String, String> pd = new HashMap<>(1);
        // The request is keyed by the stored user id.
        pd.put("uid", UserPrefs.getInstance().getUserId());
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "userinfo", "userinfo", pd, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    Gson gson = new Gson();
                    MyInfoBean bean = gson.fromJson(response, MyInfoBean.class);
                    if (bean.getCode() == 0) {
                        // An empty resolved address selects the bundled default avatar instead of
                        // loading an image.
                        avatarUrl = ApiUrls.resolveUrl(bean.getData().getUser().getHeadpic());
                        if (TextUtils.isEmpty(avatarUrl)) {
                            binding.sdvImage.setImageResource(R.mipmap.jb_icon_touxiang);
                        } else {
                            binding.sdvImage.setImageURI(avatarUrl);
                        }
                        String username = bean.getData().getUser().getUsername();
                        if (!TextUtils.isEmpty(username)) {
                            binding.tvUsername.setText(username);
                            // The header arrow is shown only in the alt package and only when a
                            // username came back. Without a username, the label invites the user
                            // to log in and the arrow is hidden.
                            if (UserPrefs.useAltPackage) {
                                binding.ivHeadMore.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.tvUsername.setText("点击登录");
                            binding.ivHeadMore.setVisibility(View.GONE);
                        }

                        // The alt package shows the phone number, or blank text. Otherwise the
                        // display id is shown with a "UID：" prefix, or the view is hidden when the
                        // id is empty.
                        if (UserPrefs.useAltPackage) {
                            String phone = bean.getData().getUser().getTelphone();
                            if (!TextUtils.isEmpty(phone)) {
                                binding.tvUserId.setText(phone);
                            } else {
                                binding.tvUserId.setText("");
                            }

                        } else {
                            String uid = bean.getData().getUser().getDisplayid();
                            if (!TextUtils.isEmpty(uid)) {
                                binding.tvUserId.setText("UID：" + uid);
                                binding.tvUserId.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvUserId.setVisibility(View.GONE);
                            }

                        }


                        String money = bean.getData().getUser().getMoney();
                        // A missing or empty balance is shown as "0.00".
                        if (!TextUtils.isEmpty(money)) {
                            binding.tvYue.setText(money);
                        } else {
                            binding.tvYue.setText("0.00");
                        }

                        // When logged out, the status label is hidden and authState keeps its
                        // previous value. When logged in, the new value is stored both here and on
                        // the host activity, which is cast to RecruitMainActivity; a failed cast
                        // ends the handler through the outer catch.
                        if (!UserPrefs.getInstance().isLoggedIn()) {
                            binding.tvUserSmrz.setVisibility(View.GONE);
                        } else {
                            binding.tvUserSmrz.setVisibility(View.VISIBLE);
                            authState = bean.getData().getUser().getAuthstate(); //1个人已认证；2公司已认证；3认证未通过；5认证审核中；8待验证；其余未认证
                            ((RecruitMainActivity) getActivity()).authState = authState;
                            if (authState == 1) {
                                binding.tvUserSmrz.setText("个人已认证");
                            } else if (authState == 2) {
                                binding.tvUserSmrz.setText("公司已认证");
                            } else if (authState == 3) {
                                binding.tvUserSmrz.setText("认证未通过");
                            } else if (authState == 5) {
                                binding.tvUserSmrz.setText("认证审核中");
                            } else if (authState == 8) {
                                binding.tvUserSmrz.setText("待验证");
                            } else {
                                binding.tvUserSmrz.setText("未认证");
                            }
                        }

                        // The switch value is stored before the early return, so it is kept in
                        // both modes.
                        pushSwitch = bean.getData().getUserpushswitch();
                        // Outside the alt package, both balance buttons are hidden and the
                        // withdrawal flag is never read.
                        if (!UserPrefs.useAltPackage) {
                            binding.tvYueCz.setVisibility(View.GONE);
                            binding.tvYueTx.setVisibility(View.GONE);
                            return;
                        }
                        // The withdraw button appears only when the server flag is true.
                        if (bean.getData().getIsopentixian()) {
                            binding.tvYueTx.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvYueTx.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    public final void verifyAmount(String amount) {
        // The loading dialog stays up until one of the callbacks dismisses it.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        HashMap<String, String> pd = new HashMap<>();
        pd.put("amount", amount);
        // This request goes to baseUrl, while the other two use appUrl.
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "business/verificationAmount", "business/verificationAmount", pd, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    // The dialog is dismissed before parsing, so a parse failure still leaves no
                    // dialog on screen.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // The response is parsed as StringDataBean but read only through BaseBean's
                    // code and msg. The server message is shown as a toast for every code.
                    BaseBean bean = new Gson().fromJson(response, StringDataBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    if (bean.getCode() == 0) {
                        // popup.dismiss() is called only when code is 0 and popup.isShowing() holds.
                        if (popup != null && popup.isShowing()) {
                            popup.dismiss();
                        }
                    }
                    // User info is reloaded whatever the code, so the status label reflects the
                    // verification result.
                    loadUserInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                // On a network error the dialog closes but the popup stays open, so the amount can
                // be submitted again.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    // --- OnClick Methods ---

    public final void onHeadClick(View v) {
        // This and the wrappers below only forward to onClick.
        onClick(v);
    }

    public final void onWalletClick(View v) {
        onClick(v);
    }

    public final void onRechargeClick(View v) {
        onClick(v);
    }

    public final void onCashClick(View v) {
        onClick(v);
    }

    public final void onVerifyClick(View v) {
        onClick(v);
    }

    public final void onSettingsClick(View v) {
        onClick(v);
    }

    public final void onAuthClick(View v) {
        onClick(v);
    }

    public final void onPushSwitchClick(View v) {
        onClick(v);
    }

    public final void onSettingClick(View v) {
        onClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches profile, balance and status each time the fragment resumes, for example on
        // return from the pay, cash or authentication screens started here.
        loadUserInfo();
    }
}
