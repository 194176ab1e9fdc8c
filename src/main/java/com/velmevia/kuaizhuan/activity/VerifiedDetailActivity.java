/*
 * Shows a worker's submitted proof for a task so the task owner can approve it, reject it or step
 * through submissions, and also shows a rejection record to the worker. initData reads the intent
 * into one of three modes. In isUser mode loadUserCheck fetches a record by jid. In isReject mode
 * a record passed in the intent is bound directly. Otherwise loadJieDanList pages through
 * submissions, and bindCurrentJieDan fills the screen from jieDanList at currentIndex. goNext and
 * goPrevious move currentIndex and pageIndex, fetching another page when they cross a page edge,
 * while results from the rejection, chat and report screens come back through onActivityResult.
 * loadingDialog, created in initEvent, must exist before any loader or submit call runs, since
 * each one shows or dismisses it.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.GridSpacingItemDecoration;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.view.imageGrid.FullyGridLayoutManager;
import com.library.libcommon.view.imageGrid.GridImageAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.VerifiedDetailAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.AuditBean;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.BuzhouBean;
import com.velmevia.kuaizhuan.bean.JieDanDescBean;
import com.velmevia.kuaizhuan.bean.MyIssueDetailBean;
import com.velmevia.kuaizhuan.bean.PicBean;
import com.velmevia.kuaizhuan.bean.UserCheckBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import callback.ResponseCallback;

import event.ItemChangeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import org.greenrobot.eventbus.EventBus;

import brilaza.UserSession;

public class VerifiedDetailActivity extends BaseActivity {

    @BindView(R.id.tv_task_finish_num)
    TextView tvTaskFinishNum;
    @BindView(R.id.tv_task_audit_num)
    TextView tvTaskAuditNum;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_user_create_date)
    TextView tvUserCreateDate;
    @BindView(R.id.tv_user_submit_date)
    TextView tvUserSubmitDate;


    @BindView(R.id.tv_task_refused_text)
    TextView tvTaskRefusedText;
    @BindView(R.id.ll_task_refused_view)
    LinearLayout llTaskRefusedView;
    @BindView(R.id.ll_task_desc)
    LinearLayout llTaskDesc;
    @BindView(R.id.ll_user_desc)
    LinearLayout llUserDesc;
    @BindView(R.id.ll_retry_layer)
    LinearLayout llRetryLayer;
    @BindView(R.id.ll_retry_submit)
    LinearLayout llRetrySubmit;
    @BindView(R.id.ll_retry_contact)
    LinearLayout llRetryContact;
    @BindView(R.id.ll_retry_appeal)
    LinearLayout llRetryAppeal;
    @BindView(R.id.sdv_user_image)
    SimpleDraweeView sdvUserImage;
    @BindView(R.id.tv_renwu_sy)
    TextView tvRenwuSy;
    @BindView(R.id.tv_bao)
    TextView tvBao;
    @BindView(R.id.tv_renwu_name)
    TextView tvRenwuName;
    @BindView(R.id.tv_tui)
    TextView tvTui;
    @BindView(R.id.tv_ding)
    TextView tvDing;
    @BindView(R.id.tv_renwu_ywc)
    TextView tvRenwuYwc;
    @BindView(R.id.iv_super_member_icon)
    ImageView ivSuperMemberIcon;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.btn_start_chat)
    RelativeLayout btnStartChat;
    @BindView(R.id.iv_chat_jubao)
    ImageView ivChatJubao;
    @BindView(R.id.tvchat_jubao)
    TextView tvchatJubao;
    @BindView(R.id.btn_start_jubao)
    RelativeLayout btnStartJubao;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;

    /**
     * Task id from the "id" extra; sent as rid when loading submissions and as fid when auditing,
     * chatting or reporting.
     */
    public String taskId;
    /**
     * Uid of the worker whose submission is bound; sent as buid in audits and passed to the
     * rejection and report screens.
     */
    public String workerUid;
    /**
     * Set only by bindUserCheck; while it is non-empty, opening the task detail sets needRefresh
     * and the appeal action can open ReportActivity.
     */
    public String applicantUid;
    public LinearLayoutManager layoutManager;
    public VerifiedDetailAdapter adapter;

    public Dialog loadingDialog;

    public String state;
    /**
     * Current page of submissions from getjiedan; currentIndex points into it and may equal its
     * size after goNext passes the last item, which bindCurrentJieDan renders as the empty view.
     */
    public List<JieDanDescBean.DataBean.JieDanBean> jieDanList;

    /**
     * finishCount and auditCount come from each page load; handledCount counts submissions
     * approved or rejected here since that load, so the header shows finishCount + handledCount
     * done and auditCount - handledCount waiting, e.g. 5 and 12 with 2 handled show 7 and 10.
     */
    public int finishCount;
    public int auditCount;
    public int handledCount;
    /**
     * Position inside jieDanList plus the page number sent as pageindex; together they address
     * submission pageIndex * pageSize + currentIndex.
     */
    public int currentIndex = 0;
    public int pageIndex = 0;
    /**
     * True when the last page came back full, so a page of exactly pageSize items makes goNext
     * request the following page even if that one turns out empty.
     */
    public boolean hasMorePages = false;
    /**
     * Raised to 100 in initData for state "2" before the pos extra is split into page and index.
     */
    public int pageSize = 10;
    /**
     * Limit on rejection pictures from the server, passed on to RejectTaskActivity together with
     * rejectPic and noRejectPic.
     */
    public int maxSelectNum = 0;

    public String rejectPic = "";
    public String noRejectPic = "";
    /**
     * Source from bindUserCheck, passed to TaskDetailActivity when the task detail is opened.
     */
    public String source;

    /**
     * Starts from the "jid" extra; loadUserCheck sends it as jid, and loadJieDanList sends it or
     * an empty string when it is null.
     */
    public String jieDanId;
    /**
     * Set when the task detail is opened from a bound rejection record; onResume then returns
     * RESULT_OK and closes this screen.
     */
    public boolean needRefresh = false;

    /**
     * Static setter called from the getjiedan callback to store the rejection picture limit.
     */
    public static void setRejectPicLimit(VerifiedDetailActivity activity, int value) {
        activity.maxSelectNum = value;
    }

    /**
     * Refreshes the list row that opened this screen: on code 0 it posts the myfabu data on
     * EventBus as an ItemChangeEvent indexed by the "postion" extra. Callers run it only when that
     * extra is set, and failures are only printed.
     */
    private void fetchMyIssueDetail() {
        Map<String, String> userParam = new HashMap<>(1);
        userParam.put("uid", UserSession.getInstance().getUserId());
        userParam.put("rid", taskId);
        userParam.put("ver", "1");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "myfabu", "myfabu", userParam, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    MyIssueDetailBean bean = new Gson().fromJson(response, MyIssueDetailBean.class);
                    if (bean.getCode() == 0) {
                        EventBus.getDefault().post(new ItemChangeEvent(getIntent().getIntExtra("postion", -1), bean.getData()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }


    /**
     * Fills the screen from jieDanList[currentIndex], or shows the empty view when there is no
     * list, the list is empty or currentIndex is past its end. The step list is filtered in place,
     * so the bean itself loses the dropped steps.
     */
    private void bindCurrentJieDan() {
        if (jieDanList == null || jieDanList.size() == 0 || currentIndex >= jieDanList.size()) {
            showEmptyView();
            return;
        }
        // Scrolls back to the top so each newly bound submission starts at its header.
        nsList.scrollTo(0, 0);
        JieDanDescBean.DataBean.JieDanBean item = jieDanList.get(currentIndex);
        if (item.getDetail() != null) {
            // Keeps only steps whose item type is "5" or "6"; removal goes through the iterator
            // because removing inside a for-each loop would throw ConcurrentModificationException.
            Iterator<BuzhouBean> iterator = item.getDetail().iterator();
            while (iterator.hasNext()) {
                BuzhouBean step = iterator.next();
                if (!step.getItemType().equals("5") && !step.getItemType().equals("6")) {
                    iterator.remove();
                }
            }
            // Only fills jieDanId when none came from the intent, so it keeps the first bound
            // item's id. Later getjiedan requests send it, and the contact and appeal actions
            // use it. Chat and report from btn_start_chat and btn_start_jubao use
            // getCurrentJieDanId() instead.
            if (TextUtils.isEmpty(jieDanId)) {
                jieDanId = String.valueOf(item.getId());
            }
            // workerUid, the unread dots and the report button are refreshed only inside this
            // branch, so an item with a null detail list keeps the values of the item shown before
            // it.
            workerUid = item.getUid();
            // isnewmsg 1 shows both unread dots; onActivityResult for request 1001 clears them
            // after a chat.
            if (item.getIsnewmsg() == 1) {
                tvMsgFlag.setVisibility(View.VISIBLE);
                tvJubaoMsgFlag.setVisibility(View.VISIBLE);
            } else {
                tvMsgFlag.setVisibility(View.GONE);
                tvJubaoMsgFlag.setVisibility(View.GONE);
            }
            // Only for state "3" outside a chat does displayjubao decide the report button; in
            // other cases its layout visibility is left as it is.
            if (!fromChat && "3".equals(state)) {
                if (item.getDisplayjubao() == 1) {
                    btnStartJubao.setVisibility(View.VISIBLE);
                } else {
                    btnStartJubao.setVisibility(View.GONE);
                }
            }
        }
        // A new adapter is built for each submission, using the filtered step list.
        adapter = new VerifiedDetailAdapter(item.getDetail(), context);
        rvMsgListList.setAdapter(adapter);
        tvTaskFinishNum.setText(String.valueOf(finishCount + handledCount) + "个");
        tvTaskAuditNum.setText(String.valueOf(auditCount - handledCount) + "个");
        tvUserNickName.setText(item.getNickname() + "（UID：" + item.getDisplayid() + "）");
        tvUserCreateDate.setText("报名时间：" + item.getAddtime());
        tvUserSubmitDate.setText("提交时间：" + item.getYztime());
        sdvUserImage.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
        // The SimpleDraweeView field shares its name with the Fresco class, so these are instance
        // calls on the task image; here it gets 10px padding and no circle, while bindUserCheck
        // rounds it as a circle.
        SimpleDraweeView.setPadding(10, 10, 10, 10);
        RoundingParams roundingParams = SimpleDraweeView.getHierarchy().getRoundingParams();
        roundingParams.setRoundAsCircle(false);
        tvMoney.setVisibility(View.VISIBLE);
        SimpleDraweeView.getHierarchy().setRoundingParams(roundingParams);
        SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(item.getFlheadpic()));
        tvRenwuTitle.setText(item.getTitle());
        tvMoney.setText("￥" + item.getPrice());
        tvRenwuName.setText(item.getXiangmu());
        tvRenwuType.setText(item.getClassname());
        tvRenwuSy.setText("剩余数:" + item.getLastnum());
        tvRenwuYwc.setText(item.getGetnum() + "人已完成");
        // getIs_ding, getTuijian and getBaozheng are dereferenced with equals, so each must be
        // non-null for the badge logic to run.
        if (item.getIs_ding().equals("1")) {
            tvDing.setVisibility(View.VISIBLE);
        } else {
            tvDing.setVisibility(View.GONE);
        }
        if (item.getTuijian().equals("1")) {
            tvTui.setVisibility(View.VISIBLE);
        } else {
            tvTui.setVisibility(View.GONE);
        }
        if (item.getBaozheng().equals("1")) {
            tvBao.setVisibility(View.VISIBLE);
        } else {
            tvBao.setVisibility(View.GONE);
        }
        if ("1".equals(item.getLevel())) {
            ivSuperMemberIcon.setVisibility(View.VISIBLE);
        } else {
            ivSuperMemberIcon.setVisibility(View.GONE);
        }
        // The history button is only ever shown here; goNext and goPrevious hide it first so an
        // item without rejections does not inherit it from the previous one.
        if (item.getReasonnum() > 0) {
            flRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("历史驳回(" + item.getReasonnum() + ")");
        }
        // Rejection text and pictures appear only when there is content and the item's state is
        // neither 2 nor 3.
        if (!(TextUtils.isEmpty(item.getContent()))) {
            if (!(item.getState() == 3) && (!(item.getState() == 2))) {
                llTaskRefusedView.setVisibility(View.VISIBLE);
                tvTaskRefusedText.setText(item.getContent());
                // Reject pictures are wrapped as LocalMedia paths so the grid adapter and the
                // PictureSelector preview can show them.
                if (item.getRejectpic() != null && item.getRejectpic().size() > 0) {
                    recyclerSh.setVisibility(View.VISIBLE);
                    List<LocalMedia> list = new ArrayList<>();

                    for (PicBean pic : item.getRejectpic()) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(pic.getPic());
                        list.add(localMedia);
                    }
                    showRejectPics(list);
                } else {
                    recyclerSh.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Sends an audit of the given type for the bound submission; tv_submit passes "1". The caller
     * shows loadingDialog first and both callbacks dismiss it. On code 0 handledCount rises, the
     * next submission is bound, and the originating row is refreshed when a "postion" extra was
     * supplied.
     */
    private void submitAudit(String type) {
        Map<String, String> userParam = new HashMap<>(2);
        userParam.put("type", type);
        userParam.put("fid", taskId);
        userParam.put("buid", workerUid);
        userParam.put("content", "");
        userParam.put("jid", getCurrentJieDanId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "shenhetong", "shenhetong", userParam, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    // Only msg and code are read from the parsed AuditBean, so it is held as a
                    // BaseBean.
                    BaseBean bean = new Gson().fromJson(response, AuditBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    if (bean.getCode() == 0) {
                        handledCount++;
                        goNext();
                        if (getIntent().getIntExtra("postion", -1) != -1) {
                            fetchMyIssueDetail();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /**
     * Same shenhetong request as submitAudit with type "1", plus extenddata "1". It is triggered
     * from ll_fushen, and on success it returns RESULT_OK and closes instead of moving to the next
     * submission.
     */
    public final void submitApprove() {
        Map<String, String> userParam = new HashMap<>(2);
        userParam.put("type", "1");
        userParam.put("fid", taskId);
        userParam.put("buid", workerUid);
        userParam.put("content", "");
        userParam.put("jid", getCurrentJieDanId());
        userParam.put("extenddata", "1");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "shenhetong", "shenhetong", userParam, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    BaseBean bean = new Gson().fromJson(response, AuditBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    if (bean.getCode() == 0) {
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /**
     * Loads page pageIndex of submissions for the task and state, then binds currentIndex.
     * moveToLast places currentIndex on the last item of the page, which goPrevious uses when
     * stepping back across a page edge. Non-zero codes and parse errors show the empty view, and
     * network errors only dismiss the dialog.
     */
    public final void loadJieDanList(final boolean moveToLast) {
        loadingDialog.show();
        Map<String, String> userParam = new HashMap<>(1);
        userParam.put("pageindex", String.valueOf(pageIndex));
        userParam.put("pagesize", String.valueOf(pageSize));
        userParam.put("state", state);
        userParam.put("rid", taskId);
        userParam.put("jid", jieDanId == null ? "" : jieDanId);
        userParam.put("ver", "2");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getjiedan", "getjiedan", userParam, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    JieDanDescBean bean = new Gson().fromJson(response, JieDanDescBean.class);
                    if (bean.getCode() == 0) {
                        // Reset so the header counts restart from the freshly loaded finishcount
                        // and auditcount.
                        handledCount = 0;
                        // Integer.valueOf throws on a non-numeric count, and a null data object
                        // throws here before the null checks below; both cases land in the catch
                        // and show the empty view.
                        finishCount = Integer.valueOf(bean.getData().getFinishcount());
                        auditCount = Integer.valueOf(bean.getData().getAuditcount());
                        setRejectPicLimit(VerifiedDetailActivity.this, bean.getData().getRejectpiclimit());
                        rejectPic = bean.getData().getRejectpic();
                        noRejectPic = bean.getData().getNorejectpic();
                        int count = 0;
                        if (bean.getData() != null && bean.getData().getJiedan() != null) {
                            count = bean.getData().getJiedan().size();
                        }
                        // Example: with pageSize 10, a reply of 10 items sets this true, while 7
                        // items sets it false and goNext stays on this page.
                        hasMorePages = count == pageSize;
                        if (moveToLast) {
                            // An empty page gives -1 here, but bindCurrentJieDan still shows the
                            // empty view because the list size is 0.
                            currentIndex = count - 1;
                        }
                        jieDanList = bean.getData() == null ? null : bean.getData().getJiedan();
                        bindCurrentJieDan();
                    } else {
                        showEmptyView();
                    }
                } catch (Exception e) {
                    showEmptyView();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /**
     * Loads the rejection record for jieDanId from chkreason and binds it with bindUserCheck; used
     * in isUser mode, with the same error handling as loadJieDanList.
     */
    public final void loadUserCheck() {
        loadingDialog.show();
        Map<String, String> userParam = new HashMap<>(1);
        userParam.put("jid", jieDanId);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "chkreason", "chkreason", userParam, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    UserCheckBean bean = new Gson().fromJson(response, UserCheckBean.class);
                    if (bean.getCode() == 0) {
                        bindUserCheck(bean.getData());
                    } else {
                        showEmptyView();
                    }
                } catch (Exception e) {
                    showEmptyView();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /**
     * Submission at currentIndex, or null when there is no list or currentIndex has run past its
     * end.
     */
    public final JieDanDescBean.DataBean.JieDanBean getCurrentJieDan() {
        if (jieDanList != null && currentIndex < jieDanList.size()) {
            return jieDanList.get(currentIndex);
        }
        return null;
    }

    /**
     * Id of that submission as a string, or an empty string instead of null, which the chat guards
     * catch with TextUtils.isEmpty.
     */
    public final String getCurrentJieDanId() {
        if (jieDanList != null && currentIndex < jieDanList.size()) {
            return String.valueOf(jieDanList.get(currentIndex).getId());
        }
        return "";
    }

    /**
     * Shows the empty layer. The message is set in isUser mode, and in the audit flow only once
     * the reviewer has moved past the first item of the first page; otherwise the layout's own
     * text stays.
     */
    public final void showEmptyView() {
        LLEmpty.setVisibility(View.VISIBLE);
        if (isUser) {
            tvEmptyMessage.setText("没有查询到相关任务");
        } else {
            if (currentIndex > 0 || pageIndex > 0) {
                tvEmptyMessage.setText("没有新的审核任务了，请重新点击审核");
            }
        }
    }

    /**
     * Advances one submission. At the last item of a page with hasMorePages it loads the next page
     * from index 0. Otherwise it increments while currentIndex is below the list size, so from the
     * last item it reaches size and shows the empty view, after which it does nothing more.
     * Example: on a page of 7 with no more pages, index 6 moves to 7 and the empty view appears.
     */
    public final void goNext() {
        // Hidden first so bindCurrentJieDan can show it again only for a submission that has
        // rejection history.
        flRight.setVisibility(View.GONE);
        if (jieDanList != null && hasMorePages && currentIndex + 1 == jieDanList.size()) {
            pageIndex++;
            currentIndex = 0;
            loadJieDanList(false);
        } else if (jieDanList != null && currentIndex < jieDanList.size()) {
            currentIndex++;
            bindCurrentJieDan();
        }
    }

    /**
     * Steps back one submission. It refuses at the very first item, reloads the previous page with
     * moveToLast when at index 0 of a later page, and otherwise decrements and rebinds. Example:
     * page 1, index 0 loads page 0 and lands on its last item.
     */
    public final void goPrevious() {
        flRight.setVisibility(View.GONE);
        if (currentIndex <= 0 && pageIndex == 0) {
            EasyToast.showShort(context, "当前为第一个，没有上一个哦");
            return;
        }
        if (pageIndex > 0 && currentIndex == 0) {
            pageIndex--;
            loadJieDanList(true);
            return;
        } else {
            currentIndex--;
        }
        bindCurrentJieDan();
    }

    /**
     * Worker view of a rejection record, taken from the "isUser" extra.
     */
    public boolean isUser;

    @BindView(R.id.ns_list)
    NestedScrollView nsList;//滚动布局


    @BindView(R.id.tv_next)
    LinearLayout tvNext;
    @BindView(R.id.tv_submit)
    LinearLayout tvSubmit;
    @BindView(R.id.tv_cancle)
    LinearLayout tvCancle;


    @BindView(R.id.tv_previous)
    LinearLayout tvPrevious;

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv_msg_list_list)
    RecyclerView rvMsgListList;

    @BindView(R.id.tv_task_title)
    TextView tvRenwuTitle;
    @BindView(R.id.tv_renwu_type)
    TextView tvRenwuType;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_msg_flag)
    TextView tvMsgFlag;
    @BindView(R.id.tv_empty_message)
    TextView tvEmptyMessage;
    @BindView(R.id.recycler_sh)
    RecyclerView recyclerSh;
    @BindView(R.id.ll_operation_layer)
    LinearLayout llOperationLayer;

    @BindView(R.id.ll_fushen)
    LinearLayout llFushen;

    @BindView(R.id.ll_task_process_desc)
    LinearLayout llTaskProcessDesc;
    /**
     * A value of 1 means a report already exists, so the appeal action opens the report chat
     * instead of ReportActivity; it is set from isreport and by result 1003.
     */
    public int reportState;
    /**
     * Opened from a chat screen: the chat entry points are hidden, and bindCurrentJieDan leaves
     * the report button alone.
     */
    public boolean fromChat;


    @BindView(R.id.tv_jubao_msg_flag)
    TextView tvJubaoMsgFlag;


    @Override
    public void initListener() {

    }

    /**
     * Reads the intent and sets the layout for one of three modes. isUser shows the retry and task
     * panels, isReject hides the operations and chat, and the audit flow picks its panels by
     * state.
     */
    @Override
    public void initData() {
        //RecyclerView列表样式
        layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager);
        rvMsgListList.setItemAnimator(new DefaultItemAnimator());
        rvMsgListList.setNestedScrollingEnabled(false);
        taskId = getIntent().getStringExtra("id");
        jieDanId = getIntent().getStringExtra("jid");
        state = getIntent().getStringExtra("state");
        isUser = getIntent().getBooleanExtra("isUser", false);
        fromChat = getIntent().getBooleanExtra("fromChatActivity", false);
        isReject = getIntent().getBooleanExtra("isReject", false);
        rejectDataBean = (UserCheckBean.DataBean) getIntent().getSerializableExtra("rejectDataBean");
        if (isUser) {
            tvTitle.setText("驳回详情");
            llTaskProcessDesc.setVisibility(View.GONE);
            llUserDesc.setVisibility(View.GONE);
            llOperationLayer.setVisibility(View.GONE);
            llTaskDesc.setVisibility(View.VISIBLE);
            llRetryLayer.setVisibility(View.VISIBLE);
            if (fromChat) {
                llRetryContact.setVisibility(View.GONE);
            }
        } else if (isReject) {
            tvTitle.setText("历史驳回详情");
            llOperationLayer.setVisibility(View.GONE);
            llTaskProcessDesc.setVisibility(View.GONE);
            btnStartChat.setVisibility(View.GONE);
        } else {
            // pageSize must be set before pos is split below, because the split divides by it.
            // Example: pos 23 gives page 2, index 3 with size 10, but page 0, index 23 with size
            // 100 for state "2".
            if ("2".equals(state)) {
                pageSize = 100;
            }
            int pos = getIntent().getIntExtra("pos", 0);
            if (pos > 0) {
                pageIndex = pos / pageSize;
                currentIndex = pos % pageSize;
            }
            // State "2" keeps the approve, reject and next controls and hides previous. State "3"
            // hides the operations and chat. Any other state hides the operations and shows
            // ll_fushen, which approves through submitApprove.
            if ("2".equals(state)) {
                llTaskProcessDesc.setVisibility(View.GONE);
                tvPrevious.setVisibility(View.GONE);
            } else if ("3".equals(state)) {
                llOperationLayer.setVisibility(View.GONE);
                llTaskProcessDesc.setVisibility(View.GONE);
                btnStartChat.setVisibility(View.GONE);
            } else {
                llOperationLayer.setVisibility(View.GONE);
                llTaskProcessDesc.setVisibility(View.GONE);
                llFushen.setVisibility(View.VISIBLE);
            }
            if (fromChat) {
                llTaskDesc.setVisibility(View.VISIBLE);
                btnStartChat.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wcpz_detail;
    }


    /**
     * One handler for all clicks; requests 1000 to 1003 started here are answered in
     * onActivityResult.
     */
    @OnClick({R.id.rl_back, R.id.tv_cancle, R.id.tv_submit, R.id.tv_next, R.id.tv_previous, R.id.btn_start_chat,
            R.id.btn_start_jubao, R.id.ll_task_desc, R.id.ll_retry_submit, R.id.ll_retry_contact, R.id.ll_retry_appeal,
            R.id.fl_right, R.id.ll_fushen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_fushen:
                new CommomDialog(context, R.style.dialog, "确认通过此用户提交凭证？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            loadingDialog.show();
                            submitApprove();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("温馨提示").show();
                break;
            // Uses jieDanId rather than the current item, so the chat opens for the record this
            // screen was started with, or else for the first bound item.
            case R.id.ll_retry_contact:
                if (TextUtils.isEmpty(jieDanId) || TextUtils.isEmpty(taskId)) {
                    EasyToast.showShort(context, "启动会话失败");
                    return;
                }
                context.startActivity(new Intent(context, ChatActivity.class).putExtra("jid", jieDanId).putExtra("fid", taskId).putExtra("type", "0"));
                break;
            case R.id.btn_start_chat:
                if (TextUtils.isEmpty(getCurrentJieDanId()) || TextUtils.isEmpty(taskId)) {
                    EasyToast.showShort(context, "启动会话失败");
                    return;
                }

                startActivityForResult(new Intent(context, ChatActivity.class).putExtra("jid", getCurrentJieDanId()).putExtra("fid", taskId).putExtra("type", "0"), 1001);
                break;
            case R.id.btn_start_jubao:
                // isjubao 1 means a report exists, so the report chat (type "1") opens; otherwise
                // ReportActivity files a report, and result 1002 marks the item so later taps open
                // the chat. getCurrentJieDan must be non-null here.
                if (getCurrentJieDan().getIsjubao() == 1) {
                    if (TextUtils.isEmpty(getCurrentJieDanId()) || TextUtils.isEmpty(taskId)) {
                        EasyToast.showShort(context, "启动会话失败");
                        return;
                    }

                    startActivityForResult(new Intent(context, ChatActivity.class).putExtra("jid", getCurrentJieDanId()).putExtra("fid", taskId).putExtra("type", "1"), 1001);
                } else {
                    startActivityForResult(new Intent(VerifiedDetailActivity.this, ReportActivity.class).putExtra("fuid", workerUid).putExtra("rid", taskId).putExtra("jid", getCurrentJieDanId()).putExtra("jbtype", "1"), 1002);
                }
                break;
            case R.id.ll_retry_submit:
            case R.id.ll_task_desc:
                // Opening the task detail from a bound rejection record sets needRefresh, so
                // returning to this screen closes it with RESULT_OK.
                startActivity(new Intent(this.context, TaskDetailActivity.class).putExtra("id", taskId).putExtra("source", source));
                if (!TextUtils.isEmpty(applicantUid)) {
                    needRefresh = true;
                }
                break;
            case R.id.ll_retry_appeal:
                // With a report already filed, the appeal opens the report chat; otherwise
                // ReportActivity opens only when applicantUid is known, and result 1003 sets
                // reportState.
                if (reportState == 1) {
                    if (TextUtils.isEmpty(jieDanId) || TextUtils.isEmpty(taskId)) {
                        EasyToast.showShort(context, "启动会话失败");
                        return;
                    }
                    startActivity(new Intent(context, ChatActivity.class).putExtra("jid", jieDanId).putExtra("fid", taskId).putExtra("type", "1"));
                } else {
                    if (!TextUtils.isEmpty(applicantUid)) {
                        startActivityForResult(new Intent(this, ReportActivity.class).putExtra("utype", "2").putExtra("fuid", applicantUid).putExtra("ftype", "1").putExtra("rid", taskId).putExtra("jid", jieDanId), 1003);
                    }

                }
                break;
            case R.id.tv_cancle:
                // Rejection happens in RejectTaskActivity; a RESULT_OK under request 1000 is then
                // treated like a successful audit.
                if (getCurrentJieDan() != null) {
                    Intent intent = new Intent(this, RejectTaskActivity.class);
                    intent.putExtra("juid", workerUid);
                    intent.putExtra("fid", taskId);
                    intent.putExtra("maxSelectNum", maxSelectNum);
                    intent.putExtra("rejectpic", rejectPic);
                    intent.putExtra("norejectpic", noRejectPic);
                    intent.putExtra("jieDanInfo", getCurrentJieDan());
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.tv_next:
                goNext();
                break;
            case R.id.tv_previous:
                goPrevious();
                break;
            case R.id.tv_submit:
                // Asks for confirmation first; loadingDialog is shown before submitAudit because
                // both of its callbacks dismiss it.
                new CommomDialog(context, R.style.dialog, "确认通过此用户提交凭证？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            loadingDialog.show();
                            submitAudit("1");
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("温馨提示").show();
                break;
            case R.id.fl_right:
                if (getCurrentJieDanId() != null) {
                    context.startActivity(new Intent(context, RejectTaskRecordActivity.class).putExtra("jid", getCurrentJieDanId()).putExtra("fid", taskId));
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick method; the view fields are null until this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after the task detail was opened from a rejection record; leaving with RESULT_OK
        // lets the caller refresh.
        if (needRefresh) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Creates loadingDialog once, then loads data for the mode initData chose: chkreason for
     * isUser, the intent record for isReject, or the first getjiedan page for the audit flow. When
     * offline, only a toast is shown and nothing loads.
     */
    @Override
    public void initEvent() {

        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(this.context);
        }
        if (Utils.isConnected(context)) {
            if (isUser) {
                loadUserCheck();
            } else if (isReject) {
                if (rejectDataBean != null) {
                    bindUserCheck(rejectDataBean);
                }
            } else {
                loadJieDanList(false);
            }
        } else {
            EasyToast.showShort(this.context, R.string.Networkexception);
        }
    }


    /**
     * Only RESULT_OK results count. For 1000 (rejection) the submission is counted, the screen
     * advances and the list row is refreshed. For 1001 (chat) the unread flags are cleared. For
     * 1002 (report) the item is marked reported. For 1003 (appeal report) reportState becomes 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    handledCount++;
                    goNext();
                    if (getIntent().getIntExtra("postion", -1) != -1) {
                        fetchMyIssueDetail();
                    }
                    break;
                case 1001:
                    if (jieDanList != null && currentIndex < jieDanList.size()) {
                        jieDanList.get(currentIndex).setIsnewmsg(0);
                    }
                    tvMsgFlag.setVisibility(View.GONE);
                    tvJubaoMsgFlag.setVisibility(View.GONE);
                    break;
                case 1002:
                    if (jieDanList != null && currentIndex < jieDanList.size()) {
                        jieDanList.get(currentIndex).setIsjubao(1);
                    }
                    break;
                case 1003:
                    reportState = 1;
                    break;
            }
        }
    }

    /**
     * From the "isReject" extra; together with rejectDataBean, also read from the intent, it lets
     * bindUserCheck show a past rejection without a request.
     */
    public boolean isReject;
    public UserCheckBean.DataBean rejectDataBean;

    /**
     * Binds a rejection record. It filters steps to types "5" and "6" like bindCurrentJieDan,
     * stores source, applicantUid and reportState, and always shows the rejection text. isReject
     * fills in the worker's details; otherwise, as in isUser mode, it fills the task card with a
     * circular image.
     */
    public final void bindUserCheck(UserCheckBean.DataBean item) {
        if (item.getDetail() != null) {
            Iterator<BuzhouBean> iterator = item.getDetail().iterator();
            while (iterator.hasNext()) {
                BuzhouBean step = iterator.next();
                if (!step.getItemType().equals("5") && !step.getItemType().equals("6")) {
                    iterator.remove();
                }
            }
        }
        adapter = new VerifiedDetailAdapter(item.getDetail(), context);
        rvMsgListList.setAdapter(adapter);
        this.source = item.getSource();
        this.applicantUid = item.getUid();
        if (isReject) {
            tvUserNickName.setText(item.getNickname() + "（UID：" + item.getDisplayid() + "）");
            tvUserCreateDate.setText("报名时间：" + item.getAddtime());
            tvUserSubmitDate.setText("提交时间：" + item.getYztime());
            sdvUserImage.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
        } else {
            RoundingParams roundingParams = SimpleDraweeView.getHierarchy().getRoundingParams();
            roundingParams.setRoundAsCircle(true);
            tvMoney.setVisibility(View.VISIBLE);
            SimpleDraweeView.getHierarchy().setRoundingParams(roundingParams);
            SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
            tvRenwuTitle.setText(item.getTitle());
            tvMoney.setText("￥" + item.getPrice());
            tvRenwuName.setText(item.getXiangmu());
            tvRenwuType.setText(item.getClassname());
            tvRenwuSy.setText("剩余数:" + item.getLastnum());
            tvRenwuYwc.setText(item.getGetnum() + "人已完成");
            if (item.getIs_ding().equals("1")) {
                tvDing.setVisibility(View.VISIBLE);
            } else {
                tvDing.setVisibility(View.GONE);
            }
            if (item.getTuijian().equals("1")) {
                tvTui.setVisibility(View.VISIBLE);
            } else {
                tvTui.setVisibility(View.GONE);
            }
            if (item.getBaozheng().equals("1")) {
                tvBao.setVisibility(View.VISIBLE);
            } else {
                tvBao.setVisibility(View.GONE);
            }
            if ("1".equals(item.getLevel())) {
                ivSuperMemberIcon.setVisibility(View.VISIBLE);
            } else {
                ivSuperMemberIcon.setVisibility(View.GONE);
            }
        }
        llTaskRefusedView.setVisibility(View.VISIBLE);
        tvTaskRefusedText.setText(item.getContent());
        reportState = item.getIsreport();
        if (item.getRejectpic() != null && item.getRejectpic().size() > 0) {
            recyclerSh.setVisibility(View.VISIBLE);
            List<LocalMedia> list = new ArrayList<>();

            for (PicBean pic : item.getRejectpic()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(pic.getPic());
                list.add(localMedia);
            }
            showRejectPics(list);
        } else {
            recyclerSh.setVisibility(View.GONE);
        }
    }

    /**
     * Shows pictures in a two-column grid, and tapping an image opens PictureSelector's preview at
     * that position. The list must be an ArrayList because the preview call casts it, which holds
     * for both callers.
     */
    public final void showRejectPics(final List<LocalMedia> list) {
        GridImageAdapter adapter = new GridImageAdapter(this, null);
        adapter.setList(list);
        adapter.setSelectMax(list.size());
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        // Added only once because this runs for every bound submission, and repeated decorations
        // would stack their spacing.
        if (recyclerSh.getItemDecorationCount() == 0) {
            recyclerSh.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        }
        recyclerSh.setLayoutManager(manager);
        recyclerSh.setNestedScrollingEnabled(false);
        recyclerSh.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (list.size() > 0) {
                    LocalMedia media = list.get(position);
                    // Only the image type opens a preview; taps on other media types do nothing.
                    int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (pictureType) {
                        // 1: image
                        case 1:
                            PictureSelector.create(VerifiedDetailActivity.this)
                                    .openPreview()
                                    .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                                    .setImageEngine(ImageEngineHelper.getImageEngine())
                                    .startActivityPreview(position, false, (ArrayList<LocalMedia>) list);
                            break;
                    }
                }
            }
        });
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }
}
