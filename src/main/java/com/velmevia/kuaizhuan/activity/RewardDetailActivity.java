/*
 * Shows one of the user's own published reward tasks and lets them manage it. initEvent starts a
 * detail request and a fee-rate request. Each successful detail response fills the labels, badges
 * and buttons, and caches values such as state, count, amount, editFee, tipMsg and assistType that
 * the click handlers read later. Each action (pause, relist, delist, raise count or price, pay the
 * edit fee, toggle the quick-audit zone or the wisdom switch, batch adopt, clear history) posts
 * form parameters keyed by the task id through RequestFactory. On a zero result code, most of them
 * call loadMyIssueDetail again so the screen matches the server. All requests share loadingDialog,
 * and the three edit popups share editPopup.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.ResponseCallback;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.FbFeiLvBean;
import com.velmevia.kuaizhuan.bean.IssueBean;
import com.velmevia.kuaizhuan.bean.MyIssueDetailBean;
import com.velmevia.kuaizhuan.bean.TaskOpetaionBean;
import com.velmevia.kuaizhuan.view.CommomDialog;
import com.velmevia.kuaizhuan.view.JRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import event.ItemChangeEvent;

import brilaza.UserSession;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 悬赏任务详情
 */
public class RewardDetailActivity extends BaseActivity {
    @BindView(R.id.refreshLayout_work)
    JRefreshLayout refreshLayoutWork;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.sdv_task_image)
    SimpleDraweeView sdvTaskImage;
    /**
     * The three flag badges (bao, tui, ding) are TextViews whose visibility is set from each
     * detail response; nothing else in this class touches them.
     */
    @BindView(R.id.tv_bao)
    TextView ivBaoFlag;
    @BindView(R.id.tv_tui)
    TextView ivTuiFlag;

    @BindView(R.id.tv_ding)
    TextView ivDingFlag;
    @BindView(R.id.tv_task_title)
    TextView tvTaskTitle;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_task_xiangmu)
    TextView tvTaskXiangMu;
    @BindView(R.id.tv_task_money)
    TextView tvTaskMoney;
    @BindView(R.id.tv_task_price)
    TextView tvTaskPrice;
    @BindView(R.id.tv_task_process_desc)
    TextView tvTaskProcessDesc;
    @BindView(R.id.tv_task_zd_time)
    TextView tvTaskZdTime;
    @BindView(R.id.tv_task_lastnum)
    TextView tvTaskLastNum;
    @BindView(R.id.tv_task_getnum)
    TextView tvTaskGetNum;
    @BindView(R.id.tv_task_shenhe_num)
    TextView tvTaskShenheNum;
    @BindView(R.id.tv_task_uncommit_num)
    TextView tvTaskUncommitNum;
    @BindView(R.id.tv_task_failed_num)
    TextView tvTaskFailedNum;
    @BindView(R.id.ll_task_complain)
    LinearLayout llTaskComplain;
    @BindView(R.id.tv_task_complain_num)
    TextView tvTaskComplainNum;
    @BindView(R.id.tv_task_be_complain_num)
    TextView tvTaskBeComplainNum;
    @BindView(R.id.tv_task_tuijian_time)
    TextView tvTaskTjTime;
    @BindView(R.id.btn_task_chenck)
    LinearLayout btnTaskChenck;
    @BindView(R.id.btn_task_auto_refresh_tv)
    TextView btnTaskAutoRefreshTv;
    @BindView(R.id.btn_task_auto_refresh)
    LinearLayout btnTaskAutoRefresh;
    @BindView(R.id.btn_task_pause)
    LinearLayout btnTaskPause;
    @BindView(R.id.btn_task_shangjia)
    LinearLayout btnTaskShangjia;
    @BindView(R.id.btn_task_modify)
    LinearLayout btnTaskModify;
    @BindView(R.id.btn_task_xiajia)
    LinearLayout btnTaskXiajia;
    @BindView(R.id.btn_task_share)
    LinearLayout btnTaskShare;
    @BindView(R.id.btn_task_uncommit)
    LinearLayout btnTaskUncommit;
    @BindView(R.id.btn_task_shenhen)
    LinearLayout btnTaskShenhen;
    @BindView(R.id.btn_task_finish)
    LinearLayout btnTaskFinish;
    @BindView(R.id.btn_task_failed)
    LinearLayout btnTaskFailed;
    @BindView(R.id.btn_task_export)
    LinearLayout btnTaskExport;
    @BindView(R.id.ll_fabu_item)
    LinearLayout llFabuItem;
    @BindView(R.id.sw_pause)
    SwitchCompat swPause;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_add_price)
    TextView tvAddPrice;
    @BindView(R.id.tv_clean_task)
    TextView tvCleanTask;
    @BindView(R.id.tv_task_browse_ll)
    LinearLayout tvTaskBrowseLl;
    @BindView(R.id.tv_task_browse)
    TextView tvTaskBrowse;
    @BindView(R.id.tv_pause_label)
    TextView tvPauseLabel;
    @BindView(R.id.tv_pause_hint)
    TextView tvPauseHint;
    @BindView(R.id.btn_task_batch)
    LinearLayout btnTaskBatch;
    @BindView(R.id.btn_task_chenck_tv)
    TextView btnTaskChenckTv;
    @BindView(R.id.btn_task_complain)
    LinearLayout btnTaskComplain;
    @BindView(R.id.btn_task_be_complain)
    LinearLayout btnTaskBeComplain;
    /**
     * Text values cached from the latest detail response, except taskId, which comes from the
     * launching intent in initData. They stay null until the first successful load. state is
     * compared against "1" (quick-audit allowed) and "3" (delisted). editFee other than null or
     * "0" forces the fee popup before editing.
     */
    public String taskId,taskTitle,amount,source,count,needAudit,needCommit,tipMsg,editFee,state;
    /**
     * Last parsed detail response. It stays null until a response parses, and onResume and the
     * export button both use that null check as a "loaded at least once" test.
     */
    public MyIssueDetailBean myIssueDetail;
    /**
     * Fee-rate response. It stays null if that request fails. In that case the quick-audit dialog
     * uses its built-in message and both edit popups show a zero fee.
     */
    public FbFeiLvBean feeRate;
    public Dialog loadingDialog;
    /**
     * Shared by the add-count, add-price and edit-fee popups. Each show overwrites it, and
     * submitAddition and submitEditFee dismiss whichever popup it currently holds.
     */
    public QuickPopup editPopup;
    /**
     * Kept so that a second tap on the rule hint dismisses the open rule popup before a new one is
     * built.
     */
    public BasePopupWindow rulePopup;
    public String ruleDesc;
    /**
     * Mirrors the server's quick-audit flag. It is refreshed by every detail load and flipped
     * locally by updateExamineState on success, so the confirmation text and the request type
     * always follow the latest known value.
     */
    public int assistType = 0;//0：关闭，1开启

    @Override
    public int getLayoutId() {
        return R.layout.activity_xuan_shang_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The first load comes from initEvent. Reloading here only once myIssueDetail is set avoids a
     * duplicate request on first display, while still refreshing counts after returning from the
     * list, edit or export screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (myIssueDetail != null) {
            loadMyIssueDetail();
        }
    }

    /**
     * Handles the taps that ButterKnife wires by id. The other buttons get plain listeners in
     * initListener.
     */
    @OnClick({R.id.btn_task_batch, R.id.btn_task_be_complain, R.id.btn_task_complain,  R.id.ll_pause_hint, R.id.tv_clean_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_task_batch://批量采纳
                // Batch adopt goes through a confirmation dialog. Only a positive confirm calls
                // batchAdopt, and the dialog is dismissed either way.
                new CommomDialog(context, R.style.dialog, "请认真确认是否全部通过待审核做单数据，通过后将发放佣金，不接受任何形式追溯，请确认！", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            batchAdopt(taskId);
                        }
                    }
                }).setContentTextAlign(5).show();
                break;
            case R.id.tv_clean_task://清空历史做单记录
                // The dialog text carries an HTML font tag. Confirming calls invokeClearJdTime,
                // which lets users who already did this task take it again.
                new CommomDialog(context, R.style.dialog, "清空历史做单记录后，以前做过单的可再次做单，该<font color='red'>操作不可逆</font>，请确认后再操作！", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            invokeClearJdTime(taskId);
                        }
                    }
                }).setContentTextAlign(5).show();
                break;
            // Does nothing until a detail response has supplied ruleDesc, which comes from the
            // wisdom-switch tip field.
            case R.id.ll_pause_hint:
                //提示
                if (!TextUtils.isEmpty(ruleDesc)) {
                    // Dismisses any rule popup still showing, so only one exists at a time before
                    // the field is reassigned.
                    if (rulePopup != null && rulePopup.isShowing()) {
                        rulePopup.dismiss();
                    }
                    rulePopup = QuickPopupBuilder.with(RewardDetailActivity.this)
                            .contentView(R.layout.layout_pop_notice)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .blurBackground(true)
                                    .outSideDismiss(false)
                                    .withShowAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow())
                                    .withDismissAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss())
                                    .withClick(R.id.pop_close, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rulePopup.dismiss();
                                        }
                                    })).show();
                    // The title and content views are looked up after show(), from the popup's own
                    // content layout. The close button's click handler dismisses through the
                    // rulePopup field, so it always closes the most recent popup.
                    TextView tvTitle = (TextView) rulePopup.findViewById(R.id.tv_title);
                    TextView tvContent = (TextView) rulePopup.findViewById(R.id.tv_content);
                    tvTitle.setText("规则说明");
                    tvContent.setText(ruleDesc);
                }

                break;
            // Both complaint entries open the same message list with the task id as "fid". Type
            // "2" is the received-complaint list and "1" the filed-complaint list. A missing task
            // id makes the tap a no-op.
            case R.id.btn_task_be_complain://被投诉
                if (!TextUtils.isEmpty(taskId)) {
                    startActivity(new Intent(context, MyMessageListActivity.class).putExtra("type", "2").putExtra("fid", taskId));
                }
                break;
            case R.id.btn_task_complain://投诉
                if (!TextUtils.isEmpty(taskId)) {
                    startActivity(new Intent(context, MyMessageListActivity.class).putExtra("type", "1").putExtra("fid", taskId));
                }
                break;
        }
    }

    @Override
    public void initEvent() {
        // One loading dialog covers both startup requests. Whichever of loadMyIssueDetail or
        // loadFeeRate succeeds first dismisses it.
        loadingDialog = Utils.showLoadingDialog(context);
        loadingDialog.show();
        loadMyIssueDetail();
        // Runs in parallel with the detail load. Its result is only needed once the user opens the
        // quick-audit dialog or an edit popup.
        loadFeeRate();
    }


    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llFabuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // source is null until the detail has loaded, so a tap before then passes a null
                // extra.
                startActivity(new Intent(context, TaskDetailActivity.class).putExtra("id", taskId).putExtra("source", source));
            }
        });
        tvAddNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加大任务数量
                showAddNumPopup();
            }
        });
        tvAddPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加大悬赏价格
                showAddPricePopup();
            }
        });
        // Toggles the quick-audit zone. Only a task whose cached state is "1" may do this; any
        // other state, including null before loading, shows a toast naming the state.
        btnTaskChenck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上下线秒审专区
                if (!"1".equals(state)) {
                    EasyToast.showShort(context, "非法状态{state:" + state + "}，不支持上线秒审专区！");
                    return;
                }
                // When the zone is off (assistType 0), the message is the server's quickauditmsg
                // if feeRate and its data and message are all present, otherwise a built-in text
                // about the 30-minute automatic approval. When the zone is on, it is a short
                // confirmation to go offline.
                String msg = assistType == 0 ? (((feeRate != null) && feeRate.getData() != null) && feeRate.getData().getQuickauditmsg() != null) ? feeRate.getData().getQuickauditmsg() : "上线秒审专区，接单人提交做单验证后务必在30分钟内审核，否则超过30分钟将自动通过，划拨赏金给接单人，不接受任何形式的追溯，请确认后上线。" : "确认要下线秒审专区吗？";
                new CommomDialog(context, R.style.dialog, msg, new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            // The current assistType is sent, not the target value.
                            // updateExamineState interprets it and flips the field when the server
                            // accepts.
                            loadingDialog.show();
                            updateExamineState(taskId, assistType);
                        }
                    }
                }).setContentTextAlign(5).show();
            }
        });
        btnTaskAutoRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自动刷屏
                startActivity(new Intent(context, AutoRefreshActivity.class).putExtra("rid", taskId));
            }
        });
        // Pausing sends type "1". Unlike relisting, no state check is made on the client side.
        btnTaskPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //暂停
                new CommomDialog(context, R.style.dialog, "你确定要暂停此任务?", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            changePauseState(taskId, "1");
                        }
                    }
                }).show();
            }
        });
        // Relisting is allowed only from state "3", the delisted state set by detail loads,
        // changePauseState or cancelIssue.
        btnTaskShangjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上架
                if (!"3".equals(state)) {
                    EasyToast.showShort(context, "非法状态{state:" + state + "}，不支持上架！");
                    return;
                }
                new CommomDialog(context, R.style.dialog, "你确定要上架此任务吗?", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            changePauseState(taskId, "2");
                        }
                    }
                }).show();
            }
        });
        // Three-way choice for editing. A server tip message blocks editing and is just shown. An
        // outstanding edit fee (editFee neither null nor "0") must be paid first through the fee
        // popup. Otherwise the issue screen opens in edit mode for this task.
        btnTaskModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改
                if (!TextUtils.isEmpty(tipMsg)) {
                    EasyToast.showShort(context, tipMsg);
                } else if ((editFee != null) & !"0".equals(editFee)) {
                    // The right operand is "0".equals(editFee), so a null editFee only makes the
                    // condition false and never throws.
                    showEditFeePopup();
                } else {
                    startActivity(new Intent(context, IssueTaskActivity.class).putExtra("task_pos", "1").putExtra("task_type", "edit").putExtra("task_id", taskId));
                }
            }
        });
        btnTaskXiajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下架
                new CommomDialog(context, R.style.dialog, "您确定下架此任务吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            // The loading dialog is shown here because cancelIssue does not show
                            // it itself; both of its callbacks dismiss it.
                            loadingDialog.show();
                            cancelIssue(taskId);
                        }
                    }
                }).setTitle("提示").show();
            }
        });
        btnTaskShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                shareTask();
            }
        });
        // The four status lists share the task id and differ by the "state" extra: "1"
        // uncommitted, "2" awaiting review, "3" finished and "4" failed. Only "2" opens the
        // detail-style review screen rather than the list.
        btnTaskUncommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //待提交
                startActivity(new Intent(context, VerifiedListActivity.class).putExtra("id", taskId).putExtra("state", "1"));
            }
        });
        btnTaskShenhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //待审核
                startActivity(new Intent(context, VerifiedDetailActivity.class).putExtra("id", taskId).putExtra("state", "2"));
            }
        });
        btnTaskFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已完成
                startActivity(new Intent(context, VerifiedListActivity.class).putExtra("id", taskId).putExtra("state", "3"));
            }
        });
        btnTaskFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未通过
                startActivity(new Intent(context, VerifiedListActivity.class).putExtra("id", taskId).putExtra("state", "4"));
            }
        });
        // Export needs the task's creation time, so the tap is ignored until a detail response
        // with data has been parsed.
        btnTaskExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //导出
                if (myIssueDetail != null && myIssueDetail.getData() != null) {
                    String addtime = myIssueDetail.getData().getAddtime();
                    startActivity(new Intent(context, ExportActivity.class).putExtra("id", taskId).putExtra("addtime", addtime));
                }

            }
        });
    }

    @Override
    public void initData() {
        // taskId is read before any request runs. Every request in this class sends it, as "rid"
        // or "fid", so a missing "id" extra makes every request carry null.
        taskId = getIntent().getStringExtra("id");
        // Pull-to-refresh reuses the normal detail load. Its callbacks call refreshComplete with
        // true on success and false on failure.
        refreshLayoutWork.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout layout) {
                loadMyIssueDetail();
            }
        });
    }

    /**
     * 获取任务详情需解析置顶推荐开关状态
     */
    public final void loadMyIssueDetail() {
        // Cleared before every request so that an edit block from an earlier response does not
        // persist if this one fails. A successful response sets it again.
        tipMsg = null;
        // The initial capacity of 1 is only a hint; the map grows to hold all three parameters.
        Map<String, String> strParams = new HashMap<>(1);
        strParams.put("uid", UserSession.getInstance().getUserId());
        strParams.put("rid", taskId);
        strParams.put("ver", "1");
        // "ver" is fixed at "1" for the detail endpoint; the server's response layout is tied to
        // it.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "myfabu", "myfabu", strParams, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                // Any exception while parsing or binding, for example data being null on a zero
                // code, falls into the catch. That only ends the refresh as failed and leaves
                // already-filled views as they are.
                try {
                    loadingDialog.dismiss();
                    refreshLayoutWork.refreshComplete(true);
                    // myIssueDetail is replaced even when the code is non-zero, so a failed-code
                    // response still counts as loaded for onResume and for export.
                    myIssueDetail = new Gson().fromJson(response, MyIssueDetailBean.class);
                    if (myIssueDetail.getCode() == 0) {
                        // These fields are cached before any view is touched. The click handlers,
                        // popups and shareTask read them rather than the views.
                        source = myIssueDetail.getData().getSource();
                        assistType = myIssueDetail.getData().getAssisttype();
                        //任务数量
                        count = myIssueDetail.getData().getNum();
                        needAudit = myIssueDetail.getData().getNeedaudit();
                        needCommit = myIssueDetail.getData().getNeedcommit();
                        //单价
                        amount = myIssueDetail.getData().getPrice();
                        taskTitle = myIssueDetail.getData().getTitle();
                        editFee = myIssueDetail.getData().getEditfee();
                        tipMsg = myIssueDetail.getData().getTipmsg();
                        sdvTaskImage.setImageURI(ServerUrls.resolveUrl(myIssueDetail.getData().getHeadpic()));
                        tvTaskTitle.setText(taskTitle);
                        tvTaskType.setText(myIssueDetail.getData().getClassname());
                        tvTaskXiangMu.setText(myIssueDetail.getData().getXiangmu());
                        tvTaskMoney.setText("+" + amount);
                        tvTaskPrice.setText(amount);
                        // Progress line, e.g. getnum "30" and lastnum "70" give "已完成: 30  剩余数:
                        // 70". The same two numbers also fill their own labels, and the add-price
                        // popup later parses the getnum label text.
                        tvTaskProcessDesc.setText("已完成: " + myIssueDetail.getData().getGetnum() + "  剩余数: " + myIssueDetail.getData().getLastnum());
                        tvTaskZdTime.setText("置顶：" + myIssueDetail.getData().getZdend());
                        tvTaskLastNum.setText(myIssueDetail.getData().getLastnum());
                        tvTaskGetNum.setText(myIssueDetail.getData().getGetnum());
                        tvTaskShenheNum.setText(needAudit);
                        tvTaskUncommitNum.setText(myIssueDetail.getData().getUncommitcount());
                        tvTaskFailedNum.setText(myIssueDetail.getData().getFailedcount());
                        // The complaint row appears only when both the filed and received
                        // complaint counts are non-empty. One empty count hides the whole row.
                        if ((!TextUtils.isEmpty(myIssueDetail.getData().getComplaint()) && !TextUtils.isEmpty(myIssueDetail.getData().getGetcomplaint()))) {
                            llTaskComplain.setVisibility(View.VISIBLE);
                            tvTaskComplainNum.setText(myIssueDetail.getData().getComplaint());
                            tvTaskBeComplainNum.setText(myIssueDetail.getData().getGetcomplaint());
                        } else {
                            llTaskComplain.setVisibility(View.GONE);
                        }
                        // Only a null browse count hides the row. An empty string keeps it visible
                        // with blank text.
                        if (myIssueDetail.getData().getBrowsenum() != null) {
                            tvTaskBrowseLl.setVisibility(View.VISIBLE);
                            tvTaskBrowse.setText(myIssueDetail.getData().getBrowsenum());
                        } else {
                            tvTaskBrowseLl.setVisibility(View.GONE);
                        }
                        // The button label follows the server's assisttype: 0 offers going online
                        // and any other value offers going offline. updateExamineState keeps the
                        // label in step afterwards without a reload.
                        if (myIssueDetail.getData().getAssisttype() == 0) {
                            btnTaskChenckTv.setText("上线\n秒审专区");
                        } else {
                            btnTaskChenckTv.setText("下线\n秒审专区");
                        }
                        //是否保证金
                        if (myIssueDetail.getData().getIs_baozheng() == 0) {
                            // Any nonzero is_baozheng shows the badge.
                            ivBaoFlag.setVisibility(View.GONE);
                        } else {
                            ivBaoFlag.setVisibility(View.VISIBLE);
                        }
                        //置顶
                        if ("1".equals(myIssueDetail.getData().getIs_ding())) {
                            // The pin time is written again here, though it was already set above.
                            // When the task is not pinned, the time label is hidden instead.
                            ivDingFlag.setVisibility(View.VISIBLE);
                            tvTaskZdTime.setText("置顶：" + myIssueDetail.getData().getZdend());
                        } else {
                            ivDingFlag.setVisibility(View.GONE);
                            tvTaskZdTime.setVisibility(View.GONE);
                        }
                        //推荐
                        if ("1".equals(myIssueDetail.getData().getTuijian())) {
                            // The recommend badge and time show only when tuijian is exactly "1".
                            ivTuiFlag.setVisibility(View.VISIBLE);
                            tvTaskTjTime.setText("推荐：" + myIssueDetail.getData().getTjtime());
                        } else {
                            ivTuiFlag.setVisibility(View.GONE);
                            tvTaskTjTime.setVisibility(View.GONE);
                        }
                        // state drives two things: which of relist or pause is visible, and the
                        // checks in the quick-audit and relist handlers.
                        state = myIssueDetail.getData().getState();
                        if ("3".equals(state)) {
                            //已下架
                            btnTaskShangjia.setVisibility(View.VISIBLE);
                            // Delisted tasks show relist and hide pause. Every other state shows
                            // pause and hides relist.
                            btnTaskPause.setVisibility(View.GONE);
                        } else {
                            //上架
                            btnTaskShangjia.setVisibility(View.GONE);
                            btnTaskPause.setVisibility(View.VISIBLE);
                        }
                        ruleDesc=myIssueDetail.getData().getWisdomswitchtip();
                        // The listener is detached before setChecked so that restoring the server
                        // value does not fire switchWisdom and start a loop of updates and
                        // reloads. It is attached again right after.
                        swPause.setOnCheckedChangeListener(null);
                        if (myIssueDetail.getData().getWisdomswitch() == 1) {
                            swPause.setChecked(true);
                        } else {
                            swPause.setChecked(false);
                        }
                        //切换开关
                        swPause.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            // Each user toggle sends "1" for on or "0" for off. A successful
                            // switch triggers a reload, which sets the switch again from the
                            // server value under the detached listener.
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    switchWisdom(taskId, "1");
                                } else {
                                    switchWisdom(taskId, "0");
                                }
                            }
                        });
                        //发送item改变的信息
                        EventBus.getDefault().post(new ItemChangeEvent(getIntent().getIntExtra("postion", -1), myIssueDetail.getData()));
                    } else {
                        // On a non-zero code only the server message is shown. The views keep what
                        // the previous successful load put there, and the EventBus ItemChangeEvent
                        // (list position from the "postion" extra, default -1) is posted only on
                        // success.
                        EasyToast.showShort(context, myIssueDetail.getMsg());
                    }
                } catch (Exception e) {
                    // A parse failure leaves loadingDialog dismissed, because that call comes
                    // first in the try block.
                    refreshLayoutWork.refreshComplete(false);
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                // Network failure ends the refresh as failed and gives no toast. The cached fields
                // keep their previous values.
                loadingDialog.dismiss();
                refreshLayoutWork.refreshComplete(false);
                error.printStackTrace();
            }
        });
    }

    /**
     * 设置暂停/上架状态
     *
     * @param type 1：暂停接单2:上架
     */
    public final void changePauseState(String id, final String type) {
        // type "1" pauses and "2" relists. The server's data string becomes the new state.
        Map<String, String> strParams = new HashMap<>(1);
        strParams.put("type", type);
        strParams.put("rid", id);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "zanting", "zanting", strParams, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    IssueBean bean = new Gson().fromJson(response, IssueBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    if (bean.getCode() == 0) {
                        state = bean.getData();
                        // The two buttons are swapped right away for feedback. The reload that
                        // follows resets them from the server's state anyway.
                        if ("1".equals(type)) {
                            //暂停
                            btnTaskPause.setVisibility(View.GONE);
                            btnTaskShangjia.setVisibility(View.VISIBLE);
                        } else {
                            //上架
                            btnTaskPause.setVisibility(View.VISIBLE);
                            btnTaskShangjia.setVisibility(View.GONE);
                        }
                        loadMyIssueDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                // On network failure this path shows a toast but does not dismiss the loading
                // dialog.
                EasyToast.showShort(context, context.getResources().getString(R.string.internal_error));
                error.printStackTrace();
            }
        });
    }

    /**
     * 下架任务
     *
     * @param id
     */
    public final void cancelIssue(String id) {
        // Delists the task. On success the returned data becomes state, and the reload then shows
        // the relist button for state "3".
        Map<String, String> strParams = new HashMap<>(1);
        strParams.put("rid", id);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "fabuquxiao", "fabuquxiao", strParams, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    IssueBean bean = new Gson().fromJson(response, IssueBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    if (bean.getCode() == 0) {
                        state = bean.getData();
                        loadMyIssueDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                EasyToast.showShort(context, context.getResources().getString(R.string.internal_error));
                error.printStackTrace();
            }
        });
    }

    /**
     * 调整任务数量
     */
    public final void showAddNumPopup() {
        // The popup cannot be closed by touching outside or by back. Only its cancel button or a
        // successful submitAddition closes it.
        editPopup = QuickPopupBuilder.with(context)
                .contentView(R.layout.reward_add_num)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .backpressEnable(false)
                        .withClick(R.id.cancel_add_num, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editPopup.dismiss();
                            }
                        })
                        .withClick(R.id.submit_add_num, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Validation reads the popup's own views. The current count is the
                                // total count written in below, and the entry must be strictly
                                // larger. For example, current 10 with entry 10 is rejected and 12
                                // is accepted.
                                TextView tvCurrentNum = (TextView) editPopup.findViewById(R.id.tv_current_num);
                                EditText etNum = (EditText) editPopup.findViewById(R.id.et_total_num);
                                if (TextUtils.isEmpty(etNum.getText().toString())) {
                                    EasyToast.showShort(context, etNum.getHint().toString());
                                    return;
                                }
                                // Integer.valueOf throws for non-numeric text or values beyond int
                                // range. This click handler has no catch around it.
                                int newValue = Integer.valueOf(etNum.getText().toString());
                                int oldValue = Integer.valueOf(tvCurrentNum.getText().toString());
                                if ((newValue - oldValue) <= 0) {
                                    EasyToast.showShort(context, "调整后总数量必须大于当前悬赏数量");
                                    return;
                                }
                                // The whole new total is sent as "num", not the difference. The
                                // server receives 12, not 2, in the example above.
                                loadingDialog.show();
                                submitAddition(taskId, "1", null, String.valueOf(newValue));
                            }
                        })).show();
        // The views are filled after show() because they belong to the popup's content. Any
        // exception here is swallowed, leaving the popup open without prefilled values or cost
        // preview.
        try {
            TextView tvCurrentNum = (TextView) editPopup.findViewById(R.id.tv_current_num);
            TextView tvCurrentPrice = (TextView) editPopup.findViewById(R.id.tv_current_price);
            TextView tvAdjustNum = (TextView) editPopup.findViewById(R.id.tv_adjust_num);
            final EditText etTotalNum = (EditText) editPopup.findViewById(R.id.et_total_num);
            TextView tvMoneyAddNum = (TextView) editPopup.findViewById(R.id.tv_money_add_num);
            tvCurrentNum.setText(count);
            // The current price is taken from the price label, which holds the last loaded amount,
            // so the preview uses what the user sees.
            tvCurrentPrice.setText(tvTaskPrice.getText().toString());
            etTotalNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Live cost preview. Cleared input leaves the last preview in place.
                    String newValue = s.toString();
                    if (TextUtils.isEmpty(newValue)) {
                        return;
                    }
                    long currentNum = Long.valueOf(tvCurrentNum.getText().toString());
                    BigDecimal currentPrice = new BigDecimal(tvCurrentPrice.getText().toString());
                    long etNum = Long.valueOf(newValue);
                    // Only growth is priced. When the entry is at or below the current count, the
                    // adjust and cost labels keep their old text.
                    if (etNum > currentNum) {
                        // Worked case: current 10, entry 14, price 1.5 gives addNum 4 and a
                        // subtotal of 6.0. With a currentrate of 0.1, the fee is 0.60 and the
                        // displayed cost is 6.60 with trailing zeros stripped, i.e. "6.6".
                        String addNum = String.valueOf(etNum - currentNum);
                        BigDecimal subTotal = currentPrice.multiply(new BigDecimal(addNum));//小计
                        // currentrate is parsed as a decimal string and multiplies the subtotal
                        // directly. If no fee data was loaded, the fee is zero and the cost equals
                        // the subtotal.
                        BigDecimal fee = (feeRate != null && feeRate.getData() != null) ? subTotal.multiply(new BigDecimal(feeRate.getData().getCurrentrate())) : null;//手续费
                        if (fee == null) {
                            fee = new BigDecimal("0");
                        }
                        tvAdjustNum.setText(addNum);
                        tvMoneyAddNum.setText(subTotal.add(fee).stripTrailingZeros().toPlainString());
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 提交加量加价
     *
     * @param taskId 任务id
     * @param type   加当数量或悬赏
     * @param newNum
     * @param newDj
     */
    public final void submitAddition(String taskId, final String type, String newDj, String newNum) {
        // The parameter order is type, then price, then count. Type "1" sends only "num", type "2"
        // sends only "price", and any other type sends only "rid".
        Map<String, String> strParams = new HashMap<>(1);
        strParams.put("rid", taskId);
        if ("1".equals(type)) {
            strParams.put("num", newNum);
        }
        if ("2".equals(type)) {
            strParams.put("price", newDj);
        }
        // Raising count and raising price share the fabuinc endpoint with submitEditFee. The
        // server tells them apart by which parameters are present.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "fabuinc", "fabuinc", strParams, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    TaskOpetaionBean resBean = new Gson().fromJson(response, TaskOpetaionBean.class);
                    EasyToast.showShort(context, resBean.getMsg());
                    if (resBean.getCode() == 0) {
                        // On success the shared popup is closed and the detail reloaded, so count,
                        // price and progress reflect the increase. A non-zero code only shows the
                        // message and leaves the popup open.
                        if (editPopup != null) {
                            editPopup.dismiss();
                        }
                        loadMyIssueDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                EasyToast.showShort(context, context.getResources().getString(R.string.internal_error));
                error.printStackTrace();
            }
        });
    }

    /**
     * 调整任务悬赏
     */
    public final void showAddPricePopup() {
        // Same popup pattern as the add-count popup: it can only be cancelled or closed by a
        // successful submit. The rule here is a strictly higher unit price.
        editPopup = QuickPopupBuilder.with(context)
                .contentView(R.layout.reward_add_price)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .backpressEnable(false)
                        .withClick(R.id.cancel_add_price, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editPopup.dismiss();
                            }
                        })
                        .withClick(R.id.submit_add_price, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Prices are compared as BigDecimal, so "2.00" against "2" counts
                                // as equal and is rejected.
                                TextView tvCurrentPrice = (TextView) editPopup.findViewById(R.id.tv_current_price);
                                EditText etPrice = (EditText) editPopup.findViewById(R.id.et_final_price);
                                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                                    EasyToast.showShort(context, etPrice.getHint());
                                    return;
                                }
                                BigDecimal newP = new BigDecimal(etPrice.getText().toString());
                                BigDecimal oldP = new BigDecimal(tvCurrentPrice.getText().toString());
                                if ((newP.compareTo(oldP)) <= 0) {
                                    EasyToast.showShort(context, "调整后的价格必须大于原来价格");
                                    return;
                                }
                                loadingDialog.show();
                                // The raw entered text is sent as the new unit price, not the
                                // difference.
                                submitAddition(taskId, "2", etPrice.getText().toString(), null);
                            }
                        })).show();
        // Like the count popup, any exception in this setup is swallowed. If count or the
        // completed label is not an integer, the remaining-count and price fields are not filled
        // and no watcher is attached.
        try {
            final TextView tvCurrentNum = (TextView) editPopup.findViewById(R.id.tv_current_num);
            final TextView tvCurrentPrice = (TextView) editPopup.findViewById(R.id.tv_current_price);
            final TextView tvAdjustPrice = (TextView) editPopup.findViewById(R.id.tv_adjust_price);
            final EditText etFinalPrice = (EditText) editPopup.findViewById(R.id.et_final_price);
            final TextView tvMoneyAddPrice = (TextView) editPopup.findViewById(R.id.tv_money_add_price);
            //计算可调整的总量
            int gerNum = Integer.valueOf(tvTaskGetNum.getText().toString());//完成的任务数量
            // The remaining count is the total minus the completed count. For example, count "100"
            // with 30 completed gives 70, the number of units the price rise applies to.
            int totalNum = Integer.valueOf(count);//总数量
            tvCurrentPrice.setText(tvTaskPrice.getText().toString());
            tvCurrentNum.setText(String.valueOf(totalNum - gerNum));
            // This watcher edits the text it is watching. Each setText call fires the watcher
            // again, and the recursion ends because the corrected text passes every check.
            etFinalPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().contains(".")) {
                        // Keeps at most two decimals. "1.234" has three digits after the dot, so
                        // it is cut to "1.23" and the cursor moves to the end.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            etFinalPrice.setText(s);
                            etFinalPrice.setSelection(s.length());
                        }
                    }
                    // A lone dot becomes "0." with the cursor after it, so the entry always starts
                    // with a digit.
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        etFinalPrice.setText(s);
                        etFinalPrice.setSelection(2);
                    }
                    // A leading zero must be followed by a dot. "05" is cut back to "0", while
                    // "0.5" is left alone.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            etFinalPrice.setText(s.subSequence(0, 1));
                            etFinalPrice.setSelection(1);
                            return;
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The text is re-read from the field because onTextChanged may have replaced
                    // it since this event was queued.
                    String newValue = etFinalPrice.getText().toString();
                    if (TextUtils.isEmpty(newValue)) {
                        return;
                    }
                    BigDecimal newPrive = new BigDecimal(newValue);//最终单价
                    BigDecimal cPrice = new BigDecimal(tvCurrentPrice.getText().toString());
                    // Only a higher price updates the preview. An equal or lower one keeps the
                    // previous labels.
                    if (newPrive.compareTo(cPrice) > 0) {
                        // Worked case: current 1.50, entry 2.00, remaining 70. adjustPrice is
                        // 0.50, shown as "0.5". tPrice is 35.0000 and, with a currentrate of 0.1,
                        // the fee is 3.50000, so the cost shown is "38.5".
                        BigDecimal adjustPrice = newPrive.subtract(cPrice);
                        BigDecimal tPrice = adjustPrice.multiply(new BigDecimal(tvCurrentNum.getText().toString()));
                        // The fee falls back to zero when the fee rate never loaded, so the
                        // preview still shows the bare adjustment cost.
                        BigDecimal fee = (feeRate != null && feeRate.getData() != null) ? tPrice.multiply(new BigDecimal(feeRate.getData().getCurrentrate())) : null;//手续费
                        if (fee == null) {
                            fee = new BigDecimal("0");
                        }
                        tvAdjustPrice.setText(adjustPrice.stripTrailingZeros().toPlainString());
                        tvMoneyAddPrice.setText(tPrice.add(fee).stripTrailingZeros().toPlainString());
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 批量采纳
     *
     * @param taskId
     */
    public final void batchAdopt(String taskId) {
        // A missing task id returns before the loading dialog is shown, so nothing is left
        // spinning.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        loadingDialog.show();
        Map<String, String> strParams = new HashMap<>(1);
        // The batch-adopt and clear-history endpoints take the task id as "fid", while the appUrl
        // task endpoints use "rid".
        strParams.put("fid", taskId);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "batchadopt", "batchadopt", strParams, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    BaseBean resBean = new Gson().fromJson(response, BaseBean.class);
                    EasyToast.showShort(context, resBean.getMsg());
                    // A successful adopt changes the awaiting-review and completed counts, so the
                    // detail is reloaded to refresh them.
                    if (resBean.getCode() == 0) {
                        loadMyIssueDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public final void switchWisdom(String taskId, String isOpen) {
        // Same guard as batchAdopt: a missing task id skips both the dialog and the request.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        loadingDialog.show();
        Map<String, String> strParams = new HashMap<>(1);
        strParams.put("fid", taskId);
        // "type" is fixed at "1" here. The on or off choice travels in "state" as "1" or "0".
        strParams.put("type", "1");
        strParams.put("state", isOpen);
        // This endpoint is built on ServerUrls.indexUrl, not appUrl.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.indexUrl + "task/wisdomswitch", "wisdomswitch", strParams, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    BaseBean resBean = new Gson().fromJson(response, BaseBean.class);
                    EasyToast.showShort(context, resBean.getMsg());
                    // The reload applies the server's switch value, under a detached listener, to
                    // the switch the user just toggled.
                    if (resBean.getCode() == 0) {
                        loadMyIssueDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 加载费率
     */
    private void loadFeeRate() {
        // No parameters are added; the request carries only what RequestFactory adds itself.
        Map<String, String> strParams = new HashMap<>(1);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "fbfeilv", "fbfeilv", strParams, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // Also dismisses the shared loading dialog, which matters when this response
                    // arrives before the detail response.
                    loadingDialog.dismiss();
                    // Stored without checking the result code. Readers guard only against null
                    // feeRate or null data.
                    feeRate = new Gson().fromJson(response, FbFeiLvBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // On failure feeRate stays null, and the quick-audit dialog and both previews fall
                // back as described on the field.
                error.printStackTrace();
            }
        });
    }

    /**
     * 编辑任务费用
     */
    public final void showEditFeePopup() {
        // The fee shown is the cached editFee. Submitting always sends that cached value, whatever
        // the popup displays.
        editPopup = QuickPopupBuilder.with(context)
                .contentView(R.layout.reward_edit_fee)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .backpressEnable(false)
                        .withClick(R.id.cancel_fee, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editPopup.dismiss();
                            }
                        })
                        .withClick(R.id.submit_fee, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup stays open while the request runs. submitEditFee
                                // closes it on success.
                                loadingDialog.show();
                                submitEditFee(taskId);
                            }
                        })).show();
        // A missing fee view is ignored, and the popup stays open without the amount.
        try {
            TextView tvMoneyFee = (TextView) editPopup.findViewById(R.id.tv_money_fee);
            tvMoneyFee.setText(editFee);
        } catch (Exception e) {
        }
    }

    /**
     * 修改悬赏费用
     */
    public final void submitEditFee(String taskId) {
        Map<String, String> strParams = new HashMap<>(1);
        strParams.put("rid", taskId);
        // "edit" carries the cached fee and "ver" 2. This is how the shared fabuinc endpoint tells
        // a fee payment from a count or price increase.
        strParams.put("edit", editFee);
        strParams.put("ver", "2");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "fabuinc", "fabuinc", strParams, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    TaskOpetaionBean resBean = new Gson().fromJson(response, TaskOpetaionBean.class);
                    EasyToast.showShort(context, resBean.getMsg());
                    if (resBean.getCode() == 0) {
                        // Setting editFee to "0" means the next tap on modify skips the fee popup
                        // and opens the editor directly, even before a reload.
                        editFee = "0";
                        if (editPopup != null && editPopup.isShowing()) {
                            editPopup.dismiss();
                        }
                        // After paying, the editor opens at once with the same extras that the
                        // modify button uses when no fee is due.
                        startActivity(new Intent(context, IssueTaskActivity.class).putExtra("task_pos", "1").putExtra("task_type", "edit").putExtra("task_id", taskId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                EasyToast.showShort(context, context.getResources().getString(R.string.internal_error));
                error.printStackTrace();
            }
        });
    }

    /**
     * 验证是否可以上下线秒审专区
     *
     * @param taskId
     * @param assistType 0：上线秒审专区1下线秒审专区
     */
    public final void updateExamineState(String taskId, final int assistType) {
        // assistType is the current flag, not the target. Sending 0 asks to go online and 1 asks
        // to go offline. The parameter shadows the field, hence the qualified writes below.
        Map<String, String> strParams = new HashMap<>(1);
        strParams.put("rid", taskId);
        strParams.put("type", assistType + "");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "examinestate", "examinestate", strParams, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    BaseBean resBean = new Gson().fromJson(response, BaseBean.class);
                    EasyToast.showShort(context, resBean.getMsg());
                    if (resBean.getCode() == 0) {
                        // On success the field and button label are flipped locally with no
                        // reload. A current value of 1 becomes 0 with the "online" label, and 0
                        // becomes 1 with the "offline" label.
                        if (assistType == 1) {
                            RewardDetailActivity.this.assistType = 0;
                            btnTaskChenckTv.setText("上线\n秒审专区");
                        } else {
                            RewardDetailActivity.this.assistType = 1;
                            btnTaskChenckTv.setText("下线\n秒审专区");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                EasyToast.showShort(context, context.getResources().getString(R.string.internal_error));
                error.printStackTrace();
            }
        });
    }

    /**
     * 清空历史做单时间
     *
     * @param taskId
     */
    public final void invokeClearJdTime(String taskId) {
        // A missing task id returns before the dialog or the request.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        loadingDialog.show();
        Map<String, String> strParams = new HashMap<>(1);
        strParams.put("fid", taskId);
        // Uses indexUrl and "fid", like switchWisdom. A success reloads the detail because
        // clearing the history can change the counts shown.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.indexUrl + "task/clearjdtime", "clearjdtime", strParams, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    BaseBean resBean = new Gson().fromJson(response, BaseBean.class);
                    EasyToast.showShort(context, resBean.getMsg());
                    if (resBean.getCode() == 0) {
                        loadMyIssueDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 分享任务
     */
    private void shareTask() {
        // Any exception while building or showing the share is caught and reported with a single
        // failure toast.
        try {
            // The share goes directly to the WeChat friends platform through ShareSDK's
            // OnekeyShare.
            OnekeyShare oks = new OnekeyShare();
            oks.setPlatform(Wechat.NAME);
            // Only the title is URL-encoded. If no detail has loaded yet, taskTitle is null,
            // URLEncoder.encode throws, and the catch shows the failure toast.
            String linkUrl = ServerUrls.baseUrl + "index.php/index/index/task?id=" + taskId + "&amount=" + amount + "&title=" + URLEncoder.encode(taskTitle, "utf-8") + "&count=" + count + "&appname=" + App.instance.getPackageName();
            // The title reads like "5元悬赏任务…- " followed by the app name, with amount taken from
            // the last detail load.
            oks.setTitle(amount + "元悬赏任务，快来和我一起瓜分赏金吧！" + "- " + getResources().getString(R.string.app_name));

            oks.setTitleUrl(linkUrl);

            oks.setText("下载" + getResources().getString(R.string.app_name) + "APP，完成任务即可提现！");

            // The cast needs the launcher mipmap to resolve to a BitmapDrawable. Any other
            // drawable type throws and ends in the failure toast.
            oks.setImageData(((BitmapDrawable) ContextCompat.getDrawable(context, R.mipmap.app_logo)).getBitmap());

            oks.setUrl(linkUrl);

            // The same link serves as both the title URL and the content URL.
            oks.show(this);
        } catch (Exception e) {
            EasyToast.showShort(context, "分享失败");
        }
    }
}
