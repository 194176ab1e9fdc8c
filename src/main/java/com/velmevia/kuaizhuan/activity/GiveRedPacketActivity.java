/*
 * Lets the user enter a red-packet amount for a chat, shows the fee live, and after a confirm
 * dialog posts it to the server's sendchatmsg endpoint. initData reads limits, rates and the chat
 * context from Intent extras, then fits the amount field with AmountInputFilter and a TextWatcher.
 * The TextWatcher and the two fee-option rows in onViewClicked share quota, the two rate strings
 * and the cbXs/cbSr checkbox state. The send button checks the min/max limits, then
 * showConfirmDialog passes the chosen fee type on to sendRedPacket. On a zero response code the
 * returned data goes back to the caller as the activity result.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.MathUtils;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.GetChatMsgBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class GiveRedPacketActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rp_et)
    EditText rpEt;
    @BindView(R.id.fee_tv)
    TextView feeTv;
    @BindView(R.id.show_rp_tv)
    TextView showRpTv;
    @BindView(R.id.give_rp_but)
    Button giveRpBut;
    @BindView(R.id.mark_et)
    EditText markEt;
    @BindView(R.id.sv_header)
    SimpleDraweeView svHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_uid)
    TextView tvUserUid;
    @BindView(R.id.cb_xs)
    CheckBox cbXs;
    @BindView(R.id.rl_xs)
    LinearLayout rlXs;
    @BindView(R.id.cb_sr)
    CheckBox cbSr;
    @BindView(R.id.rl_sr)
    LinearLayout rlSr;
    /**
     * All of these are Intent extras stored as raw strings and passed straight into the MathUtils
     * helpers. redPackRate goes with the cbXs option and moneyRedPackRate with cbSr.
     */
    private String redPackRate, maxRedPack, minRedPack, quota, displayId, headPic, userName, moneyRedPackRate;
    /**
     * Created once in initData and reused for every send; sendRedPacket shows it and both response
     * callbacks dismiss it.
     */
    private Dialog loadingDialog;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Everything below shares one try block, so any exception ends the rest of setup. For
        // example, a missing maxredpack extra makes Double.valueOf throw, and then no filter,
        // watcher, focus or loading dialog is set up.
        try {
            redPackRate = getIntent().getStringExtra("redpackrate");
            moneyRedPackRate = getIntent().getStringExtra("moneyredpackrate");
            maxRedPack = getIntent().getStringExtra("maxredpack");
            minRedPack = getIntent().getStringExtra("minredpack");
            quota = getIntent().getStringExtra("redpackquota");
            displayId = getIntent().getStringExtra("displayid");
            headPic = getIntent().getStringExtra("headpic");
            userName = getIntent().getStringExtra("username");
            svHeader.setImageURI(ServerUrls.resolveUrl(headPic));
            tvUserName.setText(userName);
            tvUserUid.setText("UID:" + displayId);
            AmountInputFilter filter = new AmountInputFilter();
            // The filter gets only the upper bound. The minimum is checked only when the send
            // button is pressed, because a partly typed amount is usually below it.
            filter.setMaxAmount(Double.valueOf(maxRedPack));
            rpEt.setFilters(new InputFilter[]{filter});
            rpEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!"".equals(s.toString())) {
                        showRpTv.setText(MathUtils.getBigDecimalRundNumberDown(s.toString(), 2));
                        try {
                            if (MathUtils.getBigDecimalCompareTo(s.toString(), quota, 2) > 0) {
                                String subtract = MathUtils.getBigDecimalSubtract(s.toString(), quota, 2);
                                // Picks the same rate the rl_xs/rl_sr handlers use, so the shown
                                // fee agrees with whichever row was last tapped.
                                if (cbXs.isChecked()) {
                                    String string = MathUtils.getBigDecimalMultiply(subtract, redPackRate, 2);
                                    feeTv.setText(string);
                                } else {
                                    String string = MathUtils.getBigDecimalMultiply(subtract, moneyRedPackRate, 2);
                                    feeTv.setText(string);
                                }

                            } else {
                                feeTv.setText("0.00");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An empty field resets both displays, so a cleared amount never shows a
                        // stale fee.
                        showRpTv.setText("0.00");
                        feeTv.setText("0.00");
                    }
                }
            });
            rpEt.requestFocus();
            if (loadingDialog == null) {
                // The null check keeps a second initData call from replacing a dialog that may
                // already be showing.
                loadingDialog = Utils.showLoadingDialog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_give_red_packet;
    }

    @Override
    public void initEvent() {

    }

    /**
     * Bound by the generated view binding, which sends clicks from the four views to this method.
     */
    @OnClick({R.id.give_rp_but, R.id.rl_back, R.id.rl_xs, R.id.rl_sr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.give_rp_but:
                try {
                    if ("".equals(rpEt.getText().toString()) || "".equals(rpEt.getText().toString())) {
                        EasyToast.showShort(context, "红包金额不能为0！");
                    } else if (MathUtils.getBigDecimalCompareTo(rpEt.getText().toString(), minRedPack, 2) < 0) {
                        EasyToast.showShort(context, "红包金额不能小于" + minRedPack + "元！");
                    } else if (MathUtils.getBigDecimalCompareTo(rpEt.getText().toString(), maxRedPack, 2) > 0) {
                        EasyToast.showShort(context, "红包金额不能大于" + maxRedPack + "元！");
                    } else {
                        // The fee type sent to the server matches the checkbox: "0" for cbXs and
                        // "1" for cbSr.
                        if (cbXs.isChecked()) {
                            showConfirmDialog("0");
                        } else {
                            showConfirmDialog("1");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_xs:
                // The two rows act as a radio pair by setting both checkboxes by hand, then redo
                // the fee with redPackRate. Unlike the TextWatcher, they leave feeTv untouched
                // when the field is empty.
                cbXs.setChecked(true);
                cbSr.setChecked(false);
                if (!"".equals(rpEt.getText().toString())) {
                    try {
                        if (MathUtils.getBigDecimalCompareTo(rpEt.getText().toString(), quota, 2) > 0) {
                            String subtract = MathUtils.getBigDecimalSubtract(rpEt.getText().toString(), quota, 2);
                            String string = MathUtils.getBigDecimalMultiply(subtract, redPackRate, 2);
                            feeTv.setText(string);
                        } else {
                            feeTv.setText("0.00");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.rl_sr:
                cbXs.setChecked(false);
                cbSr.setChecked(true);
                //收费不一样
                if (!"".equals(rpEt.getText().toString())) {
                    try {
                        if (MathUtils.getBigDecimalCompareTo(rpEt.getText().toString(), quota, 2) > 0) {
                            String subtract = MathUtils.getBigDecimalSubtract(rpEt.getText().toString(), quota, 2);
                            String string = MathUtils.getBigDecimalMultiply(subtract, moneyRedPackRate, 2);
                            feeTv.setText(string);
                        } else {
                            feeTv.setText("0.00");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
        }
    }

    /**
     * 显示确认对话框
     */
    public void showConfirmDialog(String feeType) {
        // The amount is read again here from the field, not taken from the validated value. The
        // dialog keeps its own text, and feeType is captured for the confirm callback.
        String text = "红包金额<font color='red'>" + rpEt.getText().toString() + "元</font>，请确认是否继续发送？";
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, text,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Type "3" is always passed, so sendRedPacket always adds the
                            // sendredpack and money parameters on this path.
                            sendRedPacket(rpEt.getText().toString(), "3", feeType);
                        }
                        // The dialog is dismissed on both confirm and cancel, so a cancel simply
                        // returns to editing.
                        dialog.dismiss();
                    }
                });
        dialog.setPositiveButton("确认");
        dialog.setNegativeButton("取消");
        dialog.setContentTextSize(16.0F);
        dialog.setContentTextAlign(2);
        dialog.setTitle("提示");
        dialog.show();
    }

    private void sendRedPacket(String money, String type,String moneyType) {
        // Relies on loadingDialog having been created in initData.
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>(1);
        // The chat identifiers are passed through unchanged from the Intent that started this
        // screen; this activity never reads them itself.
        params.put("jid", getIntent().getStringExtra("jid"));
        params.put("fid", getIntent().getStringExtra("fid"));
        params.put("type", getIntent().getStringExtra("type"));
        params.put("buid", getIntent().getStringExtra("buid"));
        params.put("lastmsgid", getIntent().getStringExtra("lastmsgid"));
        params.put("moneytype", moneyType);
        if ("3".equals(type)) {
            params.put("sendredpack", "1");
            params.put("money", money);
        }
        // A remark is sent only if it has non-blank text, but the untrimmed text is what gets
        // sent.
        if (markEt.getText().toString() != null && !"".equals(markEt.getText().toString().trim())) {
            params.put("text", markEt.getText().toString());
        }
        RequestFactory.createSignedPostWithRetry(context,
                ServerUrls.appUrl + "sendchatmsg",
                "sendchatmsg",
                params,
                new ResponseCallback(context) {
                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        // The dialog is dismissed here so a failed request leaves the form usable
                        // for another try.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            GetChatMsgBean getChatMsgBean = new Gson().fromJson(response, GetChatMsgBean.class);
                            EasyToast.showShort(context, getChatMsgBean.getMsg());
                            // Code 0 returns the server's data under the "data" extra with
                            // RESULT_OK and closes the screen. Other codes only show the server
                            // message and keep the form open.
                            if (getChatMsgBean.getCode() == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("data", getChatMsgBean.getData());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Covers a response that can't be parsed into GetChatMsgBean.
                            EasyToast.showShort(context, R.string.internal_error);
                        }
                    }
                });
    }

    /**
     * An InputFilter that accepts an edit only when the whole field afterwards still forms a valid
     * amount. Returning null keeps the input as typed, and returning "" drops it. As an inner
     * class, it reads the activity's maxRedPack text for its toast.
     */
    public class AmountInputFilter implements InputFilter {

        /**
         * Allows a lone 0 or a number with no leading zero, plus an optional point with up to %s
         * decimals. For example, "0", "12." and "12.34" pass, while "012" and "1.234" fail.
         */
        private String patternTemplate = "^(0|[1-9]\\d*)(\\.\\d{0,%s})?$";

        /**
         * 输入框输入金额的合法字符范围[0-9]和"."
         */
        private Pattern invalidCharPattern = Pattern.compile("[^0-9.]");

        /**
         * 保留的整数位数和小数位
         */
        private Pattern pattern = Pattern.compile(String.format(patternTemplate, "2"));


        /**
         * 输入金额最大值
         */
        private double maxAmount = 2147483647;

        /**
         * 对source进行过滤，如输入非法字符、格式不符或数值过大，返回空字符串
         *
         * @param source 本次输入的内容
         * @param start  输入内容的起始位置
         * @param end    输入内容的结束位置
         * @param dest   输入框内现有的内容
         * @param dstart dest中被替换部分的起始位置
         * @param dend   dest中被替换部分的结束位置
         */
        @Override
        @Nullable
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Deletions arrive as empty source, so they are always allowed and never checked
            // against the pattern or maximum.
            if (TextUtils.isEmpty(source)) {
                return null;//keep original
            }

            //检测source中是否存在非数字或.号的非法字符
            if (invalidCharPattern.matcher(source).find()) {
                return "";
            }

            //如果dest是空串，且source只包含.号，不允许第一位输入.，补0到source前面
            if (TextUtils.isEmpty(dest) && ".".equals(source)) {
                // Replaces a leading "." with "0." so the field never starts with a bare point.
                return "0.";
            }

            //将source替换到dest中对应位置，得到输入后的完整内容
            SpannableStringBuilder sumTextValue = new SpannableStringBuilder(dest);
            // Builds the candidate text by putting the new input in the replaced range of dest.
            // For example, dest "12.3" with "45" added at the end gives "12.345", which fails the
            // pattern and is dropped.
            sumTextValue.replace(dstart, dend, source, start, end);

            //根据正则文字，对sumTextValue进行匹配
            Matcher sumTextMatcher = pattern.matcher(sumTextValue);
            if (sumTextMatcher.find()) {//完全匹配
                String sumTextValueMatcher = sumTextMatcher.group();
                LogUtil.d("匹配到的字符串=%s", sumTextValueMatcher);
                //只判断上限

                double value = Double.parseDouble(sumTextValueMatcher);
                // Only a value strictly above maxAmount is rejected; typing the exact maximum is
                // accepted.
                if (value > maxAmount) {
                    EasyToast.showShort(App.instance, "红包金额不能大于" + maxRedPack + "元");
                    return "";
                } else {//在合法范围内
                    return source;
                }
            }
            LogUtil.w("不匹配的字符串=%s", sumTextValue.toString());
            return "";
        }

        /**
         * 设置允许输入的小数位数
         *
         * @param decimalPlaces 小数位数
         */
        public void setDecimalPlaces(int decimalPlaces) {
            // Rebuilds the pattern from the same template; without a call it allows two decimals.
            pattern = Pattern.compile(String.format(patternTemplate, decimalPlaces));
        }

        /**
         * 设置大额输入值的最大值
         *
         * @param maxAmount 最大值
         */
        public void setMaxAmount(double maxAmount) {
            this.maxAmount = maxAmount;
        }
    }
}
