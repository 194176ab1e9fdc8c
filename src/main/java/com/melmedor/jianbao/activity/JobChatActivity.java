/*
 * Runs a one-to-one chat about a job application. It loads message history page by page from the
 * getchatmsg endpoint, sends text or uploaded images through sendchatmsg, and shows the job's
 * contact details in a popup. loadChatMessages fills the shared state (buid, peerUid, lastMsgId,
 * pageReadTime, job and the profile fields) that sendChatMessage and the header views depend on,
 * so nothing can be sent until a history page has loaded. An image send passes from the gallery
 * result to uploadImage, then to a QR decode of the uploaded result, then to sendChatMessage.
 * Comparing the signed-in user id with peerUid decides whether the header shows the job side or
 * the applicant's profile.
 */
package com.melmedor.jianbao.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.adapter.HuashuTextviewAdapter;
import com.melmedor.jianbao.adapter.JobChatAdapter;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.ChatMsgBean;
import com.melmedor.jianbao.bean.JobBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.melmedor.recruit.activity.RtUserResumeActivity;
import com.google.gson.Gson;
import com.library.libcommon.utils.DateUtils;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LoadImageDecodeQRTask;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.veldalix.UserPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import permission.PermissionInterceptor;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Views are looked up in bindViews and both adapters are built in initData. The network callbacks
 * below write the chat state fields and then refresh these views.
 */
public class JobChatActivity extends JbBaseActivity {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView chatMessageList;
    private LinearLayoutManager chatLayoutManager;
    private JobChatAdapter chatAdapter;

    /**
     * Intent extras read in initData. applyId, fid and type go with every history and send
     * request, fid also serves as job_id in a complaint, and pos is only handed back as the
     * activity result.
     */
    private String applyId;
    private String fid;
    private String type;
    private String pos;

    /**
     * Zero-based history page. Page 0 replaces the list and sets up the header; each higher page
     * is put above the rows already shown.
     */
    private int pageIndex = 0;
    /**
     * Id of the newest known message, sent as lastmsgid with each send. It is replaced from page 0
     * and from each send response whose message list is not empty.
     */
    private String lastMsgId = "1";
    /**
     * The pagereadtime value from the last history response. It is sent back only once it is set,
     * so the first request goes without it.
     */
    private String pageReadTime;

    /**
     * Filled from each parsed history response. Sending refuses to run while buid is empty, and
     * peerUid is compared with the signed-in user id to choose which side's header and actions
     * appear.
     */
    private String buid;
    private String peerUid;
    private String fuid;
    private Dialog loadingDialog;

    /**
     * Cleared once a history page returns fewer than 20 messages. After that a pull to refresh
     * ends at once without a request.
     */
    private boolean hasMoreMessages = true;

    /**
     * Profile fields taken from page 0. They build the header summary of sex label, age and
     * address shown to the side that is not peerUid.
     */
    private String myName;
    private int sex;
    private String birthdate, address;

    private Toolbar toolbar;
    private ImageView leftImageView;
    private TextView leftTextView;
    private TextView titleView;
    private ImageView rightImageView;
    private TextView rightTextView;
    /**
     * Popup from the most recent phone-bar click. It is rebuilt on each click and dismissed by its
     * submit button.
     */
    private QuickPopup contactPopup;
    private LinearLayout chatTipsLayout;
    private TextView groupChatTipsView;
    private LinearLayout phoneLayout;
    private ImageView phoneIcon;
    private LinearLayout jobInfoLayout;
    private EditText messageInput;
    private TextView sendMessageButton;
    private ImageView chooseImageButton;
    /**
     * Attachment panel toggled by chooseImageButton; selectImageLayout inside it opens the
     * gallery.
     */
    private LinearLayout selectFileLayout;
    private LinearLayout selectImageLayout;

    /**
     * After page 0 only one of these is visible: the option bar when the user is peerUid, the
     * resume link otherwise.
     */
    private LinearLayout optionLayout;
    private LinearLayout resumeLayout;
    private TextView nameView;

    /**
     * Phrase picker: a list inside a scroll panel that huashuSelectLayout toggles.
     */
    private RecyclerView huashuRecyclerView;
    private NestedScrollView huashuScrollView;
    private LinearLayout huashuSelectLayout;
    private HuashuTextviewAdapter commonPhraseAdapter;

    /**
     * Job attached to page 0. While it is null, the contact popup, the job detail link and the
     * header name updates all do nothing.
     */
    private JobBean job;

    /**
     * Read from the first extra, default false. Together with a page 0 of exactly two messages it
     * sets off the delayed auto reply.
     */
    private boolean firstVisit;
    /**
     * Handles the single delayed message (what 0) posted when the auto reply is held back. When it
     * fires, it replaces the typing indicator in nameView with the normal header text and then
     * inserts the held message.
     */
    private Handler typingHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                if (job != null) {
                    // Same role split as the header built in loadChatMessages: the job side's name
                    // when the user is peerUid, otherwise the applicant summary.
                    if (UserPrefs.getInstance().getUserId().equals(peerUid)) {
                        if ("1".equals(String.valueOf(job.getType()))) {
                            nameView.setText(job.getContact());
                        } else if ("2".equals(String.valueOf(job.getType()))) {
                            nameView.setText(job.getEnterprise_name());
                        } else {
                            nameView.setText(job.getContact_name());
                        }
                    } else {
                        String title = "";
                        // Sex 1 takes the first label and any other value the second. An
                        // unparsable birthdate makes calculateAge throw, and then the age part is
                        // simply left out.
                        if (sex == 1) {
                            title += "女 | ";
                        } else {
                            title += "男 | ";
                        }
                        try {
                            title += calculateAge(birthdate) + "岁 | ";
                        } catch (Exception e) {
                        }
                        if (!TextUtils.isEmpty(address)) {
                            title += address;
                        }
                        nameView.setText(title);
                    }
                }

                // The held message's addtime is pushed forward by the delay so it reads as
                // arriving then; a delay of 4 adds 4000 ms. It goes back in at index 1, the slot
                // it was removed from.
                if (chatAdapter!=null && chatAdapter.getData().size()>0 && autoReplyMessage!=null){
                    Date date = DateUtils.str2Date(autoReplyMessage.getAddtime(), "yyyy-MM-dd HH:mm:ss");
                    long time = date.getTime() + refreshDelaySeconds * 1000;
                     String s = DateUtils.getMillon(time);
                     autoReplyMessage.setAddtime(s);
                    chatAdapter.addData(1,autoReplyMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Random delay in seconds, 3 to 5, chosen when the auto reply is held back.
     */
    private int refreshDelaySeconds;
    /**
     * Second message of a two-message first page, kept out of the list until typingHandler fires.
     */
    private ChatMsgBean.DataBean.MsgBean autoReplyMessage;

    /**
     * Kept so onDestroy can cancel a decode that is still running.
     */
    private LoadImageDecodeQRTask qrDecodeTask;

    /**
     * Upload payload rebuilt on each gallery result: one type tag and one file, in matching order.
     */
    private List<String> mediaTypes = new ArrayList<>();
    private List<File> mediaFiles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_job_chat;
    }

    @Override
    public void initListener() {
        // Only the applicant's resume can be opened. When the signed-in user is peerUid the click
        // does nothing.
        resumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserPrefs.getInstance().getUserId().equals(peerUid)) {
                    startActivity(new Intent(context, RtUserResumeActivity.class)
                            .putExtra("uid", peerUid));
                }
            }
        });

        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Complaint against this job: type 1, with fid as job_id.
                startActivity(new Intent(context, JobComplaintActivity.class)
                        .putExtra("type", "1")
                        .putExtra("job_id", fid));
            }
        });

        // Gaining focus closes the attachment and phrase panels, so the keyboard is the only thing
        // in the bottom area.
        messageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (selectFileLayout.getVisibility() == View.VISIBLE) {
                        selectFileLayout.setVisibility(View.GONE);
                    }
                    if (huashuScrollView.getVisibility() == View.VISIBLE) {
                        huashuScrollView.setVisibility(View.GONE);
                    }
                }
            }
        });
        sendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = messageInput.getText().toString();
                // Empty text, or an adapter not yet built, stops here with a toast and nothing is
                // sent.
                if (TextUtils.isEmpty(s) || chatAdapter == null) {
                    EasyToast.showShort(context, "请输入文字消息");
                    return;
                }
                if (selectFileLayout.getVisibility() == View.VISIBLE) {
                    selectFileLayout.setVisibility(View.GONE);
                }

                if (huashuScrollView.getVisibility() == View.VISIBLE) {
                    huashuScrollView.setVisibility(View.GONE);
                }

                // The input is cleared before the request. The text goes out as type 1 without the
                // auto reply flag.
                messageInput.setText("");
                sendMessage(s, "1",false);
            }
        });
        chooseImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Focus and keyboard are dropped and the phrase panel is closed, so at most one of
                // keyboard, phrase panel and attachment panel is showing.
                messageInput.clearFocus();
                huashuScrollView.setVisibility(View.GONE);
                hideSoftKeyboard();
                if (selectFileLayout.getVisibility() == View.VISIBLE) {
                    selectFileLayout.setVisibility(View.GONE);
                } else {
                    selectFileLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        huashuSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the phrase panel in the same way. On opening, the highlight is reset to
                // -1 so no phrase looks chosen.
                messageInput.clearFocus();
                selectFileLayout.setVisibility(View.GONE);
                hideSoftKeyboard();
                if (huashuScrollView.getVisibility() == View.VISIBLE) {
                    huashuScrollView.setVisibility(View.GONE);
                } else {
                    huashuScrollView.setVisibility(View.VISIBLE);
                    commonPhraseAdapter.setSelectedPosition(-1);
                    commonPhraseAdapter.notifyDataSetChanged();
                }
            }
        });
        selectImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFileLayout.setVisibility(View.GONE);
                // Opens the gallery for a single image. The pick comes back to onActivityResult
                // under CHOOSE_REQUEST.
                PictureSelector.create((JbBaseActivity) context)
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
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (job != null) {
                        // The three click bindings read the job field at tap time, so they act on
                        // whatever job is current when tapped.
                        contactPopup = QuickPopupBuilder.with(context)
                                .contentView(R.layout.jb_layout_pop_cantact)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.CENTER)
                                        .outSideDismiss(false)
                                        .backpressEnable(true)
                                        .withClick(R.id.sdv_image, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showImageDialog(ApiUrls.resolveUrl(job.getContact_image()));
                                            }
                                        })
                                        .withClick(R.id.tv_cantact_copy, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                copyText(job.getContact_num());
                                            }
                                        })
                                        .withClick(R.id.bt_submit, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The contact value is copied first whatever the
                                                // type. Then type 1 dials it; types 2, 3 and 6
                                                // launch an installed app found by package name, or
                                                // toast that it is missing; type 4 opens a chat deep
                                                // link built from the value; type 5 opens the value
                                                // itself as a URL. Any failure is only logged, and
                                                // the popup is still dismissed.
                                                try {
                                                    copyText(job.getContact_num());
                                                    if (job.getContact_type() == 1) {
                                                        Utils.callPhone(context, job.getContact_num());
                                                    } else if (job.getContact_type() == 2) {
                                                        if (DeviceUtils.checkAppInstalled(context, "com.tencent.mm")) {
                                                            DeviceUtils.openApp(context, "com.tencent.mm");
                                                        } else {
                                                            EasyToast.show(context, "您未安装微信");
                                                        }
                                                    } else if (job.getContact_type() == 3) {
                                                        if (DeviceUtils.checkAppInstalled(context, "com.tencent.mm")) {
                                                            DeviceUtils.openApp(context, "com.tencent.mm");
                                                        } else {
                                                            EasyToast.show(context, "您未安装微信");
                                                        }
                                                    } else if (job.getContact_type() == 4) {
                                                        if (DeviceUtils.checkAppInstalled(context, "com.tencent.mobileqq")) {
                                                            String qq = job.getContact_num();
                                                            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                                        } else {
                                                            EasyToast.show(context, "您未安装QQ");
                                                        }
                                                    } else if (job.getContact_type() == 5) {
                                                        Intent intent = new Intent();
                                                        intent.setAction("android.intent.action.VIEW");
                                                        Uri content_url = Uri.parse(job.getContact_num());
                                                        intent.setData(content_url);
                                                        startActivity(intent);
                                                    } else if (job.getContact_type() == 6) {
                                                        if (DeviceUtils.checkAppInstalled(context, "com.tencent.wework")) {
                                                            DeviceUtils.openApp(context, "com.tencent.wework");
                                                        } else {
                                                            EasyToast.show(context, "您未安装企业微信");
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                contactPopup.dismiss();
                                            }
                                        }))
                                .show();
                        // After show, the popup's views are filled from the same job fields.
                        LinearLayout ll_Image = (LinearLayout) contactPopup.findViewById(R.id.ll_image);
                        SimpleDraweeView sdv_image = (SimpleDraweeView) contactPopup.findViewById(R.id.sdv_image);
                        TextView tv_cantact_name = (TextView) contactPopup.findViewById(R.id.tv_cantact_name);
                        ImageView iv_phone = (ImageView) contactPopup.findViewById(R.id.iv_cantact_type);
                        TextView tv_cantact_content = (TextView) contactPopup.findViewById(R.id.tv_cantact_content);
                        Button bt_submit = (Button) contactPopup.findViewById(R.id.bt_submit);

                        tv_cantact_name.setText(job.getContact_name());
                        // The image row appears only when the job has a contact image. Tapping the
                        // image opens it resolved to a full URL.
                        if (!TextUtils.isEmpty(job.getContact_image())) {
                            ll_Image.setVisibility(View.VISIBLE);
                            sdv_image.setImageURI(ApiUrls.resolveUrl(job.getContact_image()));
                        } else {
                            ll_Image.setVisibility(View.GONE);
                        }
                        // Icon and label prefix follow contact types 1 to 6; any other type leaves
                        // the layout's defaults.
                        if (job.getContact_type() == 1) {
                            iv_phone.setImageResource(R.mipmap.jb_icon_contact3);
                            tv_cantact_content.setText("电话：" + job.getContact_num());
                        } else if (job.getContact_type() == 2) {
                            iv_phone.setImageResource(R.mipmap.jb_icon_contact2);
                            tv_cantact_content.setText("微信：" + job.getContact_num());
                        } else if (job.getContact_type() == 3) {
                            iv_phone.setImageResource(R.mipmap.jb_icon_contact2);
                            tv_cantact_content.setText("公众号：" + job.getContact_num());
                        } else if (job.getContact_type() == 4) {
                            iv_phone.setImageResource(R.mipmap.jb_icon_contact4);
                            tv_cantact_content.setText("QQ：" + job.getContact_num());
                        } else if (job.getContact_type() == 5) {
                            iv_phone.setImageResource(R.mipmap.jb_icon_contact5);
                            tv_cantact_content.setText("链接：" + job.getContact_num());
                        } else if (job.getContact_type() == 6) {
                            iv_phone.setImageResource(R.mipmap.jb_icon_contact6);
                            tv_cantact_content.setText("企业微信：" + job.getContact_num());
                        }

                    }
                } catch (Exception e) {
                    // Any exception while building or filling the popup ends in this one failure
                    // toast.
                    EasyToast.showShort(context, "联系方式获取失败！");
                }
            }
        });

        jobInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (job != null) {
                    // CLEAR_TOP together with SINGLE_TOP reuses a job detail screen already in the
                    // task instead of stacking a new one.
                    startActivity(new Intent(JobChatActivity.this, JobDetailActivity.class)
                            .putExtra("jobid", job.getId())
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

    }

    @Override
    public void initData() {
        // Views must be bound before any view field below is touched.
        bindViews(getWindow().getDecorView());
        //初始化顶部标题
        titleView.setText("职位咨询");
        rightTextView.setText("投诉");

        // Any of these extras may be null; they are put into the request maps as they are.
        applyId = getIntent().getStringExtra("apply_id");
        fid = getIntent().getStringExtra("fid");
        type = getIntent().getStringExtra("type");
        pos = getIntent().getStringExtra("pos");
        firstVisit = getIntent().getBooleanExtra("first", false);

        chatLayoutManager = new LinearLayoutManager(context);
        chatLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatMessageList.setLayoutManager(chatLayoutManager);
        // With no item animator, inserting older pages or the held auto reply does not animate
        // rows.
        chatMessageList.setItemAnimator(null);
        // Runs after each layout pass. Once the list is taller than its viewport it stacks from
        // the end, so the newest rows sit at the bottom; while it still fits, it stacks from the
        // top. The flag is changed only when it differs, which avoids a relayout on every pass.
        chatMessageList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断RecycleView内容是否超出屏幕
                boolean recycleViewOverflow = false;
                if (chatMessageList.computeVerticalScrollRange() > chatMessageList.computeVerticalScrollExtent()) {
                    recycleViewOverflow = true;
                }
                if (recycleViewOverflow && !chatLayoutManager.getStackFromEnd()) {
                    chatLayoutManager.setStackFromEnd(true);
                } else if (!recycleViewOverflow && chatLayoutManager.getStackFromEnd()) {
                    chatLayoutManager.setStackFromEnd(false);
                }
            }
        });

        chatMessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView == null || recyclerView.getChildCount() == 0) {
                    return;
                }
                int firstVisibleItemTop = recyclerView.getChildAt(0).getTop();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int dy1 = Math.abs(dy);
            }
        });

        // Tips footer, inflated against the list's parent for its layout params but not attached.
        // Page 0 adds it to the adapter.
        chatTipsLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.jb_layout_view_item_job_chat_tips, (ViewGroup) chatMessageList.getParent(), false);
        chatTipsLayout.setPadding(50, 50, 50, 50);
        groupChatTipsView = (TextView) chatTipsLayout.findViewById(R.id.tv_group_chat_tips);

        chatAdapter = new JobChatAdapter();
        chatAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // A link tapped inside a message is sent back as a text message flagged as auto reply.
        chatAdapter.setUrlClickListener(new JobChatAdapter.UrlClickListener() {
            @Override
            public void urlClicked(String botOrUrl) {
                if (!TextUtils.isEmpty(botOrUrl)){
                    sendMessage(botOrUrl, "1",true);
                }
            }
        });
        chatMessageList.setAdapter(chatAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no older pages left, the refresh spinner is closed at once.
                if (!hasMoreMessages) {
                    refreshLayout.finishRefresh(true);
                } else {
                    // The counter is raised before the request and is rolled back on a
                    // network error or an answer that cannot be read or is refused.
                    pageIndex++;
                    loadChatMessages();
                }
            }
        });


        //初始化话术
        huashuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commonPhraseAdapter = new HuashuTextviewAdapter();
        huashuRecyclerView.setAdapter(commonPhraseAdapter);

        commonPhraseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a phrase highlights it and puts its text in the input, with the cursor
                // at the end. It is not sent until the send button is pressed.
                ChatMsgBean.CommonphrasesBean item = (ChatMsgBean.CommonphrasesBean) adapter.getData().get(position);

                commonPhraseAdapter.setSelectedPosition(position);
                commonPhraseAdapter.notifyDataSetChanged();
                messageInput.setText(item.getTip());
                // 设置光标位置
                messageInput.setSelection(item.getTip().length());
                loadingDialog.dismiss();
            }
        });

    }

    @Override
    public void initEvent() {
        // Created once and reused; each request callback dismisses it.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // Without a connection only a toast appears and the first page is never requested, so buid
        // stays empty and sending is refused.
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadChatMessages();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    private void hideSoftKeyboard() {
        // peekDecorView does not create the decor view. When none exists there is no window token,
        // and nothing is hidden.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Requests page pageIndex, 20 messages per page. The server list is reversed before display,
     * so its first item ends up as the bottom row, and on page 0 that item's id becomes lastMsgId.
     * Page 0 replaces the adapter data and sets up the header, job, phrases and tips; later pages
     * go in at index 0 above the rows already shown.
     */
    private void loadChatMessages() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(20));
        params.put("apply_id", applyId);
        params.put("fid", fid);
        params.put("type", type);
        if (!TextUtils.isEmpty(pageReadTime)) {
            params.put("pagereadtime", pageReadTime);
        }
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "getchatmsg", "getchatmsg", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    loadingDialog.dismiss();
                    // The spinner closes for every readable answer, before the code is checked.
                    refreshLayout.finishRefresh(true);
                    Gson gson = new Gson();
                    ChatMsgBean chatMessageBean;
                    chatMessageBean = gson.fromJson(response, ChatMsgBean.class);
                    if (chatMessageBean.getCode() == 0) {
                        int messageSize = 0;
                        if (chatMessageBean.getData() != null && chatMessageBean.getData().getMsg() != null) {
                            messageSize = chatMessageBean.getData().getMsg().size();
                        }
                        // A short page means no older history. For example, 12 messages on page 2
                        // clears hasMoreMessages, so the next pull makes no request.
                        if (messageSize < 20) hasMoreMessages = false;
                        if (messageSize > 0) {
                            if (pageIndex == 0) {
                                lastMsgId = chatMessageBean.getData().getMsg().get(0).getId();
                            }
                            Collections.reverse(chatMessageBean.getData().getMsg());
                        }
                        // These are refreshed from every page, not only page 0.
                        if (chatMessageBean.getData() != null) {
                            buid = chatMessageBean.getData().getBuid();
                            peerUid = chatMessageBean.getData().getJuid();
                            fuid = chatMessageBean.getData().getFuid();
                            pageReadTime = chatMessageBean.getData().getPagereadtime();
                        }
                        if (pageIndex == 0) {
                            // The footer count check keeps the tips footer from being added twice.
                            if (chatAdapter.getFooterLayoutCount() == 0)
                                chatAdapter.addFooterView(chatTipsLayout);
                            commonPhraseAdapter.setNewData(chatMessageBean.getData().getCommonphrases());
                            job = chatMessageBean.getData().getJob();
                            myName = chatMessageBean.getData().getMyname();
                            sex = chatMessageBean.getData().getSex();
                            birthdate = chatMessageBean.getData().getBirthdate();
                            address = chatMessageBean.getData().getAddress();
                            if (job != null) {
                                try {

                                    // Icon for the contact entry in the bar. Types 2 and 3 share
                                    // one icon, and every type other than 1 to 4 uses the
                                    // fallback.
                                    if (job.getContact_type() == 1) {
                                        phoneIcon.setImageResource(R.mipmap.jb_im_ic_phone_logo);
                                    } else if (job.getContact_type() == 2) {
                                        phoneIcon.setImageResource(R.mipmap.jb_im_ic_wx_logo);
                                    } else if (job.getContact_type() == 3) {
                                        phoneIcon.setImageResource(R.mipmap.jb_im_ic_wx_logo);
                                    } else if (job.getContact_type() == 4) {
                                        phoneIcon.setImageResource(R.mipmap.jb_im_ic_qq_logo);
                                    } else {
                                        phoneIcon.setImageResource(R.mipmap.jb_im_ic_other_logo);
                                    }
                                    // When the signed-in user is not peerUid, the resume link
                                    // replaces the option bar, the toolbar title becomes myName
                                    // and nameView gets the applicant summary. Otherwise the
                                    // option bar shows, and nameView gets the contact (type 1),
                                    // the enterprise name (type 2) or the contact name.
                                    if (!UserPrefs.getInstance().getUserId().equals(peerUid)) {
                                        optionLayout.setVisibility(View.GONE);
                                        resumeLayout.setVisibility(View.VISIBLE);
                                        String title = "";
                                        if (sex == 1) {
                                            title += "女 | ";
                                        } else {
                                            title += "男 | ";
                                        }
                                        try {
                                            title += calculateAge(birthdate) + "岁 | ";
                                        } catch (Exception e) {
                                        }
                                        titleView.setText(myName);
                                        if (!TextUtils.isEmpty(address)) {
                                            title += address;
                                        }
                                        nameView.setText(title);
                                    } else {
                                        optionLayout.setVisibility(View.VISIBLE);
                                        resumeLayout.setVisibility(View.GONE);
                                        if (job.getType() == 1) {
                                            nameView.setText(job.getContact());
                                        } else if (job.getType() == 2) {
                                            nameView.setText(job.getEnterprise_name());
                                        } else {
                                            nameView.setText(job.getContact_name());
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Tips are rendered as rich text into the footer. Links show blue and
                            // underlined; tapping one sends the link text as an auto reply message
                            // and consumes the click.
                            String tips = chatMessageBean.getData().getTips();
                            if (!TextUtils.isEmpty(tips)) {
                                RichText.initCacheDir(context);
                                RichText.from(tips)
                                        .bind(context)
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
                                                if (!TextUtils.isEmpty(url)){
                                                    sendMessage(url, "1",true);
                                                }
                                                return true;
                                            }
                                        })
                                        .into(groupChatTipsView);
                            }

                            String firstUid = chatMessageBean.getData().getUid();
                            // Auto reply case: on a first visit with exactly two messages, the
                            // second is removed before display, nameView shows a typing indicator,
                            // and typingHandler puts the message back after 3 to 5 seconds. For
                            // example, nextInt returning 1 gives a delay of 4 seconds, posted as
                            // 4000 ms.
                            if (messageSize == 2 && firstVisit) {
                                Random random = new Random();
                                refreshDelaySeconds = 3 + random.nextInt(3);
                                autoReplyMessage = chatMessageBean.getData().getMsg().get(1);
                                Message message = typingHandler.obtainMessage();
                                message.what = 0;
                                typingHandler.sendMessageDelayed(message, refreshDelaySeconds * 1000);
                                nameView.setText("对方正在输入...");

                                chatMessageBean.getData().getMsg().remove(1);
                            }

                            chatAdapter.setNewData(chatMessageBean.getData().getMsg());
                            // Scrolls to the last adapter item, a count that includes the tips
                            // footer, so the newest rows are in view.
                            chatLayoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);

                        } else if (messageSize > 0) {
                            // Older page: its rows go in at index 0, and the existing rows stay
                            // below them.
                            chatAdapter.addData(0, chatMessageBean.getData().getMsg());
                        }
                    } else {
                        // A refused answer rolls back the page counter and shows the server's
                        // message.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        EasyToast.showShort(context, chatMessageBean.getMsg());
                    }

                } catch (Exception e) {
                    // Parse or view errors go the same way as a network error: the spinner closes
                    // as failed and the page counter rolls back.
                    loadingDialog.dismiss();
                    refreshLayout.finishRefresh(false);
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                    EasyToast.showShort(context, R.string.internal_error);
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                loadingDialog.dismiss();
                refreshLayout.finishRefresh(false);
                if (pageIndex > 0) {
                    pageIndex--;
                }
                error.printStackTrace();
            }
        });
    }

    /**
     * Plain send with no QR data attached.
     */
    private void sendMessage(String message, String messageType, boolean autoreply) {
        sendChatMessage(message, messageType, autoreply, false, "");
    }

    /**
     * Needs buid from a loaded history page. Type 1 sends the value as text; type 2 sends it as
     * image and, when isQrcode is set, adds the qrcode fields. The response holds the new messages
     * newest first: the first one becomes lastMsgId, the list is reversed, every row already shown
     * gets msgstate 0 and is redrawn, and then the new rows are appended.
     */
    private void sendChatMessage(String message, String messageType, boolean autoreply, boolean isQrcode, String qrcode) {
        if (TextUtils.isEmpty(buid)) {
            EasyToast.showShort(context, "发送失败，请重新启动聊天窗口！");
            return;
        }

        HashMap<String, String> params = new HashMap<>(1);
        params.put("apply_id", applyId);
        params.put("fid", fid);
        params.put("type", type);
        params.put("buid", buid);
        params.put("lastmsgid", lastMsgId);
        if ("1".equals(messageType)) {
            params.put("text", message);
        }
        if ("2".equals(messageType)) {
            params.put("image", message);
            if (isQrcode) {
                params.put("isqrcode", "1");
                params.put("qrcode", qrcode);
            }
        }
        if (autoreply) {
            params.put("autoreply", "1");
        }
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "sendchatmsg", "sendchatmsg", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    ChatMsgBean chatMessageBean;
                    chatMessageBean = gson.fromJson(response, ChatMsgBean.class);
                    if (chatMessageBean.getCode() == 0) {
                        int messageSize = 0;
                        if (chatMessageBean.getData() != null) {
                            List<ChatMsgBean.DataBean.MsgBean> list = chatMessageBean.getData().getMsg();
                            messageSize = (list == null ? 0 : list.size());
                            if (messageSize > 0) {
                                lastMsgId = list.get(0).getId();
                                Collections.reverse(list);
                            }

                            List<ChatMsgBean.DataBean.MsgBean> msgBeanList = chatAdapter.getData();
                            for (ChatMsgBean.DataBean.MsgBean msgBean : msgBeanList) {
                                msgBean.setMsgstate(0);
                            }
                            chatAdapter.notifyItemRangeChanged(0, msgBeanList.size());
                            chatAdapter.addData(chatMessageBean.getData().getMsg());
                        }
                        // Scrolls to the bottom even when the answer carried no data.
                        chatLayoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    } else {
                        EasyToast.showShort(context, chatMessageBean.getMsg());
                    }
                } catch (Exception e) {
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

    @Override
    public void onBackPressed() {
        finishWithResult();
        super.onBackPressed();
    }

    /**
     * Whole years between a yyyy-MM-dd birthdate and now, minus one when this year's birthday has
     * not yet come. The test is true when the current month is earlier, or when it is the same
     * month with an earlier day. For example, now at month 4 day 10 against a birth at month 4 day
     * 20, 30 years apart, gives 29. Unparsable text throws.
     */
    public int calculateAge(String birthdate) throws Exception {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date birthday = simpleDateFormat.parse(birthdate);
        // 获取当前时间
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthday)) { // 出生日期不能在当前日期之后
            throw new IllegalArgumentException("日期填写错误！！");
        }
        // 获取当前的年份、月份、日期
        int year1 = cal.get(Calendar.YEAR);
        int month1 = cal.get(Calendar.MONTH);
        int day1 = cal.get(Calendar.DATE);

        cal.setTime(birthday);
        int year2 = cal.get(Calendar.YEAR);
        int month2 = cal.get(Calendar.MONTH);
        int day2 = cal.get(Calendar.DATE);

        // 计算年龄
        int age1 = year1 - year2;
        // 当前日期在生日之前，年龄减一
        if (month1 <= month2 && (month1 != month2 || day1 < day2)) {
            age1--;
        }
        return age1;
    }

    /**
     * The pos extra goes back with RESULT_OK only when it was given; otherwise no result is set
     * here.
     */
    private void finishWithResult() {
        hideSoftKeyboard();

        if (!TextUtils.isEmpty(pos)) {
            Intent data = new Intent();
            data.putExtra("pos", pos);
            setResult(Activity.RESULT_OK, data);
        }

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the first pick is used, since the gallery allows one. Image MIME types are
        // uploaded; other media, or an empty path, get a toast instead.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Cleared first so each upload carries only this file.
            mediaTypes.clear();
            mediaFiles.clear();
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(intent);
            LocalMedia localMedia = selectList.get(0);
            String path = localMedia != null ? localMedia.getAvailablePath() : null;
            if (!TextUtils.isEmpty(path)) {
                if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                    mediaTypes.add("pic");
                    File f = new File(path);
                    mediaFiles.add(f);
                    uploadImage(mediaTypes, mediaFiles);
                } else {
                    EasyToast.show(context, "暂不支持音频文件！");
                }
            } else {
                EasyToast.show(context, "资源获取失败！");
            }
        }
    }


    /**
     * Uploads the file with type 1. On code 0 the returned data is decoded for a QR code and then
     * sent as an image message, along with the QR content when one was found. The server's message
     * is toasted in either case.
     */
    private void uploadImage(List<String> types, List<File> files) {
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", "1");
        ApiRequests.uploadFiles(context, ApiUrls.appUrl + "appupload", types, files, params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    StringDataBean stringData = gson.fromJson(response, StringDataBean.class);
                    EasyToast.showShort(context, stringData.getMsg());
                    if (stringData.getCode() == 0) {
                        // 解码二维码
                        qrDecodeTask = new LoadImageDecodeQRTask().setCallback(new LoadImageDecodeQRTask.Callback() {
                            @Override
                            public void result(String qrcodeContent) {
                                // An empty decode result means no QR code. The image is still
                                // sent, just without the qrcode fields.
                                boolean isQrcode = !TextUtils.isEmpty(qrcodeContent);
                                String qrcode = isQrcode ? qrcodeContent : "";
                                sendChatMessage(stringData.getData(), "2", false, isQrcode, qrcode); // 传递 qrcode 给 sendChatMessage 方法
                            }

                            @Override
                            public void cancle() {
                                // nothing
                            }
                        });
                        qrDecodeTask.execute(stringData.getData());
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open attachment panel, then an open phrase panel, and only after
        // that leaves the screen, one step per press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectFileLayout.getVisibility() == View.VISIBLE) {
                selectFileLayout.setVisibility(View.GONE);
                return true;
            }
            if (huashuScrollView.getVisibility() == View.VISIBLE) {
                huashuScrollView.setVisibility(View.GONE);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (typingHandler != null) {
                // Drops a pending auto reply so it cannot touch views after destroy; the decode
                // task is cancelled for the same reason.
                typingHandler.removeMessages(0);
            }
            if (qrDecodeTask != null) {
                qrDecodeTask.cancel(true);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
    }

    /**
     * Toolbar and chat views come from the activity layout. An id absent there leaves its field
     * null.
     */
    private void bindViews(View main) {
        //toolbar
        leftImageView = (ImageView) main.findViewById(R.id.toolbar_image_left);
        leftTextView = (TextView) main.findViewById(R.id.toolbar_tv_left);
        titleView = (TextView) main.findViewById(R.id.toolbar_title);
        rightImageView = (ImageView) main.findViewById(R.id.toolbar_image_right);
        rightTextView = (TextView) main.findViewById(R.id.toolbar_tv_right);
        toolbar = (Toolbar) main.findViewById(R.id.toolbar);

        phoneIcon = (ImageView) main.findViewById(R.id.iv_phone);
        phoneLayout = (LinearLayout) main.findViewById(R.id.ll_phone);
        jobInfoLayout = (LinearLayout) main.findViewById(R.id.ll_info);
        chatMessageList = (RecyclerView) main.findViewById(R.id.rv_chat_message_list);
        refreshLayout = (SmartRefreshLayout) main.findViewById(R.id.refreshLayout_work);

        chooseImageButton = (ImageView) main.findViewById(R.id.btn_choose_picture);
        messageInput = (EditText) main.findViewById(R.id.et_text_message);
        sendMessageButton = (TextView) main.findViewById(R.id.btn_send_message);
        selectImageLayout = (LinearLayout) main.findViewById(R.id.ll_select_image);
        selectFileLayout = (LinearLayout) main.findViewById(R.id.ll_select_file);
        nameView = (TextView) main.findViewById(R.id.toolbar_name);

        huashuRecyclerView = (RecyclerView) main.findViewById(R.id.rv_huashu);
        huashuScrollView = (NestedScrollView) main.findViewById(R.id.nsv_huashu);
        huashuSelectLayout = (LinearLayout) main.findViewById(R.id.ll_select_huashu);
        optionLayout = (LinearLayout) main.findViewById(R.id.ll_option);
        resumeLayout = (LinearLayout) main.findViewById(R.id.ll_resume);
    }

}
