/*
 * Runs a customer-service chat screen. It loads message history page by page from getchatmsg and
 * sends text and link messages through sendchatmsg. A picked picture is uploaded through
 * appupload, and the value returned is then sent as an image message. initData must run before
 * initEvent and initListener, because it finds the views and builds the adapter and layout manager
 * that both use. Fetches and sends share server-supplied state (buid, lastMsgId, pageReadTime)
 * that later requests send back. Older pages are prepended on pull-to-refresh, while replies are
 * appended and scrolled into view.
 */
package com.melmedor.jianbao.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.adapter.JobChatAdapter;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.ChatMsgBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permission.PermissionInterceptor;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/*
 *  招聘应用反馈聊天
 * */
public class JobFeedbackChatActivity extends JbBaseActivity {


    public Toolbar toolbar;
    public ImageView leftImageView;
    public ImageView rightImageView;
    public TextView titleView;
    public TextView leftTextView;
    public TextView rightTextView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView chatRecyclerView;
    public LinearLayoutManager layoutManager;

    public ImageView pictureButton;
    public EditText inputEditText;
    public TextView sendButton;
    public LinearLayout selectImageLayout;
    public LinearLayout selectFileLayout;

    public JobChatAdapter chatAdapter;

    public TextView serviceView;
    public Dialog loadingDialog;

    /**
     * Zero-based page of history last requested. Pull-to-refresh raises it before a fetch, and a
     * failed or rejected fetch of a later page lowers it again, so the next pull asks for the same
     * page.
     */
    public int pageIndex = 0;
    /**
     * Cleared once a page returns fewer than 20 messages. From then on, pull-to-refresh ends at
     * once without a request.
     */
    public boolean hasMore = true;//是否有下一页

    /**
     * Sent unchanged as fid with every fetch and send. messageType likewise fills the type field
     * of both, whatever message kind is passed to sendMessage.
     */
    public String fid = "0";
    public String messageType = "3";
    /**
     * Taken from the data of each successful fetch and sent as buid on every send. It stays null
     * until a fetch has returned data.
     */
    public String buid;
    /**
     * Id of the newest message known. It is set from the first-page fetch and from each send
     * response, and sent as lastmsgid. It holds "1" before any load.
     */
    public String lastMsgId = "1";
    /**
     * webviewFlag and chatOutHref come from the first-page response. A non-empty href shows the
     * service link, and a flag of 1 opens it in the in-app web screen instead of an external app.
     */
    public int webviewFlag;
    public String chatOutHref;
    /**
     * Returned by each fetch and sent back as pagereadtime on later fetches. It is left out of the
     * request while empty.
     */
    public String pageReadTime;

    public List<String> pendingTexts = new ArrayList<>();
    public List<File> pendingFiles = new ArrayList<>();
    /**
     * uploadNames and uploadFiles are parallel lists handed to the upload call. Each picker result
     * clears them and adds one name/file pair.
     */
    public List<String> uploadNames = new ArrayList<>();
    public List<File> uploadFiles = new ArrayList<>();
    /**
     * Footer built in initData that shows the server's tips as rich text; groupTipsView is its
     * text view.
     */
    public LinearLayout tipsLayout;
    public TextView groupTipsView;

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_feedback_chat_pt;
    }

    @Override
    public void initEvent() {
        // The dialog is created once and reused by later loads and uploads.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // Without a connection nothing is requested; only a toast is shown.
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            fetchChatMessages();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    /**
     * Requests one page of 20 messages for pageIndex and merges it into the adapter. Page 0
     * replaces the list, fills the tips footer and service link, and scrolls to the bottom. Later
     * pages are inserted above the messages already shown. The loading dialog and refresh spinner
     * are closed on the response, parse-failure and error paths alike.
     */
    private void fetchChatMessages() {
        Map<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(pageIndex));
        // This page size of 20 must match the 20 compared with dataSize below, which decides
        // whether more pages exist.
        params.put("pagesize", String.valueOf(20));
        params.put("apply_id", "0");
        params.put("fid", fid);
        params.put("type", messageType);
        if (!TextUtils.isEmpty(pageReadTime)) {
            params.put("pagereadtime", pageReadTime);
        }
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "getchatmsg", "getchatmsg",
                params, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String result) {
                        try {
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh(true);
                            ChatMsgBean msgBean = new Gson().fromJson(result, ChatMsgBean.class);
                            if (msgBean.getCode() == 0) {
                                int dataSize = msgBean.getData() == null ? 0
                                        : msgBean.getData().getMsg() == null ? 0
                                        : msgBean.getData().getMsg().size();
                                // A short page ends paging. For example, 20 messages keep hasMore
                                // true, while 12 mean this was the oldest page, so later pulls
                                // stop at once.
                                if (dataSize < 20) {
                                    hasMore = false;
                                }
                                if (dataSize > 0) {
                                    // The server list arrives in the reverse of display order, so
                                    // its first element becomes the last row once reversed. On
                                    // page 0 that is the newest message, and its id becomes
                                    // lastMsgId.
                                    if (pageIndex == 0) {
                                        lastMsgId = msgBean.getData().getMsg().get(0).getId();
                                    }
                                    Collections.reverse(msgBean.getData().getMsg());
                                }
                                // buid and pageReadTime are refreshed from every successful page,
                                // not only the first.
                                if (msgBean.getData() != null) {
                                    buid = msgBean.getData().getBuid();
                                    pageReadTime = msgBean.getData().getPagereadtime();
                                }

                                if (pageIndex == 0) {//第一次加载数据
                                    // The footer is added only when none is present, so a repeated
                                    // page-0 load does not stack a second tips view.
                                    if (chatAdapter.getFooterLayoutCount() == 0) {
                                        chatAdapter.addFooterView(tipsLayout);
                                    }
                                    if (!TextUtils.isEmpty(msgBean.getData().getTips())) {
                                        // Renders the tips HTML into the footer with links in blue
                                        // and underlined. Tapping a link sends its URL as a text
                                        // message flagged for auto-reply instead of opening it,
                                        // and returning true marks the click as handled.
                                        RichText.initCacheDir(context);
                                        RichText.from(msgBean.getData().getTips())
                                                .bind(context)
                                                .autoFix(true)
                                                .showBorder(false)
                                                .noImage(false)
                                                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                                .linkFix(new LinkFixCallback() {//a标签点击回调设置颜色样式修饰
                                                    @Override
                                                    public void fix(LinkHolder holder) {
                                                        holder.setColor(Color.BLUE);
                                                        holder.setUnderLine(true);
                                                    }
                                                }).urlClick(new OnUrlClickListener() {
                                            @Override
                                            public boolean urlClicked(String url) {
                                                if (!TextUtils.isEmpty(url)) {
                                                    sendMessage(url, "1", true);
                                                }
                                                return true;
                                            }
                                        }).into(groupTipsView);
                                    }
                                    // Page 0 replaces whatever the adapter held, then jumps to the
                                    // last adapter position so the newest message is visible.
                                    chatAdapter.setNewData(msgBean.getData().getMsg());
                                    layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                    webviewFlag = msgBean.getData().getIswebview();
                                    chatOutHref = msgBean.getData().getChatouthref();

                                    // The service link stays hidden unless a non-empty chatouthref
                                    // arrives; nothing here hides it again.
                                    if (!TextUtils.isEmpty(chatOutHref)) {
                                        serviceView.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    if (dataSize > 0) {
                                        // Older pages go in at position 0, above what is shown.
                                        // Because each page was reversed first, the combined list
                                        // stays in display order.
                                        chatAdapter.addData(0, msgBean.getData().getMsg());
                                    }
                                }
                            } else {
                                // A non-zero code shows the server message and undoes the page
                                // increment. For example, a rejected page 3 sets pageIndex back to
                                // 2, so the next pull asks for 3 again; page 0 never drops below
                                // zero.
                                EasyToast.showShort(context, msgBean.getMsg());
                                if (pageIndex > 0) {
                                    pageIndex = pageIndex - 1;
                                }
                            }
                        } catch (Exception e) {
                            // Parse or binding failures end the refresh as unsuccessful and roll
                            // back the page number, like a rejected response, but show an
                            // internal-error toast.
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh(false);
                            if (pageIndex > 0) {
                                pageIndex = pageIndex - 1;
                            }
                            EasyToast.showShort(context, R.string.internal_error);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        // Network errors roll back the page number the same way but show no toast.
                        loadingDialog.dismiss();
                        refreshLayout.finishRefresh(false);
                        if (pageIndex > 0) {
                            pageIndex = pageIndex - 1;
                        }
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Wires the service link, input focus, send button, attachment toggle and image picker. Every
     * handler reads views found in initData.
     */
    @Override
    public void initListener() {

        serviceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // webviewFlag 1 opens chatOutHref in JobWebActivity with a fixed title. Any
                    // other value hands the URI to an external app through ACTION_VIEW with the
                    // browsable category. Exceptions, such as no app being able to open the URI,
                    // are only printed.
                    if (!TextUtils.isEmpty(chatOutHref)) {
                        if (webviewFlag == 1) {
                            startActivity(new Intent(context,JobWebActivity.class)
                                    .putExtra("url", chatOutHref)
                                    .putExtra("title", "人工客服"));
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            Uri content_url = Uri.parse(chatOutHref);
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the input closes the attachment panel, so the panel and keyboard are
                // not open together.
                if (hasFocus) {
                    if (selectFileLayout.getVisibility() == View.VISIBLE) {
                        selectFileLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        //发送文本
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msgText = inputEditText.getText().toString();
                // Empty text is refused with a toast. The field is cleared before the request, so
                // the typed text is not restored if sending fails.
                if (TextUtils.isEmpty(msgText) || chatAdapter == null) {
                    EasyToast.showShort(context, "请输入文字消息");
                    return;
                }
                if (selectFileLayout.getVisibility() == View.VISIBLE) {
                    selectFileLayout.setVisibility(View.GONE);
                }
                inputEditText.setText("");
                sendMessage(msgText, "1", false);
            }
        });
        pictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is dropped and the keyboard hidden before the toggle, so the panel is not
                // shown beneath an open keyboard.
                inputEditText.clearFocus();
                hideSoftInput();
                if (selectFileLayout.getVisibility() == View.VISIBLE) {
                    selectFileLayout.setVisibility(View.GONE);
                } else {
                    selectFileLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        selectImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the panel, then opens the gallery for images only with a limit of one.
                // The pick comes back through onActivityResult under CHOOSE_REQUEST, which reads
                // element 0 and relies on that single-item limit.
                selectFileLayout.setVisibility(View.GONE);
                PictureSelector.create(((JbBaseActivity) context))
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
            }
        });
    }

    /**
     * Finds the views and sets up the list, its adapter, the tips footer and the pull-to-refresh
     * handler. fetchChatMessages and the listeners depend on the objects created here.
     */
    @Override
    public void initData() {

        View decorView = getWindow().getDecorView();
        initViews(decorView);

        titleView.setText("联系客服");

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        chatRecyclerView.setLayoutManager(layoutManager);
        // With item animations off, prepended and appended rows appear in place without animated
        // movement.
        chatRecyclerView.setItemAnimator(null);
        // Checked on every layout pass, so a short chat fills from the top while a long one keeps
        // its newest rows pinned to the bottom edge.
        chatRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // stack from the end only when the content is taller than the list
                boolean canScroll = chatRecyclerView.computeVerticalScrollRange()
                        > chatRecyclerView.computeVerticalScrollExtent();
                if (canScroll && !layoutManager.getStackFromEnd()) {
                    layoutManager.setStackFromEnd(true);
                } else if (!canScroll && layoutManager.getStackFromEnd()) {
                    layoutManager.setStackFromEnd(false);
                }
            }
        });

        // Inflated without a parent so it can be attached later as the adapter footer, with 50
        // pixels of padding on each side.
        tipsLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.jb_layout_view_item_chat_tips, null, false);
        tipsLayout.setPadding(50, 50, 50, 50);
        groupTipsView = (TextView) tipsLayout.findViewById(R.id.tv_group_chat_tips);
        chatAdapter = new JobChatAdapter();
        // Links tapped inside chat messages are handled like links in the tips: the URL is sent as
        // a text message with the auto-reply flag.
        chatAdapter.setUrlClickListener(new JobChatAdapter.UrlClickListener() {
            @Override
            public void urlClicked(String url) {
                if (!TextUtils.isEmpty(url)) {
                    sendMessage(url, "1", true);
                }
            }
        });
        chatRecyclerView.setAdapter(chatAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down loads the next older page. Once hasMore is false, the spinner
                // closes at once with no request.
                if (!hasMore) {
                    refreshLayout.finishRefresh(true);
                } else {
                    pageIndex = pageIndex + 1;
                    fetchChatMessages();
                }
            }
        });
    }

    /**
     * Looks up every view from the decor view. The fields stay null until this runs, so it must
     * come before anything touches them.
     */
    private void initViews(View decorView) {

        leftImageView = decorView.findViewById(R.id.toolbar_image_left);
        leftTextView = decorView.findViewById(R.id.toolbar_tv_left);
        titleView = decorView.findViewById(R.id.toolbar_title);
        rightImageView = decorView.findViewById(R.id.toolbar_image_right);
        rightTextView = decorView.findViewById(R.id.toolbar_tv_right);
        toolbar = decorView.findViewById(R.id.toolbar);
        serviceView = decorView.findViewById(R.id.tv_kefu);
        chatRecyclerView = decorView.findViewById(R.id.rv_chat_message_list);
        refreshLayout = decorView.findViewById(R.id.refreshLayout_work);
        pictureButton = decorView.findViewById(R.id.btn_choose_picture);
        inputEditText = decorView.findViewById(R.id.et_text_message);
        sendButton = decorView.findViewById(R.id.btn_send_message);
        selectImageLayout = decorView.findViewById(R.id.ll_select_image);
        selectFileLayout = decorView.findViewById(R.id.ll_select_file);
    }


    /**
     * Posts one message and appends the messages the server returns. Type "1" puts texts under
     * text, and "2" puts it under image. The type field itself always carries messageType, and
     * autoReply adds autoreply=1. On success, every shown message's msgstate is reset to 0,
     * lastMsgId moves to the newest returned id, and the list scrolls to the end.
     */
    private void sendMessage(final String texts, final String type, final boolean autoReply) {

        Map<String, String> params = new HashMap<>(1);
        params.put("apply_id", "0");
        params.put("fid", fid);
        params.put("type", messageType);
        params.put("buid", buid);
        params.put("lastmsgid", lastMsgId);
        if ("1".equals(type)) {//text
            params.put("text", texts);
        }
        if ("2".equals(type)) {//image
            params.put("image", texts);
        }
        if (autoReply) {//关键词
            params.put("autoreply", "1");
        }
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "sendchatmsg", "sendchatmsg",
                params, new BaseResponseHandler(context) {

                    @Override
                    public void handleResponse(String result) {
                        try {

                            // Dismissing on every response also closes the dialog opened by
                            // uploadImages when an image is being sent.
                            loadingDialog.dismiss();

                            ChatMsgBean msgBean = new Gson().fromJson(result, ChatMsgBean.class);
                            if (msgBean.getCode() == 0) {
                                if (msgBean.getData() != null) {
                                    // As in fetchChatMessages, the list arrives in reverse display
                                    // order. Its first element is the newest and supplies
                                    // lastMsgId before the list is reversed.
                                    List<ChatMsgBean.DataBean.MsgBean> list = msgBean.getData().getMsg();
                                    int dataSize = list == null ? 0 : list.size();
                                    if (dataSize > 0) {
                                        lastMsgId = list.get(0).getId();
                                        Collections.reverse(list);
                                    }

                                    List<ChatMsgBean.DataBean.MsgBean> dataBeanList = chatAdapter.getData();

                                    // Sets msgstate to 0 on all rows already shown and redraws the
                                    // whole range before the new messages are added.
                                    for (ChatMsgBean.DataBean.MsgBean msgInfo : dataBeanList) {
                                        msgInfo.setMsgstate(0);
                                    }
                                    chatAdapter.notifyItemRangeChanged(0, dataBeanList.size());

                                    // When the server flags a keyword reply and returns exactly
                                    // two messages, they appear one at a time. After reversal,
                                    // list.get(0) is added now and list.get(1) one second later.
                                    // Any other count, for example three, is added in one go.
                                    if (msgBean.getData().getAutokeywordstate() == 1 && dataSize == 2) {
                                        // 表示关键字，需要内容显示延迟。一次展示一条
                                        List<ChatMsgBean.DataBean.MsgBean> afewBeanList = new ArrayList<>();
                                        afewBeanList.add(list.get(0));

                                        chatAdapter.addData(afewBeanList);
                                        layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);

                                        // The delayed task keeps its own reference to list and
                                        // scrolls again after adding, so the second message also
                                        // ends up in view.
                                        chatRecyclerView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                List<ChatMsgBean.DataBean.MsgBean> afewBeanList = new ArrayList<>();
                                                afewBeanList.add(list.get(1));

                                                chatAdapter.addData(afewBeanList);
                                                layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                            }
                                        }, 1000);

                                    } else {
                                        chatAdapter.addData(list);
                                        layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                    }

                                }
                            } else {
                                EasyToast.showShort(context, msgBean.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure also ends any refresh in progress, but leaves the
                            // page counter unchanged.
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh(false);
                            EasyToast.showShort(context, R.string.internal_error);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        loadingDialog.dismiss();
                        refreshLayout.finishRefresh(false);
                        error.printStackTrace();
                    }
                });
    }


    /**
     * Uploads the files under the given field names with type=1, showing the loading dialog
     * meanwhile. On code 0 it shows the server message and sends the returned data string through
     * sendMessage as an image message.
     */
    private void uploadImages(List<String> name, List<File> file) {

        loadingDialog.show();
        Map<String, String> params = new HashMap<String, String>(2);

        params.put("type", "1");
        ApiRequests.uploadFiles(context, ApiUrls.appUrl + "appupload",
                name, file, params, new BaseResponseHandler(context) {

                    @Override
                    public void handleResponse(String result) {
                        try {
                            loadingDialog.dismiss();
                            StringDataBean bean = new Gson().fromJson(result, StringDataBean.class);
                            if (bean.getCode() == 0) {
                                EasyToast.showShort(context, bean.getMsg());
                                sendMessage(bean.getData(), "2", false);
                            } else {
                                EasyToast.showShort(context, bean.getMsg());
                            }
                        } catch (Exception e) {
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        loadingDialog.dismiss();
                        error.printStackTrace();
                    }
                });
    }

    private void hideSoftInput() {

        // peekDecorView is null before the window's decor exists, and then there is nothing to
        // hide. Otherwise the keyboard is closed for that window's token.
        View currentFocusView = JobFeedbackChatActivity.this.getWindow().peekDecorView();
        if (null != currentFocusView) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful CHOOSE_REQUEST result is handled here; cancelled picks and other
        // request codes get nothing beyond the base class call.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The shared upload lists are cleared first, so each upload carries only the
                    // newly picked file.
                    uploadNames.clear();
                    uploadFiles.clear();

                    LocalMedia media = PictureSelector.obtainSelectorList(intent).get(0);
                    // If the media is null or has no usable path, a toast is shown in place of the
                    // upload.
                    String path = media == null ? null : media.getAvailablePath();
                    if (TextUtils.isEmpty(path)) {
                        EasyToast.show(context, "资源获取失败！");
                    } else {
                        uploadNames.add("pic");
                        uploadFiles.add(new File(path));
                        uploadImages(uploadNames, uploadFiles);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open attachment panel and consumes the key. Only with the panel
        // hidden does back reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && selectFileLayout.getVisibility() == View.VISIBLE) {
            selectFileLayout.setVisibility(View.GONE);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
