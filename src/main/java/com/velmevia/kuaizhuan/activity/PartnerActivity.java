/*
 * Shows the partner application screen. On start it fetches the user's partner record. Depending
 * on the record's state, it leaves the name, phone and WeChat form open, locks the form while
 * review is pending, shows a rejection reason, or replaces the form with the earnings and level
 * panel. The view fields are assigned by PartnerActivity_ViewBinding. initData creates the loading
 * dialog that both network calls show and dismiss. Submitting checks the three inputs, posts them,
 * and on success locks the form in the same way the fetch does for a pending application.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.PartnerBean;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class PartnerActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.tv_yjs_je)
    TextView tvYjsJe;
    @BindView(R.id.ll_yjs)
    LinearLayout llYjs;
    @BindView(R.id.tv_djs_je)
    TextView tvDjsJe;
    @BindView(R.id.ll_djs)
    LinearLayout llDjs;
    @BindView(R.id.ll_partner)
    LinearLayout llPartner;
    @BindView(R.id.tv_partner_level)
    TextView tvPartnerLevel;
    @BindView(R.id.tv_invite_rules)
    TextView tvInviteRules;
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.tv_max_award)
    TextView tvMaxAward;
    @BindView(R.id.tv_next_level)
    TextView tvNextLevel;
    @BindView(R.id.ll_next_level)
    LinearLayout llNextLevel;
    /**
     * Shared by loadPartnerInfo and submitPartnerInfo; both call show() on it, so it must be
     * assigned in initData before either request starts.
     */
    public Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .keyboardEnable(true).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The null check lets a repeated initData reuse the existing dialog rather than create a
        // second one.
        if(loadingDialog==null){
            loadingDialog= Utils.showLoadingDialog(context);
        }
        // Underlines the settled amount, whose row ll_yjs is clickable in onViewClicked.
        tvYjsJe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvYjsJe.getPaint().setAntiAlias(true);//抗锯齿
        tvYjsJe.setPadding(0,0,0,1);

    }

    @Override
    public void initEvent() {
        // Every visible state of the form is derived from this response, so nothing else sets the
        // form up.
        loadPartnerInfo();
    }

    /**
     * 获取合伙人信息
     */
    private void loadPartnerInfo() {
        loadingDialog.show();
        // The request adds no parameters of its own, so the map stays empty.
        HashMap<String,String> map=new HashMap<>(1);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.indexUrl+"user/getpartnerinfo", "getpartnerinfo", map,
                new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The dialog is dismissed before parsing, so it still closes when Gson or a
                    // view update throws and the catch below swallows the error.
                    loadingDialog.dismiss();
                    PartnerBean bean= new Gson().fromJson(response,PartnerBean.class);
                    // A non-zero code only toasts the server message. A zero code with null data
                    // leaves the layout as inflated.
                    if(bean.getCode()==0){
                        if(bean.getData()!=null) {
                            // The button is reset to the active style first. The pending branch
                            // then overrides it.
                            tvHint.setVisibility(View.GONE);
                            btnSubmit.setBackgroundResource(R.drawable.bg_partner_select);
                            if(bean.getData().getState()==0){
                                btnSubmit.setText("申请合伙人");
                            }else if(bean.getData().getState()==1){ //申请中
                                // Greys the button and all three inputs and disables editing.
                                // onViewClicked recognises this pending state only by the button
                                // label set below.
                                btnSubmit.setBackgroundResource(R.drawable.bg_partner_unselect);
                                etName.setBackgroundResource(R.drawable.bg_stroke_grey);
                                etPhone.setBackgroundResource(R.drawable.bg_stroke_grey);
                                etWx.setBackgroundResource(R.drawable.bg_stroke_grey);
                                etName.setEnabled(false);
                                etPhone.setEnabled(false);
                                etWx.setEnabled(false);
                                btnSubmit.setText("申请中");
                            }else if(bean.getData().getState()==2){ //通过
                                // The passed state hides the form and shows the earnings panel.
                                // The amounts and level text come from the server strings
                                // unchanged.
                                nsvContent.setBackgroundColor(Color.parseColor("#ffa20d"));
                                llApply.setVisibility(View.GONE);
                                llPass.setVisibility(View.VISIBLE);
                                tvYjsJe.setText(bean.getData().getPaid());
                                tvDjsJe.setText(bean.getData().getTobepaid());
                                tvPartnerLevel.setText(bean.getData().getLevelinfo());

                            }else if(bean.getData().getState()==3){ //不通过
                                // The form stays editable so the user can correct it and resubmit.
                                // The rejection reason is shown under the form with a fixed
                                // prefix.
                                btnSubmit.setText("重新提交");
                                tvHint.setVisibility(View.VISIBLE);
                                tvHint.setText("*驳回原因："+bean.getData().getRejectinfo());
                            }
                            // The rules HTML is rendered through RichText only when present. An
                            // empty or null value leaves the view's existing text.
                            if(!TextUtils.isEmpty(bean.getData().getGeneralrule())){
                                RichText.from(bean.getData().getGeneralrule())
                                        .bind(PartnerActivity.this)
                                        .autoFix(true)
                                        .showBorder(false)
                                        .noImage(false)
                                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                        .into(tvRule);
                            }
                            if(!TextUtils.isEmpty(bean.getData().getPartnerrule())){
                                RichText.from(bean.getData().getPartnerrule())
                                        .bind(PartnerActivity.this)
                                        .autoFix(true)
                                        .showBorder(false)
                                        .noImage(false)
                                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                        .into(tvInviteRules);
                            }
                            if(!TextUtils.isEmpty(bean.getData().getMaxprice())){
                                tvMaxAward.setText(bean.getData().getMaxprice());
                            }
                            // Prefills each input with the values saved on the server, so pending
                            // and rejected applications show what was sent. Empty values leave the
                            // field untouched.
                            if(!TextUtils.isEmpty(bean.getData().getName())){
                                etName.setText(bean.getData().getName());
                            }
                            if(!TextUtils.isEmpty(bean.getData().getPhone())){
                                etPhone.setText(bean.getData().getPhone());
                            }
                            if(!TextUtils.isEmpty(bean.getData().getWchart())){
                                etWx.setText(bean.getData().getWchart());
                            }
                            // A count of zero hides the upgrade row. For example, a count of 5
                            // renders 邀请有效用户5人即可升级，多多推广吧！ with the 5 in red.
                            if(bean.getData().getNextlevelnumber()==0){
                                llNextLevel.setVisibility(View.GONE);
                            }else{
                                llNextLevel.setVisibility(View.VISIBLE);
                                tvNextLevel.setText(Html.fromHtml("邀请有效用户<font color='#c62828' size='12'>"+bean.getData().getNextlevelnumber()+"</font>人即可升级，多多推广吧！"));
                            }

                        }
                    }else{
                        EasyToast.showShort(context,bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // This override only dismisses the dialog; the screen keeps whatever state it had.
                loadingDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.btn_submit, R.id.ll_yjs, R.id.ll_djs})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit: //申请合伙人
                // The pending state is detected from the button text alone. This string must match
                // the labels set in loadPartnerInfo and submitPartnerInfo.
                if("申请中".equals(btnSubmit.getText().toString())){
                    EasyToast.showShort(context,"正在审核，请稍后！");
                    return;
                }
                // The checks run in the order name, phone, WeChat and stop at the first empty
                // field. Whitespace-only input passes, because TextUtils.isEmpty does not trim.
                if(TextUtils.isEmpty(etName.getText().toString())){
                    EasyToast.showShort(context,"姓名不能为空！");
                    return;
                }
                if(TextUtils.isEmpty(etPhone.getText().toString())){
                    EasyToast.showShort(context,"手机号不能为空！");
                    return;
                }
                if(TextUtils.isEmpty(etWx.getText().toString())){
                    EasyToast.showShort(context,"微信号不能为空！");
                    return;
                }
                submitPartnerInfo(etName.getText().toString(),etPhone.getText().toString(),etWx.getText().toString());
                break;
            case R.id.ll_yjs:
                startActivity(new Intent(context, WithdrawDepositListActivity.class).putExtra("type","8"));
                break;
        }
    }

    /**
     * 提交合伙人信息
     * @param name 姓名
     * @param phone 手机号
     * @param wchart 微信号
     */
    public final void submitPartnerInfo( String name,String phone,String  wchart) {
        // Relies on loadingDialog having been created by initData.
        loadingDialog.show();
        HashMap<String,String> map=new HashMap<>(1);
        map.put("name",name);
        map.put("phone",phone);
        map.put("wchart",wchart);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.indexUrl+"user/submitpartnerinfo", "submitpartnerinfo", map,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Dismissed first for the same reason as in loadPartnerInfo: a parse
                            // failure is caught silently.
                            loadingDialog.dismiss();
                            BaseBean bean= new Gson().fromJson(response,BaseBean.class);
                            // The server message is toasted whatever the code, so a rejected
                            // submission is reported only through msg.
                            EasyToast.showShort(context,bean.getMsg());
                            if(bean.getCode()==0){
                                // Repeats the pending branch of loadPartnerInfo, so the form locks
                                // without a refetch. The label must stay equal to the one checked
                                // in onViewClicked.
                                tvHint.setVisibility(View.GONE);
                                btnSubmit.setText("申请中");
                                btnSubmit.setBackgroundResource(R.drawable.bg_partner_unselect);
                                etName.setBackgroundResource(R.drawable.bg_stroke_grey);
                                etPhone.setBackgroundResource(R.drawable.bg_stroke_grey);
                                etWx.setBackgroundResource(R.drawable.bg_stroke_grey);
                                etName.setEnabled(false);
                                etPhone.setEnabled(false);
                                etWx.setEnabled(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        loadingDialog.dismiss();
                    }
                });
    }

}
