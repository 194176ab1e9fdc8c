/*
 * Runs a daily clock-in screen. It loads the user's clock-in state from the server into the shared
 * clockInBean field, fills the jackpot, reward and tip views from it, and drives one button whose
 * tap pays the entry fee, clocks in or claims the reward depending on a server-sent state string.
 * Payment goes through an account balance (payClockIn), WeChat or Alipay, and a finished balance
 * or Alipay payment posts a BankEvent that onEventMainThread turns into a GoodPayActivity launch.
 * Clocking in and claiming both reload the state afterwards. loadingDialog is created in initData,
 * and initEvent and onResume rely on it.
 */
package com.velmevia.kuaizhuan.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.event.BankEvent;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.ClockInBean;
import com.velmevia.kuaizhuan.bean.OrderWxpayBean;
import com.velmevia.kuaizhuan.bean.PayResult;
import com.velmevia.kuaizhuan.bean.ZfpayBean;
import com.velmevia.kuaizhuan.view.CountDownTextView;
import com.velmevia.kuaizhuan.view.ScrollingDigitalAnimation;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import callback.ResponseCallback;

import app.veldalix.UserPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import network2.RequestFactory;
import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class ClockInActivity extends BaseActivity {

    /**
     * The what value for messages that carry an Alipay result map from the background payment
     * thread to payHandler.
     */
    public static final int MSG_PAY_RESULT = 1;

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.clock_rollingTv)
    ScrollingDigitalAnimation clockRollingTv;
    @BindView(R.id.tv_max_award_red_packet)
    TextView tvMaxAwardRedPacket;
    @BindView(R.id.clock_tip)
    TextView clockTip;
    @BindView(R.id.clock_button)
    CountDownTextView clockButton;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.clock_rule_tv)
    TextView clockRuleTv;
    @BindView(R.id.clock_rp_ll)
    LinearLayout clockRpLl;
    @BindView(R.id.clock_title_tv)
    TextView clockTitleTv;

    /**
     * Set from the order response by startWxPay and startAliPay, and sent to GoodPayActivity when
     * a "bad" pay event arrives.
     */
    public String orderNum;
    /**
     * Kept in a field so the popup's own click listeners can dismiss it; each call to showPayPopup
     * replaces it.
     */
    public QuickPopup payPopup;
    /**
     * The last response whose code was 0. It stays null until the first such load, and the click
     * handler ignores the main button while it is null.
     */
    public ClockInBean clockInBean;
    /**
     * Created in initData; every request shows it before sending and dismisses it in both
     * callbacks.
     */
    public Dialog loadingDialog;
    // IWXAPI 是第三方app和微信通信的openapi接口
    public IWXAPI wxApi;

    /**
     * A Handler built with no Looper binds to the thread that constructs the activity, so
     * handleMessage runs on the UI thread and may show toasts for results produced on the Alipay
     * worker thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PAY_RESULT) {
                // msg.obj is the Map returned by PayTask.payV2, which PayResult wraps to read the
                // status fields.
                @SuppressWarnings("unchecked") PayResult result = new PayResult((Map<String, String>) msg.obj);
                LogUtil.e("PayActivity " + result.getResult().toString());
                String rs = result.getResultStatus();
                LogUtil.e("PayActivity " + rs.toString());
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(rs, "9000")) {
                    EasyToast.showShort(context, "支付成功");
                    // The posted BankEvent is the one onEventMainThread subscribes to, which opens
                    // GoodPayActivity.
                    EventBus.getDefault().post(new BankEvent("good", "pay"));
                } else if (TextUtils.equals(rs, "6001")) {
                    EasyToast.showShort(context, "支付取消");
                    EventBus.getDefault().post(new BankEvent("bad", "pay"));
                } else {
                    EasyToast.showShort(context, "支付结果确认中");
                    EventBus.getDefault().post(new BankEvent("wait", "pay"));
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(false)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();

        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Registering the app id with the WeChat API is what lets wxApi.sendReq in startWxPay
        // reach the WeChat app.
        String appId = UserPrefs.wxAppId;
        wxApi = WXAPIFactory.createWXAPI(this, appId, false);
        wxApi.registerApp(appId);
        loadingDialog = Utils.showLoadingDialog(context);
        // The jackpot animation rolls for 500 ms, and every number it shows is prefixed with the
        // yuan sign.
        clockRollingTv.setDuration(500);
        clockRollingTv.setPrefixString("￥");

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initEvent() {
        // This depends on loadingDialog from initData; calling it with a null dialog would throw.
        loadingDialog.show();
        loadClockInData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload until initData has run. After that, every return to this
        // screen, for example from GoodPayActivity or the rules page, fetches the latest state.
        if (loadingDialog != null) {
            loadClockInData();
        }
    }

    @OnClick({R.id.rl_back, R.id.clock_button, R.id.clock_rp_ll, R.id.tv_red_packet_reward, R.id.clock_rule_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.clock_button:
            case R.id.clock_rp_ll:
                // The tap is dispatched on the server state. Null opens the pay popup, "0" clocks
                // in, "1" claims the reward, and any other value, say "2", only shows a toast.
                // Before the first successful load, taps do nothing.
                if (clockInBean != null) {
                    if (clockInBean.getData().getState() == null) {
                        showPayPopup();
                    } else if ("0".equals(clockInBean.getData().getState())) {
                        clockIn();
                    } else if ("1".equals(clockInBean.getData().getState())) {
                        claimReward();
                    } else {
                        EasyToast.showShort(context, "请在规定时间内打卡领奖！");
                    }
                }
                break;
            case R.id.tv_red_packet_reward:
                startActivity(new Intent(context, RedPacketRewardActivity.class));
                break;
            case R.id.clock_rule_tv:
                if (clockInBean != null) {
                    // The rules page URL is the API root followed by the relative href from the
                    // last response.
                    startActivity(new Intent(context, H5Activity.class)
                            .putExtra("url", ServerUrls.apiRoot + clockInBean.getData().getHref())
                            .putExtra("title", "活动规则"));
                }
                break;
        }
    }

    private void loadClockInData() {
        // The request carries no parameters; the capacity of 2 only sizes the map. The tag names
        // the request for the request layer.
        Map<String, String> params = new HashMap<>(2);
        String url = ServerUrls.indexUrl + "dailyclockin/clockinlist2";
        String tag = "clockinlist2";
        RequestFactory.createSignedPostWithRetry(context, url, tag, params, new ResponseCallback(context) {
            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    // This local shadows the field. The field is replaced only when code is 0, so
                    // an error response leaves the previous state in place for later clicks.
                    ClockInBean clockInBean = gson.fromJson(response, ClockInBean.class);
                    if (clockInBean.getCode() == 0) {
                        ClockInActivity.this.clockInBean = clockInBean;
                        tvMaxAwardRedPacket.setText(clockInBean.getData().getCountreward());
                        clockRollingTv.setNumberString(clockInBean.getData().getJackpot());//奖池金额
                        clockTip.setText(clockInBean.getData().getDetail());
                        // state = 0 今日可打卡 state = 1今日可领奖 state = null 今日不能打卡 可以支付
                        if (clockInBean.getData().getState() != null) {
                            // btntime is compared with the current time in whole seconds. For
                            // example, btntime 10600 and a clock of 10000 give leftSecond 600. A
                            // non-numeric btntime throws NumberFormatException, which is caught
                            // below after the texts above have already been set.
                            long leftSecond = Long.parseLong(clockInBean.getData().getBtntime())
                                    - System.currentTimeMillis() / 1000;
                            // While counting, the label reads btnmsg followed by the formatted
                            // remaining time in parentheses. Clicks stay enabled during the
                            // countdown, so taps still reach onViewClicked and its state check.
                            clockButton.setNormalText(clockInBean.getData().getBtnmsg())
                                    .setCountDownText(clockInBean.getData().getBtnmsg() + "(", ")")
                                    .setCloseKeepCountDown(false)
                                    .setCountDownClickable(true)
                                    .setShowFormatTime(true)
                                    .setIntervalUnit(TimeUnit.SECONDS)
                                    .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                                        @Override
                                        public void onFinish() {
                                        }
                                    })
                                    .startCountDown(leftSecond);
                        } else {
                            // With a null state there is no countdown; the button shows only the
                            // server label, and tapping it opens the pay popup.
                            clockButton.setNormalText(clockInBean.getData().getBtnmsg());
                        }
                    } else {
                        EasyToast.showShort(context, clockInBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Pays the fee from an account balance chosen by type. On code 0 it posts a "good" BankEvent,
     * and the clock-in state is refreshed by onResume when the result screen closes.
     */
    public final void payClockIn(final String type) {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>(2);
        params.put("paytype", type);//1 余额 2奖励余额
        String url = ServerUrls.indexUrl + "dailyclockin/payclockin";
        String tag = "payclockin";
        RequestFactory.createSignedPostWithRetry(context, url, tag, params, new ResponseCallback(context) {
            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    BaseBean dailyClockInItemToCashBean = gson.fromJson(response, BaseBean.class);
                    if (dailyClockInItemToCashBean.getCode() == 0) {
                        EasyToast.showShort(context, "支付成功");
                        EventBus.getDefault().post(new BankEvent("good", "pay"));
                    } else {
                        EasyToast.showShort(context, dailyClockInItemToCashBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the clock-in request. On success it reloads the state, so the button moves on to its
     * next state and label.
     */
    public final void clockIn() {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>(2);
        String url = ServerUrls.indexUrl + "dailyclockin/clockin";
        String tag = "clockin";
        RequestFactory.createSignedPostWithRetry(context, url, tag, params, new ResponseCallback(context) {
            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                    if (baseBean.getCode() == 0) {
                        EasyToast.showShort(context, "打卡成功");
                        loadClockInData();
                    } else {
                        EasyToast.showShort(context, baseBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Claims the day's reward. On success it reloads the state, the same way clockIn does.
     */
    public final void claimReward() {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>(2);
        String url = ServerUrls.indexUrl + "dailyclockin/clockinreward";
        String tag = "clockinreward";
        RequestFactory.createSignedPostWithRetry(context, url, tag, params, new ResponseCallback(context) {
            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                    if (baseBean.getCode() == 0) {
                        EasyToast.showShort(context, "领取成功");
                        loadClockInData();
                    } else {
                        EasyToast.showShort(context, baseBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a bottom sheet with four payment choices and a cancel button. Each payment choice
     * starts its request first and then dismisses the sheet, which is why the listeners reach the
     * sheet through the payPopup field.
     */
    public void showPayPopup() {
        hideKeyboard();
        payPopup = QuickPopupBuilder.with(context)
                .contentView(R.layout.dialog_clock_in_item)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .blurBackground(false)
                        .withShowAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow())
                        .withDismissAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss())
                        .withClick(R.id.ll_pay_income, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {//余额
                                payClockIn("1");
                                payPopup.dismiss();
                            }
                        })
                        .withClick(R.id.ll_pay_reward, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {//奖励余额
                                payClockIn("2");
                                payPopup.dismiss();
                            }
                        })
                        .withClick(R.id.ll_pay_ali, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startAliPay();
                                payPopup.dismiss();
                            }
                        })
                        .withClick(R.id.ll_pay_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startWxPay();
                                payPopup.dismiss();
                            }
                        })
                        .withClick(R.id.pay_cancle, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payPopup.dismiss();
                            }
                        })).show();
        // The balance labels are filled after show(), using the user data from the last load. A
        // missing clockInBean or user makes this throw; the exception is logged and the labels
        // keep their layout text.
        try {
            TextView tvIncome = (TextView) payPopup.findViewById(R.id.tv_pay_income);
            TextView tvReward = (TextView) payPopup.findViewById(R.id.tv_pay_reward);
            tvIncome.setText("当前余额：￥" + clockInBean.getData().getUser().getMoney());
            tvReward.setText("当前余额：￥" + clockInBean.getData().getUser().getXsmoney());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // wxpay
    private void startWxPay() {
        // Creates a server order with paytype "2" and copies the returned fields into a WeChat
        // PayReq. orderNum is saved first, so a later "bad" event can pass it on.
        loadingDialog.show();
        Map<String, String> params = new HashMap<>(2);
        params.put("type", "6");
        params.put("money", "1");
        params.put("paytype", "2");
        String url = ServerUrls.appUrl + "addorder";
        String tag = "addorder";
        RequestFactory.createSignedPostWithRetry(context, url, tag, params, new ResponseCallback(context) {
            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
            }

            @Override
            public void onSuccess(String response) {
                loadingDialog.dismiss();
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    OrderWxpayBean orderWxpayBean = gson.fromJson(response, OrderWxpayBean.class);
                    if (orderWxpayBean.getCode() == 0) {
                        // If wxApi is null, the order is created but nothing is sent and the user
                        // gets no message.
                        if (wxApi != null) {
                            PayReq request = new PayReq();
                            orderNum = orderWxpayBean.getData().getOrdernum();
                            request.appId = UserPrefs.wxAppId;
                            request.partnerId = orderWxpayBean.getData().getPartnerid();
                            request.prepayId = orderWxpayBean.getData().getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = orderWxpayBean.getData().getNoncestr();
                            request.timeStamp = orderWxpayBean.getData().getTimestamp();
                            request.sign = "aaaaa";
                            wxApi.sendReq(request);
                        }
                    } else {
                        EasyToast.showShort(context, orderWxpayBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates an order with the same fixed fields as startWxPay, except paytype "1", and then
     * hands the returned order string to the Alipay SDK.
     */
    private void startAliPay() {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>(2);
        params.put("type", "6");
        params.put("money", "1");
        params.put("paytype", "1");//微信为2
        String url = ServerUrls.appUrl + "addorder";
        String tag = "addorder";
        RequestFactory.createSignedPostWithRetry(context, url, tag, params, new ResponseCallback(context) {
            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
                // A network failure shows the generic server-error string, on top of dismissing
                // the dialog.
                EasyToast.show(context, getString(R.string.Abnormalserver));
            }

            @Override
            public void onSuccess(String response) {
                loadingDialog.dismiss();

                try {
                    Gson gson = new Gson();
                    final ZfpayBean zfPayBean = gson.fromJson(response, ZfpayBean.class);
                    if (zfPayBean.getCode() == 0) {
                        orderNum = zfPayBean.getData().getOrdernum();
                        // payV2 blocks until the payment finishes, so it runs on a new thread. Its
                        // result reaches the UI only through payHandler.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(ClockInActivity.this);
                                // The data text field is the order string given to the SDK; true
                                // asks the SDK to show its own loading indicator.
                                Map<String, String> result = alipay.payV2(zfPayBean.getData().getText(), true);
                                Message msg = new Message();
                                msg.what = MSG_PAY_RESULT;
                                msg.obj = result;
                                payHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        EasyToast.showShort(context, zfPayBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure is also reported with the generic server-error string rather
                    // than failing silently.
                    EasyToast.show(context, getString(R.string.Abnormalserver));
                }
            }
        });
    }

    /**
     * Only events whose type is "pay" are handled, and the message picks the GoodPayActivity
     * extras. "good" adds type good, and also room good when this activity was started with a
     * non-empty "room" extra. "bad" passes orderNum. "wait" passes type wait. Any other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankEvent event) {
        if (!TextUtils.isEmpty(event.getmType())) {
            if ("pay".equals(event.getmType())) {
                if ("good".equals(event.getMsg())) {
                    if (TextUtils.isEmpty(getIntent().getStringExtra("room"))) {
                        // Request code 1000 is used for every launch, but onActivityResult only
                        // calls super, so the returned result is not read here.
                        startActivityForResult(new Intent(context, GoodPayActivity.class)
                                .putExtra("type", "good"), 1000);
                    } else {
                        startActivityForResult(new Intent(context, GoodPayActivity.class)
                                .putExtra("type", "good")
                                .putExtra("room", "good"), 1000);
                    }
                } else if ("bad".equals(event.getMsg())) {
                    startActivityForResult(new Intent(context, GoodPayActivity.class)
                            .putExtra("ordernum", orderNum), 1000);
                } else if ("wait".equals(event.getMsg())) {
                    startActivityForResult(new Intent(context, GoodPayActivity.class)
                            .putExtra("type", "wait"), 1000);
                }
            }
        }
    }

}
