/*
 * Shows a backlog screen with six kinds of pending items, each with a hint line and a badge, all
 * filled from one signed POST to the hasnewmsg endpoint. loadBacklog runs from initEvent, from a
 * pull on the refresh layout, and from every resume after the first. Its callback rewrites the
 * hints and badges and the shared explainText field. Tapping a row opens the matching list or chat
 * screen. Tapping the right-hand button shows a centered notice popup with explainText, but only
 * after a response has filled that field. The views are injected by BacklogActivity_ViewBinding.
 */
package com.velmevia.kuaizhuan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.library.libcommon.utils.GsonUtil;
import com.library.libcommon.utils.Utils;
import com.flyco.tablayout.widget.MsgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BacklogMsgBean;

import brilaza.UserSession;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

import java.util.HashMap;

import badge.BadgeHelper;

import network2.RequestFactory;
import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import callback.ResponseCallback;

public class BacklogActivity extends BaseActivity {

    @BindView(R.id.tv_hint_wdjd)
    TextView tvHintWdjd;
    @BindView(R.id.tv_wdjd_new_flag)
    MsgView tvWdjdNewFlag;
    @BindView(R.id.ll_jd)
    LinearLayout llJd;
    @BindView(R.id.tv_hint_wdfb)
    TextView tvHintWdfb;
    @BindView(R.id.tv_wdfb_new_flag)
    MsgView tvWdfbNewFlag;
    @BindView(R.id.ll_fd)
    LinearLayout llFd;
    @BindView(R.id.tv_hint_wbjb)
    TextView tvHintWbjb;
    @BindView(R.id.tv_bjubao_new_flag)
    MsgView tvBjubaoNewFlag;
    @BindView(R.id.ll_chat_bjubao)
    LinearLayout llChatBjubao;
    @BindView(R.id.ll_chat_jubao)
    LinearLayout llChatJubao;
    @BindView(R.id.tv_hint_lxkf)
    TextView tvHintLxkf;
    @BindView(R.id.tv_lxkf_new_flag)
    MsgView tvLxkfNewFlag;
    @BindView(R.id.ll_lxkf)
    LinearLayout llLxkf;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_backlog;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Tints the right-hand icon with the theme font color. The pull-to-refresh listener only
        // starts loadBacklog; both of that request's callbacks call finishRefresh, which ends the
        // spinner.
        int color = ContextCompat.getColor(context, R.color.them_font_color);
        ivRight.setColorFilter(color);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBacklog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent() {
        loadBacklog();
    }


    // The first onResume does not reload the backlog.
    public boolean skipResumeRefresh = true;

    /**
     * Later resumes, such as returning from a screen opened in onViewClicked, reload the counts
     * only when the device is connected and a user is logged in; otherwise the badges keep their
     * last values.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (skipResumeRefresh) {
            skipResumeRefresh = false;
        } else {
            if (Utils.isConnected(context)) {
                if (UserSession.getInstance().isLoggedIn()) {
                    loadBacklog();
                }
            }
        }
    }

    /**
     * The ids listed here must match the views that BacklogActivity_ViewBinding wires to this
     * method. A view that is not wired never reaches the switch.
     */
    @OnClick({R.id.rl_back, R.id.ll_jd, R.id.ll_fd, R.id.ll_chat_task, R.id.ll_chat_jubao, R.id.ll_chat_bjubao, R.id.ll_lxkf, R.id.ll_right})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_jd:
                startActivity(new Intent(context, OrderReceivingListActivity.class));
                break;
            case R.id.ll_fd:
                intent = new Intent(context, RewardActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            // The three message-list rows open the same activity and differ only in the "type"
            // extra. That extra is passed as the String "0", "1" or "2", not as an int.
            case R.id.ll_chat_task:
                startActivity(new Intent(context, MyMessageListActivity.class).putExtra("type", "0"));
                break;
            case R.id.ll_chat_jubao:
                startActivity(new Intent(context, MyMessageListActivity.class).putExtra("type", "1"));
                break;
            case R.id.ll_chat_bjubao:
                startActivity(new Intent(context, MyMessageListActivity.class).putExtra("type", "2"));
                break;
            case R.id.ll_lxkf:
                startActivity(new Intent(context, FeedbackChatActivity.class));
                break;
            case R.id.ll_right:
                // explainText stays null until the first successful response with code 0, so a tap
                // before then does nothing.
                if (!TextUtils.isEmpty(explainText)) {
                    // Only one popup is kept in the field. The current one is dismissed when
                    // it is showing, before the field is replaced.
                    if (quickPopup != null && quickPopup.isShowing()) {
                        quickPopup.dismiss();
                    }
                    quickPopup = QuickPopupBuilder.with(this)
                            .contentView(R.layout.layout_pop_notice)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .blurBackground(true)
                                    .outSideDismiss(false)
                                    .withShowAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow())
                                    .withDismissAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss())
                                    .withClick(R.id.pop_close, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // This reads the field when the click happens, not
                                            // when the popup is built. Because the field is
                                            // replaced only after the old popup is dismissed, it
                                            // then refers to the popup being shown.
                                            quickPopup.dismiss();
                                        }
                                    })
                            )
                            .show();
                    // The title and content views are looked up after show() has inflated the
                    // popup's content view. The title is a fixed string and the content comes from
                    // explainText.
                    TextView tv_title = (TextView) quickPopup.findViewById(R.id.tv_title);
                    TextView tv_content = (TextView) quickPopup.findViewById(R.id.tv_content);
                    tv_title.setText("温馨提示");
                    tv_content.setText(explainText);
                }
                break;
        }
    }

    /**
     * Holds the most recently built notice popup. It is null until the right-hand button is first
     * tapped with a non-empty explainText.
     */
    public QuickPopup quickPopup;

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_hint_rwzx)
    TextView tvHintRwzx;
    @BindView(R.id.tv_chat_new_flag)
    MsgView tvChatNewFlag;
    @BindView(R.id.ll_chat_task)
    LinearLayout llChatTask;
    @BindView(R.id.tv_hint_wdjb)
    TextView tvHintWdjb;
    @BindView(R.id.tv_jubao_new_flag)
    MsgView tvJubaoNewFlag;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    /**
     * Sends one param, mode = "1", and waits for the response. Each of the six categories is then
     * shown as pending when its boolean flag is true or its new-count is above zero; otherwise its
     * badge is hidden and a no-pending hint is shown.
     */
    private void loadBacklog() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("mode", "1");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "hasnewmsg", "hasnewmsg", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The spinner is stopped before the response is parsed, so it also stops when
                    // parsing or any later step throws.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(true);
                    }
                    BacklogMsgBean msgBean = GsonUtil.gsonToBean(response, BacklogMsgBean.class);
                    // Only code 0 updates the screen. Any other code leaves the hints, badges and
                    // explainText as they were.
                    if (msgBean.getCode() == 0) {
                        // For example, isJiedan() false with getJiedannewcount() 3 sets the badge
                        // to 3 and shows the highlighted hint. isJiedan() true with count 0 still
                        // takes this branch and passes 0 to setBadgeCount.
                        if (msgBean.getData().isJiedan() || msgBean.getData().getJiedannewcount() > 0) {
                            setBadgeCount(tvWdjdNewFlag, msgBean.getData().getJiedannewcount());
                            tvHintWdjd.setText(Html.fromHtml("你有<font color='#FF3320' size='12'>待处理</font>的接单任务"));
                        } else {
                            hideNewFlag(tvWdjdNewFlag);
                            tvHintWdjd.setText(Html.fromHtml("你没有待处理的接单任务"));
                        }
                        if (msgBean.getData().isFabu() || msgBean.getData().getFabunewcount() > 0) {
                            setBadgeCount(tvWdfbNewFlag, msgBean.getData().getFabunewcount());
                            tvHintWdfb.setText(Html.fromHtml("你有<font color='#FF3320' size='12'>待处理</font>的审核任务"));
                        } else {
                            hideNewFlag(tvWdfbNewFlag);
                            tvHintWdfb.setText(Html.fromHtml("你没有待处理的审核任务"));
                        }


                        // The task-chat category drives tvChatNewFlag and tvHintRwzx, the views
                        // bound to the ll_chat_task row.
                        if (msgBean.getData().isChat() || msgBean.getData().getChatnewcount() > 0) {
                            setBadgeCount(tvChatNewFlag, msgBean.getData().getChatnewcount());
                            tvHintRwzx.setText(Html.fromHtml("你有<font color='#FF3320' size='12'>待处理</font>的任务咨询"));
                        } else {
                            hideNewFlag(tvChatNewFlag);
                            tvHintRwzx.setText(Html.fromHtml("你没有待处理的任务咨询"));
                        }
                        if (msgBean.getData().isJubao() || msgBean.getData().getJubaonewcount() > 0) {
                            setBadgeCount(tvJubaoNewFlag, msgBean.getData().getJubaonewcount());
                            tvHintWdjb.setText(Html.fromHtml("你有<font color='#FF3320' size='12'>待处理</font>的举报申诉"));
                        } else {
                            hideNewFlag(tvJubaoNewFlag);
                            tvHintWdjb.setText(Html.fromHtml("你没有待处理的举报申诉"));
                        }
                        if (msgBean.getData().isBjubao() || msgBean.getData().getBjubaonewcount() > 0) {
                            setBadgeCount(tvBjubaoNewFlag, msgBean.getData().getBjubaonewcount());
                            tvHintWbjb.setText(Html.fromHtml("你有<font color='#FF3320' size='12'>待处理</font>的被举报申诉"));
                        } else {
                            hideNewFlag(tvBjubaoNewFlag);
                            tvHintWbjb.setText(Html.fromHtml("你没有待处理的被举报申诉"));
                        }
                        if (msgBean.getData().isFeedback() || msgBean.getData().getFeedbacknewcount() > 0) {
                            setBadgeCount(tvLxkfNewFlag, msgBean.getData().getFeedbacknewcount());
                            tvHintLxkf.setText(Html.fromHtml("你有<font color='#FF3320' size='12'>待处理</font>的客服消息"));
                        } else {
                            hideNewFlag(tvLxkfNewFlag);
                            tvHintLxkf.setText(Html.fromHtml("你没有待处理的客服消息"));
                        }
                        // This is overwritten on every code-0 response, even with an empty value,
                        // so a later tap on the right-hand button uses the newest text.
                        explainText = msgBean.getData().getExplain();
                        // The button is only ever made visible here. An empty explain leaves its
                        // visibility as it was.
                        if (!TextUtils.isEmpty(explainText)) {
                            llRight.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // On a network error the spinner is stopped and every view keeps its previous
                // content.
                error.printStackTrace();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                }
            }
        });
    }

    /**
     * The null check skips views whose fields were cleared by the binding's unbind, so a response
     * that arrives after unbinding does not touch them.
     */
    public final void hideNewFlag(MsgView iv) {
        if (iv != null) {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Set only from a code-0 response. It is read by the ll_right click branch, which returns
     * without showing anything while it is null or empty.
     */
    public String explainText;


    /**
     * Same null guard as hideNewFlag. The count is passed to BadgeHelper as-is.
     */
    public final void setBadgeCount(MsgView mv, int count) {
        if (mv != null) {
            BadgeHelper.setBadgeCount(mv, count);
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish(), so the caller gets RESULT_OK on every exit,
        // including the back button.
        setResult(RESULT_OK);
        super.finish();
    }
}
