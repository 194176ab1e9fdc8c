/*
 * Shows a seven-day sign-in streak, a welfare-video count and three action buttons, all driven by
 * counters kept in the UserSession singleton. The base class builds the layout, and onCreateView
 * then binds the views with ButterKnife. lazyLoad and onResume both call refreshSignInState, which
 * reads the stored day count and last sign time, resets a broken streak and repaints the button,
 * the coin hint and the day slots. onViewClicked writes a new sign time, day count and coin total
 * back to the session and repaints through lazyLoad, so the session is the only state the two
 * paths share. The views are unbound in onDestroyView.
 */
package com.velmevia.kuaizhuan.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.library.libcommon.utils.EasyToast;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.AuditInviteActivity;
import com.velmevia.kuaizhuan.activity.VideoMainActivity;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;

import brilaza.LoginRedirector;
import brilaza.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SignInAuditFragment extends BaseLazyFragment {
    /**
     * Assigned only in onCreateView, from the view the base class returns; onResume treats null
     * here as "views not bound yet".
     */
    public View rootView;
    /**
     * Kept so onDestroyView can release the bound view fields; the binding throws
     * IllegalStateException if it is unbound a second time.
     */
    public Unbinder unbinder;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_signin_hint)
    TextView tvSigninHint;
    @BindView(R.id.bt_signin1)
    Button btSignin1;
    @BindView(R.id.tv_day_coin1)
    TextView tvDayCoin1;
    @BindView(R.id.tv_day1)
    TextView tvDay1;
    @BindView(R.id.ll_day1)
    LinearLayout llDay1;
    @BindView(R.id.tv_day_coin2)
    TextView tvDayCoin2;
    @BindView(R.id.tv_day2)
    TextView tvDay2;
    @BindView(R.id.ll_day2)
    LinearLayout llDay2;
    @BindView(R.id.tv_day_coin3)
    TextView tvDayCoin3;
    @BindView(R.id.tv_day3)
    TextView tvDay3;
    @BindView(R.id.ll_day3)
    LinearLayout llDay3;
    @BindView(R.id.tv_day_coin4)
    TextView tvDayCoin4;
    @BindView(R.id.tv_day4)
    TextView tvDay4;
    @BindView(R.id.ll_day4)
    LinearLayout llDay4;
    @BindView(R.id.tv_day_coin5)
    TextView tvDayCoin5;
    @BindView(R.id.tv_day5)
    TextView tvDay5;
    @BindView(R.id.ll_day5)
    LinearLayout llDay5;
    @BindView(R.id.tv_day_coin6)
    TextView tvDayCoin6;
    @BindView(R.id.tv_day6)
    TextView tvDay6;
    @BindView(R.id.ll_day6)
    LinearLayout llDay6;
    @BindView(R.id.tv_day_coin7)
    TextView tvDayCoin7;
    @BindView(R.id.tv_day7)
    TextView tvDay7;
    @BindView(R.id.ll_day7)
    LinearLayout llDay7;
    @BindView(R.id.tv_video_num)
    TextView tvVideoNum;
    @BindView(R.id.ll_video1)
    LinearLayout llVideo1;
    @BindView(R.id.ll_video2)
    LinearLayout llVideo2;
    @BindView(R.id.ll_video3)
    LinearLayout llVideo3;
    @BindView(R.id.ll_video4)
    LinearLayout llVideo4;
    @BindView(R.id.ll_video5)
    LinearLayout llVideo5;
    @BindView(R.id.bt_signin2)
    Button btSignin2;
    @BindView(R.id.bt_signin3)
    Button btSignin3;
    @BindView(R.id.ll_invite1)
    LinearLayout llInvite1;
    @BindView(R.id.ll_invite2)
    LinearLayout llInvite2;
    @BindView(R.id.ll_invite3)
    LinearLayout llInvite3;
    @BindView(R.id.ll_invite4)
    LinearLayout llInvite4;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This local hides the field of the same name; the field is filled only when this view
        // comes back through super.onCreateView.
        View rootView = inflater.inflate(R.layout.fragment_signin_audit_layout, container, false);
        return rootView;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {
        // A ParseException from daysSince is only logged, so the views keep whatever was painted
        // before the failure.
        try {
            refreshSignInState();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView, because the @BindView fields are looked up
        // inside the returned view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and removes the three button listeners.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // rootView stays null until onCreateView has run, so this guard keeps the repaint away
        // from unbound fields.
        if (rootView != null) {
            try {
                refreshSignInState();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    public final void refreshSignInState() throws ParseException {
        if (UserSession.getInstance().isLoggedIn()) {
            int n = UserSession.getInstance().getSignDay();
            UserSession.getInstance().getSignCoin();
            long time = UserSession.getInstance().getSignTime();
            // 0 means no current sign time, the same value the streak reset below writes.
            if (time == 0){
                btSignin1.setText("立即签到");
            }else if(daysSince(time)<1){
                btSignin1.setText("已签到");
            }else if(daysSince(time)==1){
                btSignin1.setText("立即签到");
            }else {
                // More than one day missed: the sign-in streak starts over
                UserSession.getInstance().setSignDay(0);
                UserSession.getInstance().setSignTime(0);
                n = 0;
                btSignin1.setText("立即签到");
            }
            // The hint shows the coins for the current streak day. If today is already signed,
            // that is day n, paid 88+20*(n-1); otherwise the next sign-in is day n+1, paid
            // 88+20*n. With n=3 the hint reads 128 after signing today and 148 before;
            // onViewClicked credits the same amount.
            if (n==0){
                tvSigninHint.setText("88金币");
            }else {
                // The button text set just above doubles as the signed-today flag, so these
                // strings must stay identical to the ones written there.
                if (btSignin1.getText().equals("已签到")){
                    tvSigninHint.setText((88+20*(n-1))+"金币");
                }else {
                    tvSigninHint.setText((88+20*n)+"金币");
                }
            }

            int videoNum = UserSession.getInstance().getVideoNum();
            tvVideoNum.setText("已观看" + videoNum + "次福利视频");
            // Slot k is highlighted once n >= k. For n above 7 all seven stay highlighted while
            // the hint keeps rising, e.g. n=8 shows 248. Slots above n get the grey style.
            if (n > 0) {
                tvDay1.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin1.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin1.setBackgroundResource(R.drawable.bg_signin_select_round);
            } else {
                greySlot(tvDay1, tvDayCoin1);
            }
            if (n > 1) {
                tvDay2.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin2.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin2.setBackgroundResource(R.drawable.bg_signin_select_round);
            } else {
                greySlot(tvDay2, tvDayCoin2);
            }
            if (n > 2) {
                tvDay3.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin3.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin3.setBackgroundResource(R.drawable.bg_signin_select_round);
            } else {
                greySlot(tvDay3, tvDayCoin3);
            }
            if (n > 3) {
                tvDay4.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin4.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin4.setBackgroundResource(R.drawable.bg_signin_select_round);
            } else {
                greySlot(tvDay4, tvDayCoin4);
            }
            if (n > 4) {
                tvDay5.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin5.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin5.setBackgroundResource(R.drawable.bg_signin_select_round);
            } else {
                greySlot(tvDay5, tvDayCoin5);
            }
            if (n > 5) {
                tvDay6.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin6.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin6.setBackgroundResource(R.drawable.bg_signin_select_round);
            } else {
                greySlot(tvDay6, tvDayCoin6);
            }
            if (n > 6) {
                tvDay7.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin7.setTextColor(Color.parseColor("#ff7d27"));
                tvDayCoin7.setBackgroundResource(R.drawable.bg_signin_select_round);
            } else {
                greySlot(tvDay7, tvDayCoin7);
            }
        }else {
            btSignin1.setText("立即签到");
            tvSigninHint.setText("88金币");
            tvVideoNum.setText("已观看0次福利视频");
            greySlot(tvDay1, tvDayCoin1);
            greySlot(tvDay2, tvDayCoin2);
            greySlot(tvDay3, tvDayCoin3);
            greySlot(tvDay4, tvDayCoin4);
            greySlot(tvDay5, tvDayCoin5);
            greySlot(tvDay6, tvDayCoin6);
            greySlot(tvDay7, tvDayCoin7);
        }
    }

    // The grey style of a day slot that the streak has not reached.
    private void greySlot(TextView day, TextView coin) {
        day.setTextColor(Color.parseColor("#666666"));
        coin.setTextColor(Color.parseColor("#666666"));
        coin.setBackgroundResource(R.drawable.bg_signin_round);
    }

    // Whole calendar days between the given timestamp and today
    public final long daysSince(long lastSetTime) throws ParseException {
        // Formatting to yyyy-MM-dd and parsing back cuts both instants to local midnight, so the
        // result counts calendar days. A sign-in at 23:50 checked at 00:10 the next morning gives
        // 1, and 00:10 to 23:50 on the same day gives 0.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = fmt.parse(fmt.format(new Date(lastSetTime)));
        Date date2 = fmt.parse(fmt.format(new Date()));
        long timeSpan = date1.getTime();
        // Integer division by 86,400,000 ms. A sign time later than today gives a negative span,
        // which both callers handle like "signed today".
        long span = (date2.getTime() - timeSpan) / (24 * 60 * 60 * 1000);
        return span;
    }

    /**
     * Wired by the generated binding. Every button first requires a logged-in session; otherwise
     * LoginRedirector.logout is called and nothing else happens.
     */
    @OnClick({R.id.bt_signin1, R.id.bt_signin2, R.id.bt_signin3})
    public void onViewClicked(View view) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginRedirector.getInstance().logout();
            return;
        }
        switch (view.getId()) {
            case R.id.bt_signin1:
                // Signing is accepted when the time is 0 or exactly one calendar day old. The day
                // count is incremented first and the credit uses the new value, so day 2 becoming
                // day 3 adds 88+2*20=128 coins.
                long time = UserSession.getInstance().getSignTime();
                if (time==0) {
                    EasyToast.show(context, "签到成功");
                    int n = UserSession.getInstance().getSignDay();
                    int coin = UserSession.getInstance().getSignCoin();
                    UserSession.getInstance().setSignTime(System.currentTimeMillis());
                    UserSession.getInstance().setSignDay(++n);
                    UserSession.getInstance().setSignCoin(coin + 88 + (n - 1) * 20);
                    // Repaints from the values just written, so the button switches to its
                    // signed-today text at once.
                    lazyLoad();
                } else {
                    try {
                        // A gap above one day has no branch here and the click does nothing;
                        // refreshSignInState, which runs on resume, resets the time to 0 for that
                        // case.
                        if(daysSince(time)<1){
                            EasyToast.show(context, "今天已签到");
                        } else if(daysSince(time)==1){
                            EasyToast.show(context, "签到成功");
                            int n = UserSession.getInstance().getSignDay();
                            int coin = UserSession.getInstance().getSignCoin();
                            UserSession.getInstance().setSignTime(System.currentTimeMillis());
                            UserSession.getInstance().setSignDay(++n);
                            UserSession.getInstance().setSignCoin(coin + 88 + (n - 1) * 20);
                            lazyLoad();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.bt_signin2:
                // The cast requires the host activity to be a VideoMainActivity, and tab 0 is then
                // selected there.
                VideoMainActivity activity = (VideoMainActivity) getActivity();
                activity.setCurrentTab(0);
                break;
            case R.id.bt_signin3:
                startActivity(new Intent(getActivity(), AuditInviteActivity.class));
                break;
        }
    }
}
