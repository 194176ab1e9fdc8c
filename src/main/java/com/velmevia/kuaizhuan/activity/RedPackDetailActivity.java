/*
 * Shows a single red-packet record read from the launching intent's serializable extra "data". The
 * views filled are the header image, name, UID, signed amount, payment or income method, fee and
 * sum rows, remarks and time. getLayoutId() names the layout. initData() writes into the @BindView
 * fields, so it must run after they are bound. The back button's click closes the screen.
 */
package com.velmevia.kuaizhuan.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.RedPackBean;

import network2.ServerUrls;

/**
 * 红包明细页面
 */
public class RedPackDetailActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.sv_header)
    SimpleDraweeView svHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_top_state)
    TextView tvTopState;
    @BindView(R.id.tv_wd_type)
    TextView tvWdType;
    @BindView(R.id.tv_wd_sum)
    TextView tvWdSum;
    @BindView(R.id.tv_wd_fee)
    TextView tvWdFee;
    @BindView(R.id.ll_wd_fee)
    LinearLayout llWdFee;
    @BindView(R.id.ll_wd_sum)
    LinearLayout llWdSum;
    @BindView(R.id.tv_wd_state)
    TextView tvWdState;
    @BindView(R.id.tv_wd_time_name)
    TextView tvWdTimeName;
    @BindView(R.id.tv_wd_time)
    TextView tvWdTime;
    @BindView(R.id.tv_wd_hint)
    TextView tvWdHint;
    @BindView(R.id.tv_user_uid)
    TextView tvUserUid;
    @BindView(R.id.tv_wd_remarks)
    TextView tvWdRemarks;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_type_title)
    TextView tvPayTypeTitle;

    /**
     * Record taken from the intent. It stays null when the extra is absent, and then initData()
     * leaves every view as laid out.
     */
    public RedPackBean redPack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_pack_detail;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // The cast throws ClassCastException if the extra holds a Serializable of another type.
        redPack = (RedPackBean) getIntent().getSerializableExtra("data");
        if (redPack != null) {
            //备注
            if (!TextUtils.isEmpty(redPack.getRemarks())) {
                tvWdRemarks.setText(redPack.getRemarks());
            }
            svHeader.setImageURI(ServerUrls.resolveUrl(redPack.getHeadpic()));
            tvUserName.setText(redPack.getUsername());
            tvUserUid.setText("(UID:" + redPack.getDisplayid() + ")");
            // Only isSelf equal to 1 takes the incoming branch, with a "+" amount and the fee and
            // sum rows hidden. Any other value, including 0, is shown as an outgoing payment.
            if (redPack.getIsSelf() == 1) {//被他人打赏
                tvPayTypeTitle.setText("入账方式");
                tvPayType.setText("收入余额");
                tvMoney.setText("+" + redPack.getMoney());
                //不显示手续费与实际转账
                llWdFee.setVisibility(View.GONE);
                llWdSum.setVisibility(View.GONE);
            } else {  //打赏别人
                tvPayTypeTitle.setText("支付方式");
                // Calling equals on the constant means a null money type falls through to the else
                // label instead of throwing.
                if ("0".equals(redPack.getMoneytype())) {
                    tvPayType.setText("悬赏余额");
                } else {
                    tvPayType.setText("收入余额");
                }
                // For example, a money value of 5 shows "-5" in the header and "￥5" in the sum
                // row. The sum row keeps its visibility from the layout.
                tvMoney.setText("-" + redPack.getMoney());
                tvWdSum.setText("￥" + redPack.getMoney());
                // A null fee hides the fee row. Any non-null fee, even zero, shows it with the "￥"
                // prefix.
                if (redPack.getFee() != null) {
                    llWdFee.setVisibility(View.VISIBLE);
                    tvWdFee.setText("￥" + redPack.getFee());
                } else {
                    llWdFee.setVisibility(View.GONE);
                }
            }
            // The time is set after either branch, so both directions display it.
            tvWdTime.setText((redPack.getTime()));
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
