/*
 * Runs a customer-feedback chat screen that loads message history page by page from the
 * "getchatmsg" endpoint and sends text, link-reply and image or video messages through
 * "sendchatmsg". Pulling down on the refresh layout fetches older pages, which are prepended,
 * while sent messages and replies are appended and scrolled into view. Images go straight to
 * "appupload"; videos are first compressed, size-checked, rewritten by QtFastStart and then
 * uploaded with a two-bar progress dialog. After a successful upload, the returned value is posted
 * as a type "2" chat message. Values from the first load (buid, video limits, read time, external
 * link) are kept in fields that later sends and picks depend on.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.FileUtils;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vincent.videocompressor.QtFastStart;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.ChatAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.AppUpLoadBean;
import com.velmevia.kuaizhuan.bean.GetChatMsgBean;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResponseCallback;
import dialog.ProgressDialogBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import network2.ProgressMultipartEntity;
import network2.RequestFactory;
import network2.ServerUrls;
import permission.PermissionInterceptor;
import picture.ImageEngineHelper;
import picture.PictureStyleConfig;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class FeedbackChatActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.fl_right)
    FrameLayout fl_right;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_chat_message_list)
    RecyclerView rvChatMessageList;
    @BindView(R.id.et_text_message)
    EditText etTextMessage;
    @BindView(R.id.btn_send_message)
    TextView btnSendMessage;
    @BindView(R.id.btn_choose_picture)
    ImageView btnChoosePicture;
    @BindView(R.id.tv_issue)
    TextView tvIssue;

    /**
     * Zero-based page of history last requested; zero means the newest page, and each
     * pull-to-refresh asks for the next older one.
     */
    public int pageIndex = 0;
    /**
     * Cleared once a page returns fewer than the 10 items requested; after that, pull-to-refresh
     * just closes the indicator.
     */
    public boolean hasMore = true;
    public String chatJid = "0";
    public String chatFid = "0";
    public String chatType = "3";
    /**
     * Sent as "lastmsgid" with every send, and replaced with the first message id of the initial
     * page and of each send response.
     */
    public String lastMsgId = "1";
    /**
     * Filled from the history response and sent back with every chat message, so it stays null
     * until the first load succeeds.
     */
    public String buid;
    /**
     * Footer view inflated once and attached on the first page, showing the rich-text tips from
     * the server.
     */
    public LinearLayout tipsView;
    public TextView tipsText;
    public LinearLayoutManager layoutManager;
    public ChatAdapter chatAdapter;
    @BindView(R.id.refreshLayout_work)
    SmartRefreshLayout refreshLayoutWork;
    /**
     * External link returned with the first page; when it is non-empty, the right-hand button is
     * shown and opens it.
     */
    public String chatOutHref;
    /**
     * A value of 1 opens chatOutHref in H5Activity; any other value hands it to the system as a
     * VIEW intent.
     */
    public int isWebview;

    @BindView(R.id.ll_select_file)
    LinearLayout llSelectFile;
    @BindView(R.id.ll_select_image)
    LinearLayout llSelectImage;
    @BindView(R.id.ll_select_video)
    LinearLayout llSelectVideo;
    public List<String> typeList = new ArrayList<>();
    public List<File> selectedFiles = new ArrayList<>();
    /**
     * Zero disables the video picker button; filled from each history response.
     */
    public int isVideo;
    /**
     * Maximum video duration in seconds, used both as the recorder limit and to reject longer
     * picked videos.
     */
    public int videoLength;
    /**
     * Maximum upload size in megabytes, compared against the one-decimal size computed after
     * compression.
     */
    public float videoSize;
    /**
     * Multipart field labels matched by index with mediaFiles; both lists are cleared on every
     * pick result.
     */
    public List<String> mediaTypes = new ArrayList<>();
    public List<File> mediaFiles = new ArrayList<>();
    /**
     * Output path of the last compression, remembered so uploadVideo can delete it once a
     * fast-start copy exists.
     */
    public String compressedPath = "";
    public Dialog loadingDialog;

    /**
     * Read time returned by the server and echoed as "pagereadtime" on later page requests once it
     * is non-empty.
     */
    public String pageReadTime;

    public ProgressDialogBuilder progressDialog;
    /**
     * Set through the dialog's DualProgressListener; the compression callbacks write their
     * percentage to this bar.
     */
    public NumberProgressBar uploadProgress;
    /**
     * The other bar from the same dialog, driven by upload byte progress in uploadVideo.
     */
    public NumberProgressBar compressProgress;

    /**
     * Wires the input row so that the attachment panel (llSelectFile) and the soft keyboard never
     * compete for space, and so that sending clears the input.
     */
    @Override
    public void initListener() {
        etTextMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the text box closes the attachment panel, so the panel and keyboard are
                // not shown together.
                if (hasFocus && llSelectFile.getVisibility() == View.VISIBLE) {
                    llSelectFile.setVisibility(View.GONE);
                }
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etTextMessage.getText().toString();
                // A blank box, or an adapter that initData has not yet created, gives the toast
                // instead of a request.
                if (!TextUtils.isEmpty(text) && chatAdapter != null) {
                    if (llSelectFile.getVisibility() == View.VISIBLE) {
                        llSelectFile.setVisibility(View.GONE);
                    }
                    // The box is cleared before the request, so the typed text is gone even if
                    // sending fails.
                    etTextMessage.setText("");
                    sendChatMsg(text, "1", false);
                } else {
                    EasyToast.showShort(context, "请输入文字消息");
                }
            }
        });
        btnChoosePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Focus is dropped and the keyboard hidden first, so the panel toggle below is not
                // covered by the input method.
                etTextMessage.clearFocus();
                hideSoftKeyboard();
                if (llSelectFile.getVisibility() == View.VISIBLE) {
                    llSelectFile.setVisibility(View.GONE);
                } else {
                    llSelectFile.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void hideSoftKeyboard() {
        // peekDecorView returns null when no decor view exists yet, in which case there is no
        // window token to hide the keyboard from.
        View imeView = getWindow().peekDecorView();
        if (imeView != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(imeView.getWindowToken(), 0);
        }
    }

    /**
     * Sets up the list, tips footer, link handling and pull-to-refresh paging; initEvent later
     * issues the first load.
     */
    @Override
    public void initData() {
        // The FAQ entry is shown only when the app is neither shielded nor video-enabled.
        if (!App.instance.isShielded() && !App.instance.isVideoEnabled()) {
            tvIssue.setVisibility(View.VISIBLE);
        }
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChatMessageList.setLayoutManager(layoutManager);
        // With no item animator, prepended pages and staged replies appear without animation.
        rvChatMessageList.setItemAnimator(null);
        // Runs after each layout pass, so the stack-from-end mode follows the content height as
        // messages are added.
        rvChatMessageList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取RecyclerView当前内容高度和RecyclerView的高度
                boolean isScroll = rvChatMessageList.computeVerticalScrollRange() > rvChatMessageList.computeVerticalScrollExtent();
                //判断是否超过了屏幕
                if (isScroll && !layoutManager.getStackFromEnd()) {
                    //如果超过，则设置stackFromEnd为true
                    layoutManager.setStackFromEnd(true);
                } else if (!isScroll && layoutManager.getStackFromEnd()) {
                    //否则设置stackFromEnd为false
                    layoutManager.setStackFromEnd(false);
                }
            }
        });

        // Inflated with a null parent and no attachment, since the adapter attaches it as a footer
        // later.
        tipsView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_item_chat_tips, null, false);
        tipsView.setPadding(50, 50, 50, 50);
        tipsText = tipsView.findViewById(R.id.tv_group_chat_tips);
        chatAdapter = new ChatAdapter();
        // Links tapped inside a message are sent back as a text message with the auto-reply flag.
        chatAdapter.setUrlClickListener(new ChatAdapter.OnUrlClickListener2() {
            @Override
            public void urlClicked(String url) {
                if (!TextUtils.isEmpty(url)) {
                    sendChatMsg(url, "1", true);
                }
            }
        });
        rvChatMessageList.setAdapter(chatAdapter);
        // Each pull asks for one older page; loadMessages prepends it at index 0 above the
        // existing messages.
        refreshLayoutWork.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (!hasMore) {
                    refreshlayout.finishRefresh(true);
                    return;
                }
                // Incremented before the request and rolled back if the load fails, so the next
                // pull asks for the same page again.
                pageIndex += 1;
                loadMessages();
            }
        });
    }

    @Override
    public void initEvent() {
        // The loading dialog is created once and reused by every later request.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // With no connection, only a toast is shown and no first page is requested, so hasMore
        // stays true and a later pull still loads.
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadMessages();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_chat;
    }

    /**
     * Requests one page of 10 messages for the current pageIndex and either replaces the list
     * (page 0) or prepends the older page; on any failure, pageIndex is stepped back so the same
     * page is requested again.
     */
    private void loadMessages() {
        Map<String, String> map = new HashMap<>(1);
        map.put("pageindex", String.valueOf(pageIndex));
        // Must stay equal to the 10 used by the "size < 10" check below, or paging would stop
        // early or never stop.
        map.put("pagesize", String.valueOf(10));
        map.put("jid", chatJid);
        map.put("fid", chatFid);
        map.put("type", chatType);
        // Omitted until a response has supplied a read time, so the very first request carries no
        // pagereadtime.
        if (!TextUtils.isEmpty(pageReadTime)) {
            map.put("pagereadtime", pageReadTime);
        }
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getchatmsg",
                "getchatmsg", map, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            refreshLayoutWork.finishRefresh(true);
                            GetChatMsgBean getChatMsgBean = new Gson().fromJson(response, GetChatMsgBean.class);
                            if (getChatMsgBean.getCode() == 0) {
                                // Size counts as 0 when the data or its message list is null,
                                // which also ends paging through the check below.
                                int size = getChatMsgBean.getData() != null && getChatMsgBean.getData().getMsg() != null ? getChatMsgBean.getData().getMsg().size() : 0;
                                // For example, a page with 7 messages sets hasMore false, while
                                // one with exactly 10 keeps it true even if nothing older exists.
                                if (size < 10) {
                                    //没有更多数据
                                    hasMore = false;
                                }
                                // The id is read before reversal, so lastMsgId is the item the
                                // server listed first; reversing then places that item at the
                                // bottom.
                                if (size > 0) {
                                    if (pageIndex == 0) {
                                        //初次加载记录消息id
                                        lastMsgId = getChatMsgBean.getData().getMsg().get(0).getId();
                                    }
                                    //先反转再添加到列表
                                    Collections.reverse(getChatMsgBean.getData().getMsg());
                                }
                                // These values are refreshed on every page, not just the first, so
                                // the latest response always sets the video limits and buid.
                                if (getChatMsgBean.getData() != null) {
                                    buid = getChatMsgBean.getData().getBuid();
                                    isVideo = getChatMsgBean.getData().getIsvideo();
                                    videoLength = getChatMsgBean.getData().getVideolength();
                                    videoSize = getChatMsgBean.getData().getVideosize();
                                    pageReadTime = getChatMsgBean.getData().getPagereadtime();
                                }

                                if (pageIndex == 0) {
                                    // The footer is added once; repeated page-0 loads reuse the
                                    // existing tips view.
                                    if (chatAdapter.getFooterLayoutCount() == 0) {
                                        chatAdapter.addFooterView(tipsView);
                                    }
                                    String message = getChatMsgBean.getData().getTips();
                                    if (!TextUtils.isEmpty(message)) {
                                        // Tips are rendered as rich text with blue underlined
                                        // links; tapping a link sends it as an auto-reply text
                                        // message.
                                        RichText.initCacheDir(context);
                                        RichText.from(message).
                                                bind(context)
                                                .autoFix(true)
                                                .showBorder(false)
                                                .noImage(false)
                                                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                                .linkFix(new LinkFixCallback() {
                                                    @Override
                                                    public void fix(LinkHolder holder) {
                                                        holder.setColor(Color.BLUE);
                                                        holder.setUnderLine(true);
                                                    }
                                                })
                                                .urlClick(new OnUrlClickListener() {
                                                    @Override
                                                    public boolean urlClicked(String url) {
                                                        if (!TextUtils.isEmpty(url)) {
                                                            //发送消息
                                                            sendChatMsg(url, "1", true);
                                                        }
                                                        // Returning true consumes the click, so RichText
                                                        // does not open the link itself.
                                                        return true;
                                                    }
                                                })
                                                .into(tipsText);
                                    }
                                    // Page 0 replaces all adapter data, then jumps to the last
                                    // item so the newest message is visible.
                                    chatAdapter.setNewData(getChatMsgBean.getData().getMsg());
                                    layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                    isWebview = getChatMsgBean.getData().getIswebview();
                                    chatOutHref = getChatMsgBean.getData().getChatouthref();
                                    if (!TextUtils.isEmpty(chatOutHref)) {
                                        fl_right.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (size > 0) {
                                        // 将新数据添加到 0 位置
                                        chatAdapter.addData(0, getChatMsgBean.getData().getMsg());
                                    }
                                }
                            } else {
                                // A non-zero code undoes the increment made in onRefresh; page 0
                                // is never taken below zero.
                                if (pageIndex > 0) {
                                    pageIndex -= 1;
                                }
                                EasyToast.showShort(context, getChatMsgBean.getMsg());
                            }

                        } catch (Exception e) {
                            // Any exception while parsing or binding is handled like a failed
                            // load, including stepping pageIndex back.
                            if (pageIndex > 0) {
                                pageIndex -= 1;
                            }
                            loadingDialog.dismiss();
                            refreshLayoutWork.finishRefresh(false);
                            EasyToast.showShort(context, R.string.internal_error);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Network errors also roll the page back and close the refresh indicator
                        // as failed.
                        if (pageIndex > 0) {
                            pageIndex -= 1;
                        }
                        loadingDialog.dismiss();
                        refreshLayoutWork.finishRefresh(false);
                        error.printStackTrace();
                    }
                });
        // Called right after the request is handed to RequestFactory, not from a callback, so it
        // does not wait for the response; the callbacks call finishRefresh again.
        refreshLayoutWork.finishRefresh(true);
    }

    /**
     * Posts one message: type "1" puts the value under "text", type "2" under "image", and
     * isAutoKeywork adds "autoreply"=1. Messages in the response are appended to the bottom, and
     * when the auto-reply state is 1 and exactly two come back, the second is delayed by one
     * second.
     */
    private void sendChatMsg(String text, String type, boolean isAutoKeywork) {
        Map<String, String> map = new HashMap<>(1);
        map.put("jid", chatJid);
        map.put("fid", chatFid);
        map.put("type", chatType);
        // buid and lastMsgId come from earlier responses, so sends made before the first load
        // carry a null buid and the initial "1" id.
        map.put("buid", buid);
        map.put("lastmsgid", lastMsgId);
        if ("1".equals(type)) {
            map.put("text", text);
        }
        if ("2".equals(type)) {
            map.put("image", text);
        }
        if (isAutoKeywork) {
            map.put("autoreply", "1");
        }
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "sendchatmsg",
                "sendchatmsg", map, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The loading dialog is dismissed here even for text sends that never showed
                    // it.
                    loadingDialog.dismiss();
                    GetChatMsgBean sendChatMsgBean = new Gson().fromJson(response, GetChatMsgBean.class);
                    if (sendChatMsgBean.getCode() == 0) {
                        if (sendChatMsgBean.getData() != null) {
                            List<GetChatMsgBean.DataBean.MsgBean> msgBeanList = sendChatMsgBean.getData().getMsg();
                            int size = msgBeanList == null ? 0 : msgBeanList.size();
                            if (size > 0) {
                                // Same ordering as loadMessages: record the first listed id, then
                                // reverse so it ends up last in the list.
                                lastMsgId = msgBeanList.get(0).getId();
                                Collections.reverse(msgBeanList);
                            }
                            List<GetChatMsgBean.DataBean.MsgBean> msgBeanList2 = chatAdapter.getData();
                            // Every existing message has its state reset to 0 and the whole range
                            // is redrawn before the new items are added.
                            for (GetChatMsgBean.DataBean.MsgBean msgBean : msgBeanList2) {
                                msgBean.setMsgstate(0);
                            }
                            //更新列表信息，总之就是更新消息状态
                            chatAdapter.notifyItemRangeChanged(0, msgBeanList2.size());
                            if (sendChatMsgBean.getData().getAutokeywordstate() == 1) {
                                // For example, a sent text plus an auto-reply arriving as two
                                // items shows the first immediately and the second 1000 ms later,
                                // each followed by a scroll to the bottom.
                                if (size == 2) {
                                    // 两条消息时先显示第一条，1秒后再显示第二条
                                    List<GetChatMsgBean.DataBean.MsgBean> msgBeans = new ArrayList<>();
                                    msgBeans.add(msgBeanList.get(0));
                                    chatAdapter.addData(msgBeans);
                                    layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                    // The delayed runnable captures msgBeanList, which was already
                                    // reversed, so index 1 is the item the server listed first.
                                    rvChatMessageList.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<GetChatMsgBean.DataBean.MsgBean> msgBeans = new ArrayList<>();
                                            msgBeans.add(msgBeanList.get(1));
                                            chatAdapter.addData(msgBeans);
                                            layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                        }
                                    }, 1000);
                                    // Returning here skips the bulk append below; otherwise the
                                    // two items would be added twice.
                                    return;
                                }
                            }
                            // Zero, one or more than two items, or any list when the auto-reply
                            // state is not 1, are appended together; a null list is passed through
                            // as it is.
                            chatAdapter.addData(msgBeanList);
                            layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                        }
                    } else {
                        EasyToast.showShort(context, sendChatMsgBean.getMsg());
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
     * 人工客服消息---手机相册
     *
     * @param keyValues
     */
    private void uploadImages(final List<String> typeList, List<File> keyValues) {
        // Uploads the picked image as multipart data with "type"=1 and, on success, posts the
        // returned value as an image message; the dialog is closed on every outcome.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>(2);
        map.put("type", "1");


        RequestFactory.createUploadRequest(context,
                ServerUrls.appUrl + "appupload",
                typeList, keyValues, map,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            AppUpLoadBean upLoadBean = new Gson().fromJson(response, AppUpLoadBean.class);
                            if (upLoadBean.getCode() == 0) {
                                EasyToast.showShort(context, upLoadBean.getMsg());
                                // getData is the server's value for the stored file, sent under
                                // "image" with type "2".
                                sendChatMsg(upLoadBean.getData(), "2", false);

                            } else {
                                EasyToast.showShort(context, upLoadBean.getMsg());
                            }

                        } catch (Exception e) {
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        loadingDialog.dismiss();
                        volleyError.printStackTrace();
                    }

                }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; the listeners and requests in this class dereference them
        // directly.
        ButterKnife.bind(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return without touching mediaTypes or mediaFiles.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Both lists are cleared first, so only the new pick is uploaded even if an
                    // earlier one was left in them.
                    mediaTypes.clear();
                    mediaFiles.clear();
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // Both pickers are limited to one item, so only index 0 is read.
                    LocalMedia media = selectList.get(0);
                    String path = media != null ? media.getAvailablePath() : null;
                    if (TextUtils.isEmpty(path)) {
                        EasyToast.show(context, "资源获取失败！");
                        return;
                    }
                    if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        // LocalMedia duration is in milliseconds and integer division truncates,
                        // so 30,900 ms becomes 30 s and passes a 30-second limit.
                        int duration = (int) (media.getDuration() / 1000);
                        LogUtil.e("=================视频长度:" + duration);
                        if (duration > videoLength) {
                            EasyToast.show(context, "视频长度不能超过" + videoLength + "秒！");
                            return;
                        }
                        // Videos use the same "pic" field label as images; the file is added by
                        // the compression callbacks, not here.
                        mediaTypes.add("pic");
                        compressVideo(path);
                    } else if (PictureMimeType.isHasImage(media.getMimeType())) {
                        mediaTypes.add("pic");
                        mediaFiles.add(new File(path));
                        uploadImages(mediaTypes, mediaFiles);
                    } else {
                        EasyToast.show(context, "暂不支持音频文件！");
                    }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open attachment panel and consumes the key; only a second press
        // reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && llSelectFile.getVisibility() == View.VISIBLE) {
            llSelectFile.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Routes the right-hand link button, the image and video pickers and the FAQ entry; both
     * pickers report back through onActivityResult with CHOOSE_REQUEST.
     */
    @OnClick({R.id.ll_select_image, R.id.fl_right, R.id.ll_select_video, R.id.tv_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_right:
                try {
                    if (!TextUtils.isEmpty(chatOutHref)) {
                        // chatOutHref and isWebview are only set by the first page load, so the
                        // button does nothing before then.
                        if (isWebview == 1) {
                            //h5
                            startActivity(new Intent(context, H5Activity.class)
                                    .putExtra("url", chatOutHref)
                                    .putExtra("title", "人工客服"));
                        } else {
                            //app
                            Intent intent = new Intent();
                            // A BROWSABLE VIEW intent lets any installed handler for the URI open
                            // it; failures such as no matching activity are caught below.
                            intent.setAction("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setData(Uri.parse(chatOutHref));
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_select_image:
                llSelectFile.setVisibility(View.GONE);

                // The context is cast to BaseActivity because PictureSelector.create needs the
                // activity to deliver the result.
                PictureSelector.create((BaseActivity) context)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(new PermissionInterceptor())

                        .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                        .setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir())
                        .setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir())
                        .setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine())
                        .setCompressEngine(PictureStyleConfig.getInstance().getCompressEngine())
                        .setImageEngine(ImageEngineHelper.getImageEngine())
                        .setMaxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ll_select_video:
                // isVideo is 0 until a history response sets it, so video is unavailable before
                // the first load completes.
                if (isVideo == 0) {
                    EasyToast.showShort(context, "功能暂未开放！");
                    return;
                }

                llSelectFile.setVisibility(View.GONE);
                PictureSelector.create((BaseActivity) context)
                        .openGallery(SelectMimeType.ofVideo())
                        .setPermissionsInterceptListener(new PermissionInterceptor())
                        .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                        .setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir())
                        .setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir())
                        .setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine())
                        .setImageEngine(ImageEngineHelper.getImageEngine())
                        .setRecordVideoMaxSecond(videoLength)
                        .setMaxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_issue:
                // Opens the FAQ list; this entry is visible only under the condition checked in
                // initData.
                startActivity(new Intent(context, FAQListActivity.class));
                break;
        }
    }

    /**
     * Compresses the picked video into a timestamped file in the cache folder and then uploads it,
     * or uploads the original file if compression fails. Both outcomes first reject files that
     * round to 0.0 MB or exceed videoSize; the progress dialog is created in onStart.
     */
    private void compressVideo(final String path) {
        // Takes the text after the last dot as the extension, so "/dcim/clip.mp4" gives "mp4"; a
        // path without a dot yields the whole path.
        String type = path.substring(path.lastIndexOf(".") + 1, path.length());
        // The file name is the current time in milliseconds plus that extension, which keeps
        // successive outputs distinct.
        String nowdate = System.currentTimeMillis() + "." + type;
        File filePath = new File(FileUtils.getParentCacheFile(context), "miduo");
        if (!filePath.exists()) {
            filePath.mkdirs();
        }

        String newPath = filePath.getAbsolutePath() + File.separator + nowdate;

        // Remembered so uploadVideo can delete the compressed copy after writing its fast-start
        // version.
        compressedPath = newPath;
        com.vincent.videocompressor.VideoCompress.compressVideoLow(path, newPath, new com.vincent.videocompressor.VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                // The dialog is built in onStart, and its listener hands back both bars before the
                // later progress and result callbacks use uploadProgress.
                progressDialog = new ProgressDialogBuilder(FeedbackChatActivity.this, R.style.useful_dialog)
                        .setTitle("视频上传", "上传中，请稍候...")
                        .setLabels("压缩中：", "上传中：")
                        .setDualProgressListener(new ProgressDialogBuilder.DualProgressListener() {
                            @Override
                            public void onProgressViewsReady(NumberProgressBar uploadBar, NumberProgressBar compressBar) {
                                // 保存引用到 Activity 字段
                                uploadProgress = uploadBar;
                                compressProgress = compressBar;
                            }
                        });
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Both bars are reset because the builder instance is created anew for every
                // video.
                progressDialog.resetProgress();
            }

            @Override
            public void onSuccess() {
                uploadProgress.setProgress(100);
                // mediaFiles was cleared in onActivityResult, so the compressed file is the only
                // entry and index 0 below refers to it.
                mediaFiles.add(new File(compressedPath));
                DecimalFormat df = new DecimalFormat("#0.0");
                // Bytes are divided by 1,048,576 and rounded to one decimal; 5,347,737 bytes gives
                // 5.1, and anything under roughly 52 KB becomes 0.0.
                float size = Float.parseFloat(df.format((double) mediaFiles.get(0).length() / 1048576));
                LogUtil.e("=================文件大小:" + size + "M");
                if (size == 0) {
                    EasyToast.show(context, "视频发送失败，请重新上传！");
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    return;
                }
                // For example, with videoSize 20, a 20.0 MB result passes and 20.1 MB is rejected
                // with the dialog closed.
                if (size > videoSize) {
                    EasyToast.show(context, "视频大小不能超过" + videoSize + "M！");
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    return;
                }
                uploadVideo(mediaTypes, mediaFiles);
            }

            @Override
            public void onFail() {
                // On failure the original picked file is checked against the same limits and
                // uploaded instead.
                uploadProgress.setProgress(100);
                // 压缩失败时上传原视频
                mediaFiles.add(new File(path));
                DecimalFormat df = new DecimalFormat("#0.0");
                float size = Float.parseFloat(df.format((double) mediaFiles.get(0).length() / 1048576));
                LogUtil.e("=================文件大小:" + size + "M");
                if (size == 0) {
                    EasyToast.show(context, "视频发送失败，请重新上传！");
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    return;
                }
                if (size > videoSize) {
                    EasyToast.show(context, "视频大小不能超过" + videoSize + "M！");
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    return;
                }
                uploadVideo(mediaTypes, mediaFiles);
            }

            @Override
            public void onProgress(float percent) {
                // The float percentage is truncated, so 42.9 shows as 42.
                uploadProgress.setProgress((int) percent);
            }

        });
    }

    /**
     * Rewrites the first file with QtFastStart into a new cache file and, when that produces data,
     * uploads the rewritten copy in its place; otherwise it uploads the file it was given.
     * Whatever file was written here is deleted after the request finishes either way.
     */
    private void uploadVideo(List<String> typeList, List<File> selectedFiles) {

        // Stays null only if an exception occurs before the path is built; otherwise it names the
        // rewritten output even when that output is empty.
        File processFile = null;
        try {
            // 将 MP4 的 moov 头部前移
            String path = selectedFiles.get(0).getPath();
            String type = path.substring(path.lastIndexOf(".") + 1, path.length());
            String nowdate = System.currentTimeMillis() + "." + type;
            File filePath = new File(FileUtils.getParentCacheFile(context), "miduo");
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            String fixedPath = filePath.getAbsolutePath() + File.separator + nowdate;
            processFile = new File(fixedPath);
            QtFastStart.fastStart(selectedFiles.get(0), processFile);
            LogUtil.e("=================修改头部后文件大小:" + processFile.length());
            // An empty output means the rewrite produced nothing, so the list keeps the original
            // file and compressedPath is left in place.
            if (processFile.length() > 0) {
                // 修复成功，处理这个新文件
                if (!TextUtils.isEmpty(compressedPath)) {
                    // The compressed copy is deleted once the rewritten file replaces it, so only
                    // one temporary video remains in the cache.
                    FileUtils.delFile(compressedPath);
                }
                // selectedFiles is the same list object as mediaFiles, so this replaces the
                // activity's pending file too.
                selectedFiles.clear();
                selectedFiles.add(processFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("type", "1");
        // Captured so both callbacks can delete the rewritten file, whether or not it was the one
        // uploaded.
        final String finalPath = processFile != null ? processFile.getPath() : null;
        RequestFactory.createUploadRequestWithProgress(context,
                ServerUrls.appUrl + "appupload",
                typeList,
                selectedFiles,
                map,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            AppUpLoadBean upLoadBean = new Gson().fromJson(response, AppUpLoadBean.class);
                            EasyToast.showShort(context, upLoadBean.getMsg());
                            // The server message is shown on every response, and only code 0 goes
                            // on to post the uploaded value as an image message.
                            if (upLoadBean.getCode() == 0) {
                                sendChatMsg(upLoadBean.getData(), "2", false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after parsing succeeds or throws, so the rewritten temporary
                            // file is removed on every successful HTTP response.
                            if (!TextUtils.isEmpty(finalPath)) {
                                FileUtils.delFile(finalPath);
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        volleyError.printStackTrace();
                        if (!TextUtils.isEmpty(finalPath)) {
                            FileUtils.delFile(finalPath);
                        }
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }, new ProgressMultipartEntity.ProgressListener() {
                    @Override
                    public void onProgress(final long progress) {
                        //更新progress，此处progress代表上传的进度
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (compressProgress != null) {
                                        if (progressDialog.isShowing()) {
                                            // Values above 99 are ignored, so this bar stops at 99
                                            // and the dialog is dismissed by onSuccess or onError
                                            // instead.
                                            if (progress <= 99) {
                                                compressProgress.setProgress((int) progress);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                });

    }
}
