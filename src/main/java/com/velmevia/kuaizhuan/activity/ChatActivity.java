/*
 * Runs one chat screen tied to a job and a target, either a consultation chat or a report chat
 * depending on the "type" extra. Messages come from the "getchatmsg" endpoint in pages of 10: the
 * first page fills the list, and each pull-to-refresh prepends an older page. Each send, cancel or
 * red-packet result merges the messages returned by the server at the bottom and moves lastMsgId
 * forward. Images are uploaded, scanned for a QR code and then sent as image messages. Videos are
 * checked for duration, compressed, rewritten by QtFastStart, size-checked, uploaded with a
 * two-bar progress dialog and then sent. The first page response also fills the shared fields
 * (user ids, red-packet limits, video limits, verify state) that later clicks and sends read.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.gson.Gson;
import com.library.libcommon.utils.DateUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.FileUtils;
import com.library.libcommon.utils.GsonUtil;
import com.library.libcommon.utils.LoadImageDecodeQRTask;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vincent.videocompressor.QtFastStart;
import com.vincent.videocompressor.VideoCompress;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.ChatAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.AppUpLoadBean;
import com.velmevia.kuaizhuan.bean.GetChatMsgBean;
import com.velmevia.kuaizhuan.bean.RedPackBean;
import com.velmevia.kuaizhuan.view.CommomDialog;
import com.velmevia.kuaizhuan.view.CountDownTextView;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;
import brilaza.UserSession;
import dialog.ProgressDialogBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import permission.PermissionInterceptor;
import network2.ProgressMultipartEntity;
import network2.RequestFactory;
import network2.ServerUrls;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import callback.ResponseCallback;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatActivity extends BaseActivity {
    @BindView(R.id.rl_chat_member)
    FrameLayout flChatMember;
    @BindView(R.id.ll_select_video)
    LinearLayout llSelectVideo;
    @BindView(R.id.ll_select_image)
    LinearLayout llSelectImage;
    @BindView(R.id.ll_select_redpacket)
    LinearLayout llSelectRedpacket;
    @BindView(R.id.ll_select_file)
    LinearLayout llSelectFile;
    @BindView(R.id.btn_send_message)
    TextView btnSendMessage;
    @BindView(R.id.btn_choose_picture)
    ImageView btnChoosePicture;
    @BindView(R.id.et_text_message)
    EditText etTextMessage;
    @BindView(R.id.rv_chat_message_list)
    RecyclerView rvChatMsgList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    FrameLayout flBack;
    public ChatAdapter chatAdapter;
    /**
     * Static, so it is shared by every instance and outlives this screen; each successful first or
     * older page overwrites it with the member list from that response.
     */
    public static List<GetChatMsgBean.DataBean.MemberBean> memberList;
    @BindView(R.id.tv_jubao_rules)
    TextView tvJubaoRules;
    @BindView(R.id.tv_jubao_cancel)
    TextView tvJubaoCancel;
    @BindView(R.id.tv_task_detail)
    TextView tvTaskDetail;
    public TextView groupTipsView;
    public LinearLayoutManager layoutManager;
    @BindView(R.id.tv_title_time)
    CountDownTextView tvTitleTime;
    @BindView(R.id.refreshLayout_work)
    SmartRefreshLayout refreshLayoutWork;
    /**
     * Page number sent as "pageindex": 0 is the first load, each refresh adds 1, and a failed load
     * takes it back by 1 so the same page is asked for again.
     */
    public int pageIndex = 0;
    /**
     * Cleared once a page returns fewer than 10 messages; after that a refresh only ends the
     * spinner and sends no request.
     */
    public boolean hasMore = true;
    public String jobId;
    public String targetId;
    public String friendUid;
    public String partnerUid;
    public String chatType;
    public String source;
    public String pageReadTime;
    /**
     * Sent as "lastmsgid" with every send and cancel request. It keeps its initial value until the
     * first page or a send response replaces it with the id of the message shown lowest in the
     * list.
     */
    public String lastMsgId = "1";
    public String verifyState;
    public String currentUid;
    public String jdDetail;
    public String addTime;
    public String redpackRate;//红包比例
    public String moneyRedpackRate;
    public String maxRedpack;//红包最大金额
    public String minRedpack;//红包最小金额
    public String redpackQuota;//红包总额度
    public String listPosition;
    public int isVideo;
    public float videoSizeLimit;
    public String chatState;
    public int maxVideoLength;
    public String protectionRules;
    public ProgressDialogBuilder progressDialog;
    public NumberProgressBar uploadProgressBar;
    public NumberProgressBar compressProgressBar;
    public Dialog loadingDialog;
    /**
     * Zero means the red-packet entry only shows a "not yet open" toast; any other value opens the
     * red-packet screen.
     */
    public int sendRedpackFlag;
    public LinearLayout tipsHeaderLayout;
    /**
     * Held so onDestroy can cancel a QR decode that is still running when the screen closes.
     */
    public LoadImageDecodeQRTask qrDecodeTask;
    /**
     * Upload type labels and files, index-matched, reused for each pick; onActivityResult clears
     * both before each new selection.
     */
    public List<String> mediaTypes = new ArrayList<>();
    public List<File> mediaFiles = new ArrayList<>();
    /**
     * Output of the last compression; fastStartAndUploadVideo deletes it once a non-empty
     * fast-start copy exists.
     */
    public String compressedVideoPath = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Reads the launch extras, sets up the list, its adapter callbacks and pull-to-refresh. No
     * network request is made here; initEvent starts the first load.
     */
    @Override
    public void initData() {
        jobId = getIntent().getStringExtra("jid");
        targetId = getIntent().getStringExtra("fid");
        chatType = getIntent().getStringExtra("type");
        listPosition = getIntent().getStringExtra("pos");
        // chatType "0" selects the first title; any other value selects the report title and,
        // later, the report-only controls (countdown, rules link, cancel button).
        tvTitle.setText("0".equals(chatType) ? " 任务咨询 " : "举报申诉");
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChatMsgList.setLayoutManager(layoutManager);
        // With no item animator, rows changed by notifyItemChanged or inserted at the top by an
        // older page appear at once, without add or change animations.
        rvChatMsgList.setItemAnimator(null);
        // Runs after every layout pass. When the content is taller than the list it stacks from
        // the end so the bottom rows stay in view; when it fits, it goes back to top alignment so
        // a short chat is not pushed to the bottom. Each branch checks the current flag first, so
        // the layout manager is only changed when the state actually flips.
        rvChatMsgList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean canScroll = rvChatMsgList.computeVerticalScrollRange() > rvChatMsgList.computeVerticalScrollExtent();
                if (canScroll && !layoutManager.getStackFromEnd()) {
                    layoutManager.setStackFromEnd(true);
                } else if (!canScroll && layoutManager.getStackFromEnd()) {
                    layoutManager.setStackFromEnd(false);
                }
            }
        });
        // Built once with no parent and later added as the adapter's footer. It holds the
        // rich-text tips from the first page, so it shows below the messages.
        tipsHeaderLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_item_chat_tips, null, false);
        tipsHeaderLayout.setPadding(50, 50, 50, 50);
        groupTipsView = tipsHeaderLayout.findViewById(R.id.tv_group_chat_tips);
        chatAdapter = new ChatAdapter();
        // A link tapped inside a message is sent back into the chat as a text message with the
        // auto-reply flag set, rather than being opened.
        chatAdapter.setUrlClickListener(new ChatAdapter.OnUrlClickListener2() {
            @Override
            public void urlClicked(String url) {
                if (!TextUtils.isEmpty(url))
                    sendMessage(url, "1", true);
            }
        });
        // Only the two uid values from the last response open a profile; a tap on any other
        // member's avatar is ignored. uid is compared with equals, so a null uid from the adapter
        // would throw here.
        chatAdapter.setUserClickListener(new ChatAdapter.OnUserClickListener() {
            @Override
            public void onUserClick(String uid) {
                if (uid.equals(friendUid)) {
                    startActivity(new Intent(context, UserDetailActivity.class).putExtra("id", friendUid));
                } else if (uid.equals(partnerUid)) {
                    startActivity(new Intent(context, UserDetailActivity.class).putExtra("id", partnerUid));
                }
            }
        });
        // Parses the message text as a red-packet JSON body and fills it with the send time, an
        // isSelf mark when the sender is the current user, and the current user's display data
        // from memberList. Nothing happens until the first page has set memberList. Parse or
        // lookup errors are caught and only printed.
        chatAdapter.setRedpackClickListener(new ChatAdapter.OnRedpackClickListener() {
            @Override
            public void onRedpackClick(int position, GetChatMsgBean.DataBean.MsgBean msgBean) {
                try {
                    RedPackBean redPackBean = GsonUtil.gsonToBean(msgBean.getText(), RedPackBean.class);
                    if (redPackBean != null && memberList != null) {
                        redPackBean.setTime(msgBean.getAddtime());
                        if (msgBean.getUid().equals(currentUid))
                            redPackBean.setIsSelf(1);
                        for (GetChatMsgBean.DataBean.MemberBean bean : memberList) {
                            if (bean.getId().equals(currentUid)) {
                                redPackBean.setDisplayid(bean.getDisplayid());
                                redPackBean.setHeadpic(bean.getHeadpic());
                                redPackBean.setUsername(bean.getUsername());
                            }
                        }
                        Intent intent = new Intent(context, RedPackDetailActivity.class);
                        intent.putExtra("data", redPackBean);
                        startActivity(intent);
                        // Clears the row's state after opening the detail screen and redraws only
                        // that row, so its look changes without reloading the list.
                        msgBean.setMsgstate(0);
                        chatAdapter.notifyItemChanged(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rvChatMsgList.setAdapter(chatAdapter);
        // Pull-to-refresh loads older history. Once hasMore is false it only closes the spinner,
        // so no request asks for a page past the end.
        refreshLayoutWork.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!hasMore) {
                    refreshLayout.finishRefresh(true);
                    return;
                }
                pageIndex++;
                loadMessages();
            }
        });
    }

    @Override
    public void initListener() {
        // Focusing the text box closes the attachment panel so the keyboard and panel are not
        // shown together.
        etTextMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (llSelectFile.getVisibility() == View.VISIBLE)
                        llSelectFile.setVisibility(View.GONE);
                }
            }
        });
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithResult();
            }
        });
        flChatMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, ChatMemberActivity.class));
            }
        });
        // Asks for confirmation first; only a confirmed dialog calls cancelReport, and both
        // answers dismiss the dialog.
        tvJubaoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommomDialog(context, R.style.dialog, "您确定要撤销举报吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            cancelReport();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示").show();
            }
        });
        // Picks the detail screen from state set by the last page. When the session user equals
        // friendUid and jobId and jdDetail are present, the verification screen opens for result
        // 101. When verifyState is "4" and jdDetail is present, it opens in viewer mode with
        // isUser. In every other case the task detail screen opens with the saved source.
        tvTaskDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.getInstance().getUserId().equals(friendUid) && !TextUtils.isEmpty(jobId) && !TextUtils.isEmpty(jdDetail)) {
                    Intent intent = new Intent(context, VerifiedDetailActivity.class).putExtra("id", targetId).putExtra("state", verifyState).putExtra("jid", jobId).putExtra("fromChatActivity", true);
                    startActivityForResult(intent, 101);
                } else if ("4".equals(verifyState) && !TextUtils.isEmpty(jdDetail)) {
                    startActivity(new Intent(context, VerifiedDetailActivity.class).putExtra("id", targetId).putExtra("jid", jobId).putExtra("isUser", true).putExtra("fromChatActivity", true));
                } else {
                    startActivity(new Intent(context, TaskDetailActivity.class).putExtra("id", targetId).putExtra("source", source));
                }
            }
        });
        // The box is cleared before the request, so the text is gone even if the send then fails.
        // An empty box only shows a toast.
        btnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = etTextMessage.getText().toString();
                if (!TextUtils.isEmpty(message) && chatAdapter != null) {
                    if (llSelectFile.getVisibility() == View.VISIBLE)
                        llSelectFile.setVisibility(View.GONE);
                    etTextMessage.setText("");
                    sendMessage(message, "1", false);
                } else
                    EasyToast.showShort(context, "请输入文字消息");
            }
        });
        // Hides the keyboard before toggling the attachment panel, so the panel is never drawn
        // under the soft keyboard.
        btnChoosePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etTextMessage.clearFocus();
                hideInputMethod();
                if (llSelectFile.getVisibility() == View.VISIBLE)
                    llSelectFile.setVisibility(View.GONE);
                else
                    llSelectFile.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Starts the first page load behind the loading dialog. With no network it only toasts, and
     * the list stays empty until a refresh.
     */
    @Override
    public void initEvent() {
        if (loadingDialog == null)
            loadingDialog = Utils.showLoadingDialog(context);
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadMessages();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    /**
     * Builds the page request from the current pageIndex and routing ids. In the callback it
     * updates paging state, copies the screen fields from the response and then either replaces
     * the list (page 0) or prepends older messages.
     */
    private void loadMessages() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("pageindex", String.valueOf(pageIndex));
        map.put("pagesize", String.valueOf(10));
        map.put("jid", jobId);
        map.put("fid", targetId);
        map.put("type", chatType);
        map.put("ver", String.valueOf(1));
        // pagereadtime is only sent once a previous response has supplied it, so the first request
        // goes without it and later pages send back the server's value.
        if (!TextUtils.isEmpty(pageReadTime)) {
            map.put("pagereadtime", pageReadTime);
        }
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getchatmsg", "getchatmsg", map, new ResponseCallback(context) {
            @Override
            public void onSuccess(String result) {
                try {
                    // Both the full-screen loader and the refresh spinner are closed before
                    // parsing, so a bad response still leaves the screen usable.
                    loadingDialog.dismiss();
                    refreshLayoutWork.finishRefresh(true);
                    GetChatMsgBean chatMsgBean = new Gson().fromJson(result, GetChatMsgBean.class);
                    if (chatMsgBean.getCode() == 0) {
                        // A missing data or msg block counts as 0 messages. Any count below the
                        // page size of 10 ends paging: for example 7 messages sets hasMore false,
                        // while exactly 10 keeps it true and the next refresh may return an empty
                        // page.
                        int size = (chatMsgBean.getData() == null || chatMsgBean.getData().getMsg() == null) ? 0 : chatMsgBean.getData().getMsg().size();
                        if (size < 10)
                            hasMore = false;
                        if (size > 0) {
                            // Only page 0 sets lastMsgId, taken from index 0 before the reverse,
                            // so it is the message that ends up at the bottom of the list; older
                            // pages must not move it.
                            if (pageIndex == 0)
                                lastMsgId = chatMsgBean.getData().getMsg().get(0).getId();
                            // Reverses the page in place so its index-0 element becomes last,
                            // which is the order the list shows top to bottom.
                            Collections.reverse(chatMsgBean.getData().getMsg());
                        }
                        // Every successful page, older ones included, overwrites all shared
                        // fields, so later clicks always use the latest server values.
                        if (chatMsgBean.getData() != null) {
                            memberList = chatMsgBean.getData().getMember();
                            currentUid = chatMsgBean.getData().getBuid();
                            verifyState = chatMsgBean.getData().getJdstate();
                            jdDetail = chatMsgBean.getData().getJddetail();
                            friendUid = chatMsgBean.getData().getFuid();
                            partnerUid = chatMsgBean.getData().getJuid();
                            isVideo = chatMsgBean.getData().getIsvideo();
                            maxVideoLength = chatMsgBean.getData().getVideolength();
                            videoSizeLimit = chatMsgBean.getData().getVideosize();
                            sendRedpackFlag = chatMsgBean.getData().getIssendredpack();
                            redpackRate = chatMsgBean.getData().getRedpackrate();
                            moneyRedpackRate = chatMsgBean.getData().getMoneyredpackrate();
                            maxRedpack = chatMsgBean.getData().getMaxredpack();
                            minRedpack = chatMsgBean.getData().getMinredpack();
                            redpackQuota = chatMsgBean.getData().getRedpackquota();
                            source = chatMsgBean.getData().getSource();
                            pageReadTime = chatMsgBean.getData().getPagereadtime();
                            addTime = chatMsgBean.getData().getAddtime();
                            chatState = chatMsgBean.getData().getState();
                            protectionRules = chatMsgBean.getData().getProtectionrules();
                            //处理倒计时
                            if (!"0".equals(chatType) && !TextUtils.isEmpty(addTime) && "0".equals(chatState)) {
                                // The countdown applies only to non-"0" chats in state "0" with an
                                // add time. The add time is parsed as "yyyy-MM-dd HH:mm:ss" and
                                // compared with the device clock.
                                Date addDate = DateUtils.str2Date(addTime, "yyyy-MM-dd HH:mm:ss");
                                long chatTime = addDate.getTime();
                                long nowTime = System.currentTimeMillis();
                                long diff = nowTime - chatTime;
                                // The window is 24 hours (86,400,000 ms). For example, an addTime
                                // 2 hours old gives diff 7,200,000, so the countdown starts at
                                // (86,400,000 − 7,200,000) / 1000 = 79,200 seconds. A diff of 24
                                // hours or more hides the timer.
                                if (diff < 24 * 60 * 60 * 1000) {
                                    tvTitleTime.setVisibility(View.VISIBLE);
                                    // An add time ahead of the device clock would give a negative
                                    // diff and a countdown over 24 hours, so it is clamped to the
                                    // full 86,400 seconds.
                                    if (diff < 0)
                                        diff = 0;
                                    // Counts in seconds with formatted time between the two
                                    // bracket texts and hides itself on finish.
                                    tvTitleTime.setNormalText("").setCountDownText("（剩余:", "）").setCloseKeepCountDown(false).setCountDownClickable(true).setShowFormatTime(true).setIntervalUnit(TimeUnit.SECONDS).setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                                        @Override
                                        public void onFinish() {
                                            tvTitleTime.setVisibility(View.GONE);
                                        }
                                    }).startCountDown((24 * 60 * 60 * 1000 - diff) / 1000);
                                } else {
                                    tvTitleTime.setVisibility(View.GONE);
                                }
                            }
                            // The rules link shows only for non-"0" chats with a rules URL.
                            // Nothing here hides it again, so once shown it stays visible.
                            if (!"0".equals(chatType) && !TextUtils.isEmpty(protectionRules))
                                tvJubaoRules.setVisibility(View.VISIBLE);
                            // Only when the session user equals friendUid and job details exist is
                            // the detail button relabelled: verifyState "2" or "3" gets the first
                            // label, any other value the second.
                            if (UserSession.getInstance().getUserId().equals(friendUid) && !TextUtils.isEmpty(jobId) && !TextUtils.isEmpty(jdDetail)) {
                                if ("2".equals(verifyState) || "3".equals(verifyState))
                                    tvTaskDetail.setText("审核\n详情");
                                else
                                    tvTaskDetail.setText("重新\n审核");
                            }
                        }
                        // Page 0 also sets up the tips footer, the cancel button and the full
                        // list. Older pages only prepend messages.
                        if (pageIndex == 0) {
                            // The footer count check stops a second footer from being added if
                            // page 0 loads again.
                            if (chatAdapter.getFooterLayoutCount() == 0) {
                                chatAdapter.addFooterView(tipsHeaderLayout);
                            }
                            // getData() is called here without a null check, unlike the field copy
                            // above; a missing data block throws and lands in the catch, which
                            // shows the internal-error toast.
                            String tips = chatMsgBean.getData().getTips();
                            if (!TextUtils.isEmpty(tips)) {
                                // The tips are HTML-like rich text drawn into the footer view with
                                // blue underlined links. A tapped link is sent into the chat as an
                                // auto-reply message, the same way message links are.
                                RichText.initCacheDir(context);
                                RichText.from(tips).bind(context).autoFix(true).showBorder(false).noImage(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).linkFix(new LinkFixCallback() {
                                    @Override
                                    public void fix(LinkHolder holder) {
                                        holder.setColor(Color.BLUE);
                                        holder.setUnderLine(true);
                                    }
                                }).urlClick(new OnUrlClickListener() {
                                    @Override
                                    public boolean urlClicked(String url) {
                                        if (!TextUtils.isEmpty(url))
                                            sendMessage(url, "1", true);
                                        return true;
                                    }
                                }).into(groupTipsView);
                            }
                            // The cancel button appears only in a non-"0" chat in state "0" whose
                            // "uid" field equals the session user id.
                            String requestUid = chatMsgBean.getData().getUid();
                            if (!"0".equals(chatType) && UserSession.getInstance().getUserId().equals(requestUid) && "0".equals(chatState)) {
                                tvJubaoCancel.setVisibility(View.VISIBLE);
                            }
                            // Replaces the whole list with page 0 and then scrolls so the last
                            // row's bottom edge is in view; Integer.MIN_VALUE as offset pushes
                            // past any row height.
                            chatAdapter.setNewData(chatMsgBean.getData().getMsg());
                            layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                        } else {
                            // Older pages go in at index 0, above the rows already shown, keeping
                            // the reversed order.
                            if (size > 0) {
                                chatAdapter.addData(0, chatMsgBean.getData().getMsg());
                            }
                        }
                    } else {
                        // A non-zero code undoes the refresh's increment so the next pull asks for
                        // the same page again. Page 0 is never taken below 0.
                        if (pageIndex > 0)
                            pageIndex--;
                        EasyToast.showShort(context, chatMsgBean.getMsg());
                    }
                } catch (Exception e) {
                    // Parse failures roll back the page the same way and end the refresh as
                    // failed.
                    if (pageIndex > 0)
                        pageIndex--;
                    loadingDialog.dismiss();
                    refreshLayoutWork.finishRefresh(false);
                    EasyToast.showShort(context, R.string.internal_error);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Network errors close both indicators and roll back the page number; no toast is
                // shown here.
                loadingDialog.dismiss();
                refreshLayoutWork.finishRefresh(false);
                error.printStackTrace();
                if (pageIndex > 0)
                    pageIndex--;
            }
        });
        refreshLayoutWork.finishRefresh(true);
    }

    /**
     * Sends the cancel-report request with the same routing ids as a send. On success it stops and
     * hides the countdown, hides the cancel button and appends any returned messages the same way
     * sendChatMessage does.
     */
    public final void cancelReport() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("jid", jobId);
        map.put("fid", targetId);
        map.put("type", chatType);
        map.put("buid", currentUid);
        // lastmsgid tells the server which message the screen has last shown; the returned list
        // replaces it below.
        map.put("lastmsgid", lastMsgId);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "jubaocancel", "jubaocancel", map, new ResponseCallback(context) {
            @Override
            public void onSuccess(String result) {
                try {
                    loadingDialog.dismiss();
                    GetChatMsgBean chatMsgBean = new Gson().fromJson(result, GetChatMsgBean.class);
                    if (chatMsgBean.getCode() == 0) {
                        EasyToast.showShort(context, chatMsgBean.getMsg());
                        if (chatMsgBean.getData() != null) {
                            //更新上侧
                            tvTitleTime.cancelCountDown();
                            // The countdown is cancelled before hiding so its finish listener
                            // cannot fire on a hidden view later.
                            tvTitleTime.setVisibility(View.GONE);
                            tvJubaoCancel.setVisibility(View.GONE);
                            //更新最后发言ID及数据源
                            List<GetChatMsgBean.DataBean.MsgBean> newMsgList = chatMsgBean.getData().getMsg();
                            // Same merge as the send path: the index-0 message becomes the new
                            // lastMsgId and is placed last after the reverse.
                            int size = newMsgList == null ? 0 : newMsgList.size();
                            if (size > 0) {
                                lastMsgId = newMsgList.get(0).getId();
                                Collections.reverse(newMsgList);
                            }
                            // Every row already shown has its state cleared and is redrawn before
                            // the new rows are added, so only the returned messages keep the state
                            // the server sent.
                            List<GetChatMsgBean.DataBean.MsgBean> oldMsgList = chatAdapter.getData();
                            for (GetChatMsgBean.DataBean.MsgBean msgBean : oldMsgList) {
                                msgBean.setMsgstate(0);
                            }
                            chatAdapter.notifyItemRangeChanged(0, oldMsgList.size());
                            // The returned list is appended after the existing rows; with a null
                            // list this relies on the adapter handling null.
                            chatAdapter.addData(chatMsgBean.getData().getMsg());
                        }
                        layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    } else {
                        EasyToast.showShort(context, chatMsgBean.getMsg());
                    }
                } catch (Exception e) {
                    loadingDialog.dismiss();
                    refreshLayoutWork.finishRefresh(false);
                    EasyToast.showShort(context, R.string.internal_error);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                refreshLayoutWork.finishRefresh(false);
                error.printStackTrace();
            }
        });
    }

    /**
     * Plain sends never carry the QR flag or URL; only uploadImages calls sendChatMessage with
     * them.
     */
    private void sendMessage(String message, String type, boolean isReply) {
        sendChatMessage(message, type, isReply, false, "");
    }

    /**
     * Sends one message of a given kind and merges the server's reply into the list. type "1"
     * sends text, "2" an uploaded image or video path, "3" a money amount; isReply adds the
     * auto-reply flag and isKj adds the QR fields to image sends only.
     */
    private void sendChatMessage(String message, String type, boolean isReply, boolean isKj, String kjUrl) {
        // currentUid comes only from a loaded page, so a send before any successful load stops
        // here with a toast and no request.
        if (TextUtils.isEmpty(currentUid)) {
            EasyToast.showShort(context, "发送失败，请重新启动聊天窗口！");
            return;
        }
        HashMap<String, String> map = new HashMap<>(1);
        map.put("jid", jobId);
        map.put("fid", targetId);
        map.put("type", chatType);
        map.put("buid", currentUid);
        map.put("lastmsgid", lastMsgId);
        // The three type checks are separate ifs on distinct values, so exactly one content key is
        // added for "1", "2" or "3", and none for any other type.
        if ("1".equals(type))
            map.put("text", message);
        if ("2".equals(type)) {
            map.put("image", message);
            if (isKj) {
                map.put("isqrcode", "1");
                map.put("qrcode", kjUrl);
            }
        }
        if ("3".equals(type)) {
            map.put("sendredpack", "1");
            map.put("money", message);
        }
        // Set for links tapped in messages or tips, so the server can tell them apart from typed
        // text.
        if (isReply)
            map.put("autoreply", "1");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "sendchatmsg", "sendchatmsg", map, new ResponseCallback(context) {
            @Override
            public void onSuccess(String result) {
                try {
                    loadingDialog.dismiss();
                    GetChatMsgBean chatMsgBean = new Gson().fromJson(result, GetChatMsgBean.class);
                    if (chatMsgBean.getCode() == 0) {
                        if (chatMsgBean.getData() != null) {
                            // The response carries the remaining red-packet quota, so the next
                            // red-packet screen gets the updated amount.
                            redpackQuota = chatMsgBean.getData().getRedpackquota();
                            List<GetChatMsgBean.DataBean.MsgBean> list = chatMsgBean.getData().getMsg();
                            int size = list == null ? 0 : list.size();
                            if (size > 0) {
                                lastMsgId = list.get(0).getId();
                                Collections.reverse(list);
                            }
                            // Before appending, every existing row has its state set to 0 and the
                            // whole range is redrawn; the new messages are then added at the
                            // bottom.
                            List<GetChatMsgBean.DataBean.MsgBean> oldMsgList = chatAdapter.getData();
                            for (GetChatMsgBean.DataBean.MsgBean msgBean : oldMsgList) {
                                msgBean.setMsgstate(0);
                            }
                            chatAdapter.notifyItemRangeChanged(0, oldMsgList.size());
                            chatAdapter.addData(chatMsgBean.getData().getMsg());
                        }
                        // Scrolls to the last row even when no data came back, so the view stays
                        // at the newest message after a send.
                        layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    } else {
                        EasyToast.showShort(context, chatMsgBean.getMsg());
                    }
                } catch (Exception e) {
                    loadingDialog.dismiss();
                    refreshLayoutWork.finishRefresh(false);
                    EasyToast.showShort(context, R.string.internal_error);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                refreshLayoutWork.finishRefresh(false);
                error.printStackTrace();
            }
        });
    }

    /**
     * One ButterKnife click handler for the rules link and three attachment entries, switched on
     * the view id.
     */
    @OnClick({R.id.tv_jubao_rules, R.id.ll_select_redpacket, R.id.ll_select_image, R.id.ll_select_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jubao_rules:
                if (!TextUtils.isEmpty(protectionRules)) {
                    startActivity(new Intent(context, H5Activity.class).putExtra("url", protectionRules).putExtra("title", "维权规则"));
                }
                break;
            case R.id.ll_select_redpacket://红包
                // The red-packet screen needs both the server flag and a loaded member list.
                // Without them only a toast is shown, so the request-100 result path is never
                // reached.
                if (sendRedpackFlag != 0 && memberList != null) {
                    llSelectFile.setVisibility(View.GONE);
                    Intent intent = new Intent(this, GiveRedPacketActivity.class);
                    intent.putExtra("redpackrate", redpackRate);
                    intent.putExtra("moneyredpackrate", moneyRedpackRate);
                    intent.putExtra("maxredpack", maxRedpack);
                    intent.putExtra("minredpack", minRedpack);
                    intent.putExtra("redpackquota", redpackQuota);
                    //聊天框需要的数据
                    intent.putExtra("jid", jobId);
                    intent.putExtra("fid", targetId);
                    intent.putExtra("type", chatType);
                    intent.putExtra("buid", currentUid);
                    intent.putExtra("lastmsgid", lastMsgId);
                    // Finds the current user in memberList for display id, avatar and name. If no
                    // member matches, those extras are left out.
                    for (GetChatMsgBean.DataBean.MemberBean bean : memberList) {
                        if (bean.getId().equals(currentUid)) {
                            intent.putExtra("displayid", bean.getDisplayid());
                            intent.putExtra("headpic", bean.getHeadpic());
                            intent.putExtra("username", bean.getUsername());
                        }
                    }
                    // Request code 100; onActivityResult merges the messages that screen returns
                    // the same way a send does.
                    startActivityForResult(intent, 100);
                } else {
                    EasyToast.showShort(context, "功能暂未开放！");
                }
                break;
            case R.id.ll_select_image://图片
                llSelectFile.setVisibility(View.GONE);
                // Opens the gallery for one image with the shared style, sandbox and compress
                // engines. The choice comes back as CHOOSE_REQUEST in onActivityResult.
                PictureSelector.create(((BaseActivity) context)).openGallery(SelectMimeType.ofImage()).setPermissionsInterceptListener(new PermissionInterceptor()).setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle()).setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir()).setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir()).setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine()).setCompressEngine(PictureStyleConfig.getInstance().getCompressEngine()).setImageEngine(ImageEngineHelper.getImageEngine()).setMaxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ll_select_video://视频
                // Video picking depends on the server's isvideo flag. The recorder's maximum
                // length comes from the last page, and onActivityResult checks the duration again
                // for picked files.
                if (isVideo != 0) {
                    llSelectFile.setVisibility(View.GONE);
                    PictureSelector.create(((BaseActivity) context)).openGallery(SelectMimeType.ofVideo()).setPermissionsInterceptListener(new PermissionInterceptor()).setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle()).setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir()).setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir()).setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine()).setImageEngine(ImageEngineHelper.getImageEngine()).setRecordVideoMaxSecond(maxVideoLength).setMaxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    EasyToast.showShort(context, "功能暂未开放！");
                }
                break;
        }
    }

    /**
     * Compresses the picked video into the cache subfolder, then size-checks the result and passes
     * it to fastStartAndUploadVideo. Compression runs asynchronously and reports back through the
     * listener below.
     */
    public final void compressAndSendVideo(String filePath) {
        // Keeps the text after the last dot as the extension: "/a/b/clip.mp4" gives "mp4", so the
        // output is "<current millis>.mp4". A path with no dot gives lastIndexOf −1 and the whole
        // path becomes the "extension".
        String fileType = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length());
        String videoName = System.currentTimeMillis() + "." + fileType;
        File file = new File(FileUtils.getParentCacheFile(context), "miduo");
        if (!file.exists())
            file.mkdirs();
        // Stored in a field so the later fast-start step can delete this intermediate file.
        compressedVideoPath = file.getAbsolutePath() + File.separator + videoName;
        VideoCompress.compressVideoLow(filePath, compressedVideoPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                // The dialog builds two bars and hands them back through the listener: the first
                // shows compression, the second upload. onSuccess, onFail and onProgress all use
                // compressProgressBar, so they depend on onStart having run first.
                progressDialog = new ProgressDialogBuilder(ChatActivity.this, R.style.useful_dialog).setTitle("视频上传", "上传中，请稍候...").setLabels("压缩中：", "上传中：").setDualProgressListener(new ProgressDialogBuilder.DualProgressListener() {
                    @Override
                    public void onProgressViewsReady(NumberProgressBar primaryProgress, NumberProgressBar secondaryProgress) {
                        compressProgressBar = primaryProgress;
                        uploadProgressBar = secondaryProgress;
                    }
                });
                progressDialog.setCancelable(false);
                progressDialog.show();
                progressDialog.resetProgress();
            }

            @Override
            public void onSuccess() {
                // The compressed file is added to mediaFiles, which is empty at this point because
                // onActivityResult cleared it, so get(0) below reads this file.
                compressProgressBar.setProgress(100);
                mediaFiles.add(new File(compressedVideoPath));
                DecimalFormat format = new DecimalFormat("#0.0");
                // Bytes are turned into MB and rounded to one decimal. For example 52,428,800
                // bytes is 50.0 MB, while 40,000 bytes is about 0.038 MB and formats to "0.0", so
                // it counts as 0.
                double mediaFileSize = (double) mediaFiles.get(0).length() / (1024 * 1024);
                float fileSize = Float.parseFloat(format.format(mediaFileSize));
                LogUtil.e("=================文件大小:" + fileSize + "M");
                // A zero rounded size, meaning an empty or under-0.05 MB output, is treated as a
                // failed compression and the send is dropped.
                if (fileSize == 0) {
                    EasyToast.show(context, "视频发送失败，请重新上传！");
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    return;
                }
                // videoSizeLimit comes from the last page in MB. For example, with a limit of 20,
                // a 20.3 MB result is refused and 20.0 passes.
                if (fileSize > videoSizeLimit) {
                    EasyToast.show(context, "视频大小不能超过" + videoSizeLimit + "M！");
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    return;
                }
                fastStartAndUploadVideo(mediaTypes, mediaFiles);
            }

            // If compression fails, the original picked file is checked against the same size
            // limits and uploaded instead.
            @Override
            public void onFail() {
                compressProgressBar.setProgress(100);
                mediaFiles.add(new File(filePath));
                DecimalFormat format = new DecimalFormat("#0.0");
                double mediaFileSize = (double) mediaFiles.get(0).length() / (1024 * 1024);
                float fileSize = Float.parseFloat(format.format(mediaFileSize));
                LogUtil.e("=================文件大小:" + fileSize + "M");
                if (fileSize == 0) {
                    EasyToast.show(context, "视频发送失败，请重新上传！");
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    return;
                }
                if (fileSize > videoSizeLimit) {
                    EasyToast.show(context, "视频大小不能超过" + videoSizeLimit + "M！");
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    return;
                }
                fastStartAndUploadVideo(mediaTypes, mediaFiles);
            }

            @Override
            public void onProgress(float v) {
                // Compression progress arrives as a float percentage and is truncated to an int
                // for the bar.
                compressProgressBar.setProgress((int) v);
            }
        });
    }

    /**
     * 先通过faststart修改视频头部信息，然后再上传
     */
    public final void fastStartAndUploadVideo(List<String> types, List<File> files) {
        // Stays null if the fast-start step throws before the path is built, and then no
        // intermediate file is deleted after the upload.
        String compressFilePath = null;
        try {
            String filePath = files.get(0).getPath();
            String fileType = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length());
            String videoName = System.currentTimeMillis() + "." + fileType;
            File file = new File(FileUtils.getParentCacheFile(context), "miduo");
            if (!file.exists())
                file.mkdirs();
            compressFilePath = file.getAbsolutePath() + File.separator + videoName;
            File fastStartFile = new File(compressFilePath);
            // Rewrites the file into a new one in the same cache folder. The original list entry
            // is kept if this throws or writes nothing, so the upload below always has a file to
            // send.
            QtFastStart.fastStart(files.get(0), fastStartFile);
            LogUtil.e("=================修改头部后文件大小:" + fastStartFile.length());
            if (fastStartFile.length() > 0) {//修改成功时才删除原压缩文件！！！
                if (!TextUtils.isEmpty(compressedVideoPath))
                    FileUtils.delFile(compressedVideoPath);
                files.clear();//上传新生成的文件！！！
                files.add(fastStartFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Captured as a final local so both upload callbacks can delete the intermediate file
        // after the request ends.
        final String filePath = compressFilePath;
        HashMap<String, String> map = new HashMap<>(2);
        map.put("type", "1");
        // Upload with progress, using the type labels and files built in onActivityResult and the
        // compress step.
        RequestFactory.createUploadRequestWithProgress(context, ServerUrls.appUrl + "appupload", types, files, map, new ResponseCallback(context) {
            @Override
            public void onSuccess(String result) {
                try {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    AppUpLoadBean bean = new Gson().fromJson(result, AppUpLoadBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    if (bean.getCode() == 0) {
                        // On success, the returned data is sent as a type "2" message, so the
                        // video is posted through the same path as an image.
                        sendMessage(bean.getData(), "2", false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // In finally, so the fast-start copy is removed whether parsing succeeds or
                    // throws.
                    if (!TextUtils.isEmpty(filePath))
                        FileUtils.delFile(filePath);//删除faststart后的中间文件
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                if (!TextUtils.isEmpty(filePath))
                    FileUtils.delFile(filePath);
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, new ProgressMultipartEntity.ProgressListener() {
            @Override
            public void onProgress(final long progress) {
                // Upload progress is reported off the main thread, so the bar is updated through
                // runOnUiThread.
                ChatActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Values above 99 are ignored, so the bar stays below 100 until the
                            // response closes the dialog; errors from a closed dialog are caught.
                            if (uploadProgressBar != null && progressDialog.isShowing() && progress <= 99)
                                uploadProgressBar.setProgress((int) progress);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Uploads the picked image behind the loading dialog. On success it decodes any QR code in the
     * uploaded image before sending it as an image message.
     */
    private void uploadImages(List<String> types, List<File> files) {
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>(2);
        map.put("type", "1");
        RequestFactory.createUploadRequest(context, ServerUrls.appUrl + "appupload", types, files, map, new ResponseCallback(context) {
            @Override
            public void onSuccess(String result) {
                try {
                    loadingDialog.dismiss();
                    AppUpLoadBean bean = new Gson().fromJson(result, AppUpLoadBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    if (bean.getCode() == 0) {
                        // The decode task runs on the returned image data. The stored task lets
                        // onDestroy cancel it before its callback would send a message after the
                        // screen is gone.
                        qrDecodeTask = new LoadImageDecodeQRTask().setCallback(new LoadImageDecodeQRTask.Callback() {
                            @Override
                            public void result(String qrUrl) {
                                // Any non-empty QR result marks the message with the QR flag and
                                // URL; otherwise an empty URL is passed and sendChatMessage leaves
                                // the QR fields out.
                                boolean isKuaiJian = !TextUtils.isEmpty(qrUrl);
                                if (!isKuaiJian) {
                                    qrUrl = "";
                                }
                                sendChatMessage(bean.getData(), "2", false, isKuaiJian, qrUrl);
                            }

                            @Override
                            public void cancle() {

                            }
                        });
                        qrDecodeTask.execute(bean.getData());
                    }
                } catch (Exception e) {
                    loadingDialog.dismiss();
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
     * Handles three returns: 100 from the red-packet screen, 101 from the verification screen, and
     * the picker's CHOOSE_REQUEST. Results other than RESULT_OK are ignored.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The red-packet screen returns a response body in the same shape as a send.
                    // Its quota, lastMsgId and messages are merged exactly as in sendChatMessage.
                    GetChatMsgBean.DataBean responseBean = (GetChatMsgBean.DataBean) data.getSerializableExtra("data");
                    if (responseBean != null) {
                        redpackQuota = responseBean.getRedpackquota();
                        List<GetChatMsgBean.DataBean.MsgBean> list = responseBean.getMsg();
                        int size = list == null ? 0 : list.size();
                        if (size > 0) {
                            lastMsgId = list.get(0).getId();
                            Collections.reverse(list);
                        }
                        List<GetChatMsgBean.DataBean.MsgBean> oldMsgList = chatAdapter.getData();
                        for (GetChatMsgBean.DataBean.MsgBean msgBean : oldMsgList) {
                            msgBean.setMsgstate(0);
                        }
                        chatAdapter.notifyItemRangeChanged(0, oldMsgList.size());
                        chatAdapter.addData(responseBean.getMsg());
                    }
                    layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    break;
                case 101:
                    // A successful return from the verification screen sets verifyState to "3"
                    // locally, and the button gets the label that "3" selects after a load.
                    verifyState = "3";
                    tvTaskDetail.setText("审核\n详情");
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // Both lists are cleared so the single pick below is always at index 0 for the
                    // size checks and the upload.
                    mediaTypes.clear();
                    mediaFiles.clear();
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    String compressPath = null;
                    // Only the first selection is used, which matches the picker's maximum of one.
                    // An empty selection list would throw here.
                    LocalMedia mediaBean = selectList.get(0);
                    if (mediaBean != null) {
                        compressPath = mediaBean.getAvailablePath();
                    }
                    if (TextUtils.isEmpty(compressPath)) {
                        EasyToast.show(context, "资源获取失败！");
                        return;
                    }
                    if (PictureMimeType.isHasVideo(mediaBean.getMimeType())) {
                        LogUtil.e("=================视频路径:" + compressPath);
                        // The picker reports duration in milliseconds: 61,500 ms becomes 61 s, and
                        // with a maxVideoLength of 60 that is refused.
                        int videoDuration = (int) (mediaBean.getDuration() / 1000);//单位为毫秒
                        LogUtil.e("=================视频长度:" + videoDuration);
                        if (videoDuration > maxVideoLength) {
                            EasyToast.show(context, "视频长度不能超过" + maxVideoLength + "秒！");
                            return;
                        }
                        // Videos add only the type label here; the file is added after compression
                        // in compressAndSendVideo.
                        mediaTypes.add("pic");
                        compressAndSendVideo(compressPath);
                    } else if (PictureMimeType.isHasImage(mediaBean.getMimeType())) {
                        mediaTypes.add("pic");
                        // Images are uploaded as picked, with no size or duration check.
                        mediaFiles.add(new File(compressPath));
                        uploadImages(mediaTypes, mediaFiles);
                    } else {
                        EasyToast.show(context, "暂不支持音频文件！");
                    }
                    break;
            }
        }
    }

    /**
     * Closes the keyboard and finishes with RESULT_OK. The "pos" extra received at launch is
     * passed back when present.
     */
    private void finishWithResult() {
        hideInputMethod();
        if (!TextUtils.isEmpty(listPosition)) {
            Intent intent = new Intent();
            intent.putExtra("pos", listPosition);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Back goes through finishWithResult so the caller gets the same result as the back button in
     * the title bar.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the fields and the @OnClick handler only after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(true) also asks a running decode to be interrupted.
        if (qrDecodeTask != null) {
            qrDecodeTask.cancel(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the attachment panel is open, Back only closes it and consumes the event, so the
        // screen stays open and onBackPressed is not reached.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llSelectFile.getVisibility() == View.VISIBLE) {
                llSelectFile.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
    }

    /**
     * Uses peekDecorView, which returns null instead of building the window's decor, so this does
     * nothing before a window exists.
     */
    private void hideInputMethod() {
        View v = getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
