/*
 * Shows one reward task fetched from the server and walks the current user through signing up for
 * it, submitting the proof each step asks for, and editing a submission that is under review. The
 * task id comes from the "id" extra or the deep-link query. loadTaskDetail fills the header, stats
 * and a TaskDetailListAdapter of steps, and sets buttonText. The submit button's click handler
 * reads buttonText to choose an action, and submitVerification's success handler moves it to the
 * next label. A picked image goes through onActivityResult, uploadImages, a QR decode and
 * applyUploadResult, which writes the result into the step at selectedIndex. Preferences hold a
 * per-user browse history and a shared list of submitted image hashes, which is used to flag
 * images already used under another take.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.DensityUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.FileUtils;
import com.library.libcommon.utils.GsonUtil;
import com.library.libcommon.utils.LoadImageDecodeQRTask;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.TaskDetailListAdapter;
import com.velmevia.kuaizhuan.bean.AppNewUpLoadBean;
import com.velmevia.kuaizhuan.bean.ChangeTaskBean;
import com.velmevia.kuaizhuan.bean.HistoryBrowseBean;
import com.velmevia.kuaizhuan.bean.SubmitImageBean;
import com.velmevia.kuaizhuan.bean.TaskBean;
import com.velmevia.kuaizhuan.bean.TaskMsgFlagBean;
import com.velmevia.kuaizhuan.bean.UserJdBean;
import com.velmevia.kuaizhuan.view.CommomDialog;
import com.velmevia.kuaizhuan.view.CountDownTextView;
import com.zzhoujay.richtext.RichText;

import exif.ExifHelper;

import brilaza.LoginRedirector;
import brilaza.UserSession;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import network2.RequestFactory;
import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import callback.ResponseCallback;

import event.PositionEvent;

/**
 * 任务详情
 */
public class TaskDetailActivity extends TaskBaseActivity implements View.OnLongClickListener {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_more)
    FrameLayout rlMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.tv_submit)
    CountDownTextView tvSubmit;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_shebei)
    TextView tvShebei;
    @BindView(R.id.ll_risk)
    LinearLayout llRisk;
    @BindView(R.id.tv_risk_title)
    TextView tvRiskTitle;
    @BindView(R.id.tv_risk_content)
    TextView tvRiskContent;
    @BindView(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    @BindView(R.id.rv_renwu)
    RecyclerView rvRenwu;
    @BindView(R.id.tv_repeatnum)
    TextView tvRepeatNum;
    @BindView(R.id.tv_msg_flag)
    TextView tvMsgFlag;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.iv_task_share)
    ImageView ivTaskShare;
    @BindView(R.id.ll_taskinfo)
    LinearLayout llTaskinfo;
    @BindView(R.id.ll_taskinfo_new)
    LinearLayout llTaskinfoNew;
    @BindView(R.id.tv_sysl)
    TextView tvSysl;
    @BindView(R.id.tv_wcsl)
    TextView tvWcsl;
    @BindView(R.id.tv_syme)
    TextView tvSyme;
    @BindView(R.id.tv_zdsj)
    TextView tvZdsj;
    @BindView(R.id.tv_shsj)
    TextView tvShsj;
    @BindView(R.id.tv_zdsj1)
    TextView tvZdsj1;
    @BindView(R.id.tv_shsj1)
    TextView tvShsj1;
    @BindView(R.id.tv_rjys)
    TextView tvRjys;
    @BindView(R.id.tv_wcrs)
    TextView tvWcrs;
    @BindView(R.id.tv_pjsh)
    TextView tvPjsh;
    @BindView(R.id.tv_ztgl)
    TextView tvZtgl;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView avatarView;
    @BindView(R.id.iv_super_member_icon)
    ImageView ivSuperMemberIcon;

    /**
     * Task title from the last successful load; shown in tvTitle and URL-encoded into the fallback
     * share link.
     */
    public String taskTitle;
    /**
     * Holds whichever popup was opened last. Both the step-tip popup and the "more" menu are
     * stored here, and their click handlers look up their views and dismiss through this field.
     */
    public QuickPopup popup;
    /**
     * Floating "修改数据" button created in addEditDataButton from initData. It must exist before
     * loadTaskDetail runs, because both load and submit callbacks toggle its visibility.
     */
    public TextView editDataButton;

    /**
     * Rebuilt on every successful load. Its items are the step beans that the submit checks read
     * and that submitVerification serializes as the "detail" parameter.
     */
    public TaskDetailListAdapter adapter;
    /**
     * Kept parallel to picTypes: each file picked in onActivityResult adds one file here and one
     * "pic" entry there. Both lists are cleared before each new pick.
     */
    public List<File> imageFiles = new ArrayList<>();
    public List<String> picTypes = new ArrayList<>();
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Resolved file path of the last picked image. When it is empty, applyUploadResult skips
     * setting the times and skips the check against other takes' hashes.
     */
    public String imagePath;
    public String picExifTime;//图片拍摄时间
    public String picCreateTime;//图片创建时间
    public String fileName;//图片名称
    /**
     * Both flags are recomputed on every "提交验证"/"重新提交" click from the steps' uniform and isRepeat
     * values. submitVerification turns them into the "uniform" parameter.
     */
    public boolean hasUniformTwo = false;
    public boolean hasUniformThree = false;

    /**
     * Filled from the "source" extra or query parameter in initData. A load overwrites it with the
     * take's own source, and it is sent with every userjd request.
     */
    public String source;
    public String taskNum;//任务数量
    public List<String> displayReasons;//展示的举报理由

    public Dialog loadingDialog;
    /**
     * A nonzero submitQuality sends the user to SubmitQualityActivity and closes this screen after
     * a successful submission. A nonzero detailQuality turns the chat button into "换一个" while the
     * label is "立即报名".
     */
    public int submitQuality;
    public int detailQuality;
    /**
     * Server-supplied share link. share builds a fallback only when this is empty.
     */
    public String shareUrl;
    public int reasonPicLimit;//举报理由图片限制
    public String price;
    public String publisherUid;//任务发布者UID
    /**
     * Take id that becomes known from the loaded detail or from the userjd response. jiedanId
     * below is the take id handed in by the caller and is only sent as "jid" when loading.
     */
    public String jdId;
    public String jiedanId;//接单id
    /**
     * Acts as the screen's state: each click, load and submit branch compares against these exact
     * Chinese labels. Renaming a label in one place breaks the checks that compare against it.
     */
    public String buttonText = "立即报名";
    public String reservedText;

    /**
     * Kept so onDestroy can cancel a decode that is still running.
     */
    public LoadImageDecodeQRTask qrDecodeTask;
    /**
     * Static, so it is shared by every instance of this activity. It must point at an existing
     * step before an upload result arrives, because uploadImages and applyUploadResult index the
     * adapter's items with it.
     */
    public static int selectedIndex = -1;

    /**
     * Seconds left before the take expires: the server's epoch-seconds expiry minus the current
     * epoch seconds.
     */
    public long jdCountdown = 0;
    /**
     * Time allowed to do the task, in seconds: the server's hour count times 3600. It feeds the
     * countdown that starts right after signing up.
     */
    public long jiedanCountdown = 0;
    /**
     * Seconds left for review, derived like jdCountdown. A value of zero or less shows a plain
     * disabled "审核中" label.
     */
    public long auditCountdown = 0;

    /**
     * A value of 0 hides the report entry in the "more" menu. Any other value shows it only to
     * logged-in users.
     */
    public int displayReport;//是否展示举报按钮
    /**
     * Set by the edit-data button. While true, a submission sends state "3" instead of "2". A
     * successful submission resets it.
     */
    public boolean verifying = false;

    @Override
    public void initData() {
        // The extra takes priority. The deep-link query parameter is only read when the extra is
        // missing or empty.
        source=getIntent().getStringExtra("source");
        if(TextUtils.isEmpty(source)){
            Uri uri=getIntent().getData();
            if(uri!=null){
                source=uri.getQueryParameter("source");
            }
        }
        jiedanId = getIntent().getStringExtra("jiedan");
        // Vertical scrolling is turned off so the step list lays out at full height inside
        // nsvContent, which does all the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRenwu.setLayoutManager(linearLayoutManager);
        rvRenwu.setItemAnimator(new DefaultItemAnimator());
        // Long-pressing the title or the description copies its text through onLongClick.
        tvMiaoshu.setOnLongClickListener(this);
        tvTitle.setOnLongClickListener(this);
        // Created here, before initListener starts the first load, because the load callback
        // touches editDataButton.
        addEditDataButton();
    }

    @Override
    public boolean onLongClick(View v) {
        // The cast holds because this listener is only registered on the two TextViews in
        // initData. Returning true consumes the long press.
        copyText(((TextView) v).getText().toString());
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending decode from reaching applyUploadResult and the loading dialog
        // once the screen is gone.
        if (qrDecodeTask != null) {
            qrDecodeTask.cancel(true);
        }
    }

    @Override
    public void initEvent() {
        //步骤提示弹窗，勾选后不再提示
        String bztx = (String) SpUtil.get(context, "bztx", "");
        // The tip shows until preference "bztx" holds a value. It is only written as "1" when the
        // box is ticked at confirm time. The popup ignores outside taps and back presses, so only
        // the confirm button closes it.
        if (TextUtils.isEmpty(bztx)) {
            popup = QuickPopupBuilder.with(context)
                    .contentView(R.layout.renwu_buzhou)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideDismiss(false)
                            .backpressEnable(false)
                            .withClick(R.id.btn_jiedan_rule, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context, H5Activity.class)
                                            .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=9")
                                            .putExtra("title", "接单规则"));
                                }
                            })
                            .withClick(R.id.btn_submit, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CheckBox checkBox = (CheckBox) popup.findViewById(R.id.cb_bztx);
                                    if (checkBox.isChecked()) {
                                        SpUtil.putAndApply(context, "bztx", "1");
                                    }
                                    popup.dismiss();
                                }
                            }))
                    .show();
        }
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //执行任务步骤
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is routed through LoginRedirector's logout instead of acting
                // on the task.
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginRedirector.getInstance().logout();
                } else {
                    // The sign-up labels submit at once with no checks. The two submit labels
                    // first validate the steps. Any other label, such as "审核中" or "已完成", does
                    // nothing on click.
                    if (buttonText.equals("立即报名") || buttonText.equals("重新报名")) {
                        submitVerification();
                    } else if (buttonText.equals("提交验证") || buttonText.equals("重新提交")) {
                        // Reset on each click so flags from an earlier, abandoned attempt do not
                        // leak into this submission.
                        hasUniformTwo = false;
                        hasUniformThree = false;
                        String hintText = "";
                        // Walks the steps in order and stops at the first one missing its proof.
                        // Type "5" needs an uploaded image and type "6" needs typed text. The
                        // message uses the 1-based step number, so a missing image in the third
                        // item reads "第3步需要提交验证图…". While scanning, a step whose uniform is "1" or
                        // "2" sets hasUniformTwo, and one with isRepeat "1" sets hasUniformThree.
                        for (int i = 0; i < adapter.getItems().size(); i++) {
                            if (adapter.getItems().get(i).getItemType().equals("5")) {
                                if (TextUtils.isEmpty(adapter.getItems().get(i).getSjjtContentBack())) {
                                    hintText = "第" + (i + 1) + "步需要提交验证图，请上传后再提交！";
                                    break;
                                } else {
                                    String uniformStr = adapter.getItems().get(i).getUniform();
                                    if ("1".equals(uniformStr) || "2".equals(uniformStr)) {
                                        hasUniformTwo = true;
                                    }
                                    if ("1".equals(adapter.getItems().get(i).getIsRepeat())) {
                                        hasUniformThree = true;
                                    }
                                }
                            }
                            if (adapter.getItems().get(i).getItemType().equals("6")) {
                                if (TextUtils.isEmpty(adapter.getItems().get(i).getSjxxcontentBack())) {
                                    hintText = "第" + (i + 1) + "步需按要求输入相应内容！";
                                    break;
                                }
                            }
                        }

                        // A non-empty hint means a step is incomplete, so only the toast is shown
                        // and nothing is sent.
                        if (!TextUtils.isEmpty(hintText)) {
                            EasyToast.showShort(context, hintText);
                        } else {
                            // Only the positive button submits. Both buttons close the dialog.
                            CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, "请按照悬赏要求提交验证信息，乱提交一律<font color='red'>封号！</font>",
                                    new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirmed) {
                                            if (confirmed) {
                                                dialog.dismiss();
                                                submitVerification();
                                            } else {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                            commomDialog.setPositiveButton("确认提交");
                            commomDialog.setNegativeButton("我再想想");
                            commomDialog.setContentTextSize(16);
                            commomDialog.setContentTextAlign(2);
                            commomDialog.setTitle("温馨提示");
                            commomDialog.show();
                        }
                    }
                }
            }
        });
        //更多按钮弹窗
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is anchored to rlMore. Each article entry opens H5Activity on the same
                // getart endpoint, differing only in the type query value.
                popup = QuickPopupBuilder.with(context)
                        .contentView(R.layout.renwu_fabu_content)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM | Gravity.RIGHT)
                                .withClick(R.id.tv_JDGZ, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(context, H5Activity.class)
                                                .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=9")
                                                .putExtra("title", "接单规则"));
                                        popup.dismiss();
                                    }
                                })
                                .withClick(R.id.tv_MZSM, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(context, H5Activity.class)
                                                .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=10")
                                                .putExtra("title", "免责声明"));
                                        popup.dismiss();
                                    }
                                })
                                .withClick(R.id.tv_YSZC, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(context, H5Activity.class)
                                                .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=3")
                                                .putExtra("title", "隐私政策"));
                                        popup.dismiss();
                                    }
                                })
                                .withClick(R.id.tv_WTFK, new View.OnClickListener() {//举报处理
                                    @Override
                                    public void onClick(View v) {
                                        popup.dismiss();
                                        // Passes the report-reason list and the picture limit from
                                        // the last load, together with the current task id, to the
                                        // feedback screen.
                                        Intent intentProblem = new Intent(TaskDetailActivity.this, ProblemFeedbackActivity.class);
                                        intentProblem.putExtra("taskreasonpiclimit", reasonPicLimit);//举报理由图片限制
                                        intentProblem.putStringArrayListExtra("taskdisplayreason", (ArrayList<String>) displayReasons);//举报理由
                                        intentProblem.putExtra("fid", getTaskIdExtra());
                                        startActivity(intentProblem);
                                    }
                                })
                                .withClick(R.id.tv_FXWX, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        share();
                                        popup.dismiss();
                                    }
                                }))
                        .show(rlMore);
                // Runs after show so the menu's views exist. The report entry is hidden when the
                // server disables it or the user is logged out.
                if (popup != null) {
                    TextView textView = (TextView) popup.findViewById(R.id.tv_WTFK);
                    if(displayReport==0){//不展示
                        textView.setVisibility(View.GONE);
                    }else{
                        if (!UserSession.getInstance().isLoggedIn()) {
                            textView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {
        // The dialog stays up until the first load's callback dismisses it on success or error.
        loadingDialog = Utils.showLoadingDialog(context);
        loadingDialog.show();
        loadTaskDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activcity_edit_task_detail;
    }

    private void share() {
        try {
            OnekeyShare oks = new OnekeyShare();
            oks.setPlatform(Wechat.NAME);
            // Fallback link with the task id, price, UTF-8 URL-encoded title and task count. Any
            // exception here or below, including the encoding's checked exception, ends in the
            // "分享失败" toast.
            if (TextUtils.isEmpty(shareUrl)) {
                shareUrl = ServerUrls.baseUrl + "index.php/index/index/task?id=" + getTaskIdExtra() +
                        "&amount=" + price +
                        "&title=" + URLEncoder.encode(taskTitle, "utf-8") +
                        "&count=" + taskNum;
            }
            // substring(1) drops the leading "￥" that loadTaskDetail puts in tvPrice, leaving only
            // the amount.
            oks.setTitle(tvPrice.getText().toString().substring(1) + "元悬赏任务，快来和我一起瓜分赏金吧！- " + getResources().getString(R.string.app_name));
            oks.setTitleUrl(shareUrl);
            oks.setText("下载" + getResources().getString(R.string.app_name) + "APP，完成任务即可提现！");
            oks.setImageData(((BitmapDrawable) ContextCompat.getDrawable(context, R.mipmap.app_logo)).getBitmap());
            oks.setUrl(shareUrl);
            // 启动分享GUI
            oks.show(this);
        } catch (Exception e) {
            EasyToast.showShort(context, "分享失败");
        }
    }

    public final void loadTaskDetail() {
        // Sends the task id as "rid" and the user id as "uid". The caller's take id is added as
        // "jid" only when one was passed in.
        String userId = UserSession.getInstance().getUserId();
        Map<String, String> params = new HashMap<>(1);
        params.put("rid", getTaskIdExtra());
        params.put("uid", userId);
        if (!TextUtils.isEmpty(jiedanId)) {
            params.put("jid", jiedanId);
        }
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "renwu", "renwu",
                params, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Dismissed before parsing, so the dialog closes even if the handler
                            // later throws.
                            loadingDialog.dismiss();
                            TaskBean taskBean = new Gson().fromJson(response, TaskBean.class);
                            if (taskBean.getCode() == 0) {
                                // Hidden on every load. Only the "审核中" branch below shows it
                                // again.
                                editDataButton.setVisibility(View.GONE);
                                if (taskBean.getData() != null) {
                                    saveBrowseHistory(taskBean.getData());
                                }

                                // For takes in review ("2") or sent back ("4"), earlier answers
                                // are merged into the step beans before the adapter is built
                                // further down, so the list opens with them filled in.
                                if ("4".equals(taskBean.getData().getJdstate())||"2".equals(taskBean.getData().getJdstate())) {
                                    //合并已提交的步骤内容
                                    mergeBuzhouDetail(taskBean);
                                }
                                avatarView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(context, UserDetailActivity.class)
                                                .putExtra("id", taskBean.getData().getUid()));
                                    }
                                });
                                avatarView.setImageURI(ServerUrls.resolveUrl(taskBean.getData().getHeadpic()));
                                // Stored for share and the fallback share link. Report settings
                                // are kept for the "more" menu.
                                taskNum = taskBean.getData().getNum();
                                price = taskBean.getData().getPrice();
                                taskTitle = taskBean.getData().getTitle();
                                shareUrl = taskBean.getData().getShareurl();
                                displayReport=taskBean.getData().getIsdisplayreport();
                                reasonPicLimit = taskBean.getData().getTaskreasonpiclimit();
                                displayReasons = taskBean.getData().getTaskdisplayreason();
                                tvTitle.setText(TaskDetailActivity.this.taskTitle);
                                tvType.setText(taskBean.getData().getClassname() + " | "
                                        + taskBean.getData().getXiangmu());
                                tvPrice.setText("￥" + price);
                                String shebeistr = taskBean.getData().getShebei();
                                // Device codes: "1" means both platforms, "2" Android only, "3"
                                // iOS only. Any other value leaves the text unchanged.
                                if (shebeistr.equals("1")) {
                                    tvShebei.setText("支持设备：安卓  苹果");
                                } else if (shebeistr.equals("2")) {
                                    tvShebei.setText("支持设备：安卓");
                                } else if (shebeistr.equals("3")) {
                                    tvShebei.setText("支持设备：苹果");
                                }
                                // The risk panel appears only when both title and content are
                                // present. Each is rendered as rich text.
                                if (taskBean.getData().getRisktitle() != null && taskBean.getData().getRiskcontent() != null) {
                                    llRisk.setVisibility(View.VISIBLE);
                                    RichText.from(taskBean.getData().getRisktitle()).bind(context).into(tvRiskTitle);
                                    RichText.from(taskBean.getData().getRiskcontent()).bind(context).into(tvRiskContent);
                                } else {
                                    llRisk.setVisibility(View.GONE);
                                }
                                publisherUid = taskBean.getData().getUid();
                                // Present only when the user has a take on this task. It supplies
                                // the take's source and id and the two countdown deadlines.
                                if (taskBean.getData().getJiedan() != null) {//接单信息
                                    TaskDetailActivity.this.source=taskBean.getData().getJiedan().getSource();
                                    jdId = taskBean.getData().getJiedan().getId();
                                    if (taskBean.getData().getJiedan().getJdgqtime() != null) {
                                        // Example: an expiry 1800 seconds after the current epoch
                                        // second gives jdCountdown 1800.
                                        jdCountdown = Long.parseLong(taskBean.getData().getJiedan().getJdgqtime()) -
                                                System.currentTimeMillis() / 1000;
                                    }
                                    if (taskBean.getData().getJiedan().getShlasttime() != null) {
                                        auditCountdown = Long.parseLong(taskBean.getData().getJiedan().getShlasttime()) -
                                                System.currentTimeMillis() / 1000;
                                    }
                                }
                                //设置按钮文字

                                if (taskBean.getData().getUid().equals(userId)) {
                                    //任务的状态：0=待审核，1=悬赏中，2=未通过，3=已暂停，5=已下架
                                    String taskStatus = taskBean.getData().getState();
                                    //悬赏主查看不可以做
                                    if ("0".equals(taskStatus)) {
                                        buttonText = "待审核";
                                        tvSubmit.setNormalText(buttonText);
                                    } else if ("1".equals(taskStatus)) {
                                        buttonText = "悬赏中";
                                        tvSubmit.setNormalText(buttonText);
                                    } else if ("2".equals(taskStatus)) {
                                        buttonText = "未通过";
                                        tvSubmit.setNormalText(buttonText);
                                    } else if ("3".equals(taskStatus)) {
                                        buttonText = "已暂停";
                                        tvSubmit.setNormalText(buttonText);
                                    } else if ("5".equals(taskStatus)) {
                                        buttonText = "已下架";
                                        tvSubmit.setNormalText(buttonText);
                                    } else if ("".equals(taskStatus)) {
                                        buttonText = "UNKNOWN";
                                        tvSubmit.setNormalText(buttonText);
                                    }
                                    // On the owner's own task the button only reports the task
                                    // state and is always disabled. Both color branches set white
                                    // text; only non-"1" states also get the dark background.
                                    if ("1".equals(taskStatus)) {
                                        tvSubmit.setTextColor(getResources().getColor(R.color.white));
                                    } else {
                                        tvSubmit.setTextColor(getResources().getColor(R.color.white));
                                        tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_login_dark));
                                    }
                                    tvSubmit.setEnabled(false);
                                } else {
                                    //任务的接单状态：0未接单，1未提交，2审核中，3完成，4重新提交
                                    if (taskBean.getData().getJdstate().equals("0") || taskBean.getData().getJdstate().equals("5") ||
                                            taskBean.getData().getJdstate().equals("6")) {
                                        // Expired or cancelled takes ("5"/"6") on task types "2"
                                        // and "3" show "立即报名". Other types show "重新报名". Both
                                        // labels sign up again on click.
                                        if (taskBean.getData().getJdstate().equals("5") || taskBean.getData().getJdstate().equals("6")) {
                                            if (taskBean.getData().getType().equals("2") || taskBean.getData().getType().equals("3")) {
                                                buttonText = "立即报名";
                                            } else {
                                                buttonText = "重新报名";
                                            }
                                        } else {
                                            buttonText = "立即报名";
                                        }
                                        tvSubmit.setNormalText(buttonText);
                                        tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_login));
                                    } else if (taskBean.getData().getJdstate().equals("1")) {
                                        // State "1" (signed up, not submitted) counts down to the
                                        // take's expiry. The button stays clickable during the
                                        // countdown so proof can still be submitted.
                                        buttonText = "提交验证";
                                        tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_login));
                                        tvSubmit.setNormalText(buttonText)
                                                .setCountDownText(buttonText + "（", "）")
                                                .setCloseKeepCountDown(false)
                                                .setCountDownClickable(true)
                                                .setShowFormatTime(true)
                                                .setIntervalUnit(TimeUnit.MILLISECONDS)
                                                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                                                    @Override
                                                    public void onFinish() {

                                                    }
                                                })
                                                .startCountDown(jdCountdown);
                                    } else if (taskBean.getData().getJdstate().equals("2")) {
                                        // In review the button is never clickable. It either
                                        // counts down the review time or, once that has passed,
                                        // shows a disabled label. The edit-data button is offered
                                        // in both cases.
                                        buttonText = "审核中";
                                        tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_login_dark));
                                        tvSubmit.setTextColor(getResources().getColor(R.color.white));
                                        if (auditCountdown <= 0) {
                                            tvSubmit.setNormalText(buttonText);
                                            tvSubmit.setEnabled(false);
                                        } else {
                                            tvSubmit.setNormalText(buttonText)
                                                    .setCountDownText(buttonText + "（", "）")
                                                    .setCloseKeepCountDown(false)
                                                    .setCountDownClickable(false)
                                                    .setShowFormatTime(true)
                                                    .setIntervalUnit(TimeUnit.MILLISECONDS)
                                                    .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                                                        @Override
                                                        public void onFinish() {

                                                        }
                                                    })
                                                    .startCountDown(auditCountdown);
                                        }
                                        editDataButton.setVisibility(View.VISIBLE);
                                    } else if (taskBean.getData().getJdstate().equals("3")) {//已完成
                                        buttonText = "已完成";
                                        tvSubmit.setNormalText(buttonText);
                                        tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_login_dark));
                                        tvSubmit.setTextColor(getResources().getColor(R.color.white));
                                        tvSubmit.setEnabled(false);
                                    } else if (taskBean.getData().getJdstate().equals("4")) {//重新提交
                                        buttonText = "重新提交";
                                        tvSubmit.setNormalText(buttonText);
                                        tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_login));
                                    }

                                }
                                LogUtil.e("RenWuDetailActivity tasktype---->" + taskBean.getData().getType() + "  ---"
                                        + " taskdays" + taskBean.getData().getRepeatnum());
                                // Type "2" repeats daily. A repeatnum of "0" means no day limit.
                                // Example: repeatnum "7" gives "每天1次，可做7天".
                                if (taskBean.getData().getType().equals("2")) {
                                    String taskDays = taskBean.getData().getRepeatnum();
                                    String pingleiStr = "每天1次，";
                                    if (taskDays.equals("0")) {
                                        pingleiStr += "不限天数";
                                    } else {
                                        pingleiStr += "可做" + taskDays + "天";
                                    }
                                    tvRepeatNum.setVisibility(View.VISIBLE);
                                    tvRepeatNum.setText(pingleiStr);
                                } else if (taskBean.getData().getType().equals("3")) {
                                    String taskDays = taskBean.getData().getRepeatnum();//限制次数
                                    String pingleiStr = "";
                                    if (taskDays.equals("0")) {
                                        pingleiStr += "不限次数";
                                    } else {
                                        pingleiStr += " 可做" + taskDays + "次";
                                    }
                                    pingleiStr += "，不限天数";
                                    tvRepeatNum.setText(pingleiStr);
                                    tvRepeatNum.setVisibility(View.VISIBLE);
                                }
                                tvMiaoshu.setText(taskBean.getData().getShuoming());
                                // openstatistics 0 selects the older stats block. Any other value
                                // selects the newer one. Both blocks are filled below regardless.
                                if (taskBean.getData().getOpenstatistics() == 0) {//任务详情统计
                                    llTaskinfo.setVisibility(View.VISIBLE);
                                    llTaskinfoNew.setVisibility(View.GONE);
                                } else {
                                    llTaskinfo.setVisibility(View.GONE);
                                    llTaskinfoNew.setVisibility(View.VISIBLE);
                                }
                                tvSysl.setText(taskBean.getData().getLastnum());
                                tvWcsl.setText(taskBean.getData().getGetnum());
                                tvSyme.setText(Html.fromHtml("剩余名额: <font color='#666666'>" + taskBean.getData().getLastnum() + "</font>"));
                                String jiedantimestr = taskBean.getData().getJiedantime();
                                // jiedantime is a count of hours, so "24" becomes 86400 seconds. A
                                // non-numeric value throws here and stops the rest of the handler.
                                jiedanCountdown = Long.parseLong(jiedantimestr) * 60 * 60;
                                tvZdsj.setText(formatDuration(jiedantimestr));
                                tvZdsj1.setText(Html.fromHtml("做单时间: <font color='#666666'>" + formatDuration(jiedantimestr) + "</font>"));
                                String assisttype = taskBean.getData().getAssisttype();
                                String quickauditlimittime = taskBean.getData().getQuickauditlimittime();
                                // With assisttype "1" the quick-audit limit text is shown as sent.
                                // Otherwise the review hours are formatted like the work time.
                                if ("1".equals(assisttype)) {
                                    tvShsj.setText(quickauditlimittime);
                                    tvShsj1.setText(Html.fromHtml("审核时间: <font color='#666666'>" + quickauditlimittime + "</font>"));
                                } else {
                                    String shenhetimestr = taskBean.getData().getShenhe();
                                    tvShsj.setText(formatDuration(shenhetimestr));
                                    tvShsj1.setText(Html.fromHtml("审核时间: <font color='#666666'>" + formatDuration(shenhetimestr) + "</font>"));
                                }
                                tvRjys.setText(taskBean.getData().getAvgtime());
                                tvWcrs.setText(taskBean.getData().getGetnum());
                                //平均审核时间
                                tvPjsh.setText(taskBean.getData().getAvgshtime());
                                tvZtgl.setText(taskBean.getData().getPassper());
                                //判断是否为超级会员
                                if ("1".equals(taskBean.getData().getLevel())) {
                                    ivSuperMemberIcon.setVisibility(View.VISIBLE);
                                } else {
                                    ivSuperMemberIcon.setVisibility(View.GONE);
                                }

                                // The adapter receives the take state along with the steps, and it
                                // replaces any earlier adapter. detailQuality must be read before
                                // the label check below uses it.
                                adapter = new TaskDetailListAdapter(taskBean.getData().getBuzhou(), taskBean.getData().getJdstate(), TaskDetailActivity.this);
                                rvRenwu.setAdapter(adapter);
                                detailQuality = taskBean.getData().getDetailquality();
                                submitQuality = taskBean.getData().getSubmitquality();
                                // Before signing up, a nonzero detailQuality turns the chat slot
                                // into the change-task button. In every other state it is the chat
                                // button, and the unread flag is fetched only when a take id is
                                // known.
                                if ("立即报名".equals(buttonText)) {
                                    if (detailQuality != 0) {
                                        ivChat.setImageResource(R.mipmap.icon_change_task);
                                        tvChat.setText("换一个");
                                    }
                                } else {
                                    ivChat.setImageResource(R.drawable.icon_chat);
                                    tvChat.setText("联系悬赏主");
                                    if (!TextUtils.isEmpty(jdId)) {
                                        loadMessageFlag();
                                    }
                                }

                            }
                        } catch (Exception e) {
                            // Any parse or null error is only printed, so whatever was set before
                            // the failure stays on screen.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        loadingDialog.dismiss();
                        error.printStackTrace();
                    }
                }
        );
    }

    private void loadMessageFlag() {
        // Asks whether the take has unread messages. On code 0 the red flag follows the boolean.
        // Failures leave the flag as it was.
        Map<String, String> params = new HashMap<>(1);
        params.put("jid", jdId);
        RequestFactory.createSignedPostWithRetry(
                context,
                ServerUrls.indexUrl + "message/jdnewmsg",
                "jdnewmsg",
                params,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            TaskMsgFlagBean bean = new Gson().fromJson(response, TaskMsgFlagBean.class);
                            if (bean.getCode() == 0) {
                                if (bean.getData().isJdnewmsg()) {
                                    tvMsgFlag.setVisibility(View.VISIBLE);
                                } else {
                                    tvMsgFlag.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                    }
                }
        );
    }

    /**
     * Butter Knife routes both views here. The chat slot's action depends on its current label,
     * which loadTaskDetail and submitVerification set.
     */
    @OnClick({R.id.iv_task_share, R.id.ll_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chat:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginRedirector.getInstance().logout();
                } else {
                    // In change-task mode the slot loads another task. Otherwise chat opens only
                    // for a non-owner who has a take and whose label is past "立即报名". The flag is
                    // hidden because the user is opening the conversation.
                    if ("换一个".equals(tvChat.getText().toString())) {
                        changeTask();
                    } else {
                        //判断userId和publisherUid是否一致
                        if (UserSession.getInstance().getUserId().equals(publisherUid)) {
                            EasyToast.showShort(context, "悬赏主就是自己哦");
                        } else if (TextUtils.isEmpty(jdId) || "立即报名".equals(buttonText)) {
                            EasyToast.showShort(context, "没有业务往来，请先报名！");
                        } else {
                            context.startActivity(new Intent(context, ChatActivity.class)
                                    .putExtra("jid", jdId)
                                    .putExtra("fid", getTaskIdExtra())
                                    .putExtra("type", "0"));
                            tvMsgFlag.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case R.id.iv_task_share:
                share();
                break;
            default:
                break;
        }
    }


    public final void mergeBuzhouDetail(TaskBean taskBean) {
        try {
            // detail is the take's earlier submission: a JSON array of steps. Entries are matched
            // to the server's steps by position, not id, so both lists must be in the same order.
            String detail = taskBean.getData().getJiedan().getDetail();
            if (!TextUtils.isEmpty(detail)) {
                List<TaskBean.DataBean.BuzhouBean> buzhouList = new Gson().fromJson(detail,
                        new com.google.gson.reflect.TypeToken<ArrayList<TaskBean.DataBean.BuzhouBean>>() {
                        }.getType());
                int j = 0;
                // Type "6" copies back the typed text. Type "5" copies the image URL, times, hash,
                // repeat and uniform marks and the QR data. A longer submitted list makes get(j)
                // throw, which the catch below prints, leaving the earlier steps merged.
                for (TaskBean.DataBean.BuzhouBean bean : buzhouList) {
                    if ("6".equals(bean.getItemType())) {
                        taskBean.getData().getBuzhou().get(j).setSjxxcontentBack(bean.getSjxxcontentBack());
                    }
                    if ("5".equals(bean.getItemType())) {
                        taskBean.getData().getBuzhou().get(j).setSjjtContentBack(bean.getSjjtContentBack());
                        taskBean.getData().getBuzhou().get(j).setPicCreateTime(bean.getPicCreateTime());
                        taskBean.getData().getBuzhou().get(j).setPicExifTime(bean.getPicExifTime());
                        taskBean.getData().getBuzhou().get(j).setHashSubmit(bean.getHashSubmit());
                        taskBean.getData().getBuzhou().get(j).setIsRepeat(bean.getIsRepeat());
                        taskBean.getData().getBuzhou().get(j).setUniform(bean.getUniform());
                        taskBean.getData().getBuzhou().get(j).setIsqrcode(bean.getIsqrcode());
                        taskBean.getData().getBuzhou().get(j).setQrcode(bean.getQrcode());
                    }
                    j++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void submitVerification() {
        // Dismissed in both callbacks. Sign-up labels send only rid, source and state "1".
        loadingDialog.show();
        Map<String, String> params = new HashMap<>(2);
        params.put("rid", getTaskIdExtra());
        params.put("source",source);
        if (buttonText.equals("立即报名") || buttonText.equals("重新报名")) {
            params.put("state", "1");
        } else {
            // After an edit (verifying) the state is "3"; a first or repeated submission sends
            // "2". Both send jid, uniform and every step as JSON.
            if (verifying) {
                if (!TextUtils.isEmpty(jdId)) {
                    params.put("jid", jdId);
                }
                // "2" is put after "3", so it wins when both flags are set. Example: one reused
                // image plus one self-matched image sends uniform "2". With neither flag set, "1"
                // is sent.
                if (hasUniformThree) {
                    params.put("uniform", "3");
                }
                if (hasUniformTwo) {
                    params.put("uniform", "2");
                }
                if (!hasUniformThree && !hasUniformTwo) {
                    params.put("uniform", "1");
                }
                params.put("state", "3");
                params.put("detail", new Gson().toJson(adapter.getItems()));
            } else {
                if (!TextUtils.isEmpty(jdId)) {
                    params.put("jid", jdId);
                }
                if (hasUniformThree) {
                    params.put("uniform", "3");
                }
                if (hasUniformTwo) {
                    params.put("uniform", "2");
                }
                if (!hasUniformThree && !hasUniformTwo) {
                    params.put("uniform", "1");
                }
                params.put("state", "2");
                params.put("detail", new Gson().toJson(adapter.getItems()));
            }
        }
        RequestFactory.createSignedPostWithRetry(
                context,
                ServerUrls.appUrl + "userjd",
                "userjd",
                params,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            UserJdBean jdBean = new Gson().fromJson(response, UserJdBean.class);
                            // The server message is shown whether or not the call succeeded.
                            EasyToast.showShort(context, jdBean.getMsg());
                            if (jdBean.getCode() == 0) {
                                verifying = false;
                                editDataButton.setVisibility(View.GONE);
                                ivChat.setImageResource(R.drawable.icon_chat);
                                tvChat.setText("联系悬赏主");
                                // The response data is the take id. It is used by chat, later
                                // submissions and the hash records below.
                                jdId = jdBean.getData();
                                // After a real submission, each image step's hash is recorded with
                                // this take id and task id under the shared "SubmitImageList" key.
                                // The list is re-read each time, so several steps append rather
                                // than overwrite. applyUploadResult compares against these
                                // records.
                                if (!buttonText.equals("立即报名") && !buttonText.equals("重新报名")) {
                                    for (int i = 0; i < adapter.getItems().size(); i++) {
                                        if (adapter.getItems().get(i).getItemType().equals("5") && !TextUtils.isEmpty(adapter.getItems().get(i).getHashSubmit())) {
                                            List<SubmitImageBean> submitList = loadSubmitImages();
                                            SubmitImageBean submitImageBean = new SubmitImageBean();
                                            submitImageBean.setRid(jdId);
                                            submitImageBean.setTid(getTaskIdExtra());
                                            submitImageBean.setImageHash(adapter.getItems().get(i).getHashSubmit());
                                            submitList.add(submitImageBean);
                                            SpUtil.putAndApply(context, "SubmitImageList", GsonUtil.gsonString(submitList));
                                        }
                                    }
                                }

                                // Either submit label moves to a disabled "待审核" and hides the
                                // steps' close buttons so uploads cannot be removed.
                                if (buttonText.equals("提交验证")) {
                                    buttonText = "待审核";
                                    tvSubmit.setNormalText(buttonText);
                                    tvSubmit.setTextColor(getResources().getColor(R.color.white));
                                    tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_login_dark));
                                    tvSubmit.setEnabled(false);
                                    adapter.setHideCloseButton(true);
                                    adapter.notifyDataSetChanged();
                                } else if (buttonText.equals("重新提交")) {
                                    buttonText = "待审核";
                                    tvSubmit.setNormalText(buttonText);
                                    tvSubmit.setTextColor(getResources().getColor(R.color.white));
                                    tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_login_dark));
                                    tvSubmit.setEnabled(false);
                                    adapter.setHideCloseButton(true);
                                    adapter.notifyDataSetChanged();
                                } else if (buttonText.equals("立即报名") || buttonText.equals("重新报名")) {
                                    buttonText = "提交验证";
                                    adapter.setTaskType("1");
                                    adapter.notifyDataSetChanged();
                                    tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_login));
                                    tvSubmit.setNormalText(buttonText)
                                            .setCountDownText(buttonText + "(", ")")
                                            .setCloseKeepCountDown(false)
                                            .setCountDownClickable(true)
                                            .setShowFormatTime(true)
                                            .setIntervalUnit(TimeUnit.MILLISECONDS)
                                            .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                                                @Override
                                                public void onFinish() {
                                                }
                                            })
                                            .startCountDown(jiedanCountdown);
                                }
                                // After any submission the list screen is told which row changed
                                // through the intent's "postion" extra (-1 if absent). Then either
                                // the quality screen replaces this one or the edit button appears.
                                if ("待审核".equals(buttonText) || "审核中".equals(buttonText)) {
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new PositionEvent(getIntent().getIntExtra("postion", -1)));
                                    if (submitQuality != 0) {
                                        startActivity(new Intent(TaskDetailActivity.this, SubmitQualityActivity.class));
                                        finish();
                                    } else {
                                        editDataButton.setVisibility(View.VISIBLE);
                                    }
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

    public void changeTask() {
        // Asks the server for a replacement task with click "3". The first returned task's id
        // overwrites the "id" extra, so getTaskIdExtra and the reload pick it up. An empty result
        // or an error leaves the current task on screen.
        Map<String, String> params = new HashMap<>(1);
        params.put("click", "3");
        RequestFactory.createSignedPostWithRetry(
                context,
                ServerUrls.indexUrl + "task/qualitytask",
                "qualitytask",
                params,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            ChangeTaskBean bean = new Gson().fromJson(response, ChangeTaskBean.class);
                            if (bean.getCode() == 0) {
                                if (bean.getData() == null) {
                                    return;
                                }
                                List<ChangeTaskBean.TaskBean> taskBeans = bean.getData().getTask();
                                if (taskBeans != null && taskBeans.size() > 0) {
                                    // Scrolls to the top first so the new task's header is visible
                                    // after the reload.
                                    nsvContent.scrollTo(0, 0);
                                    getIntent().putExtra("id", taskBeans.get(0).getId());
                                    loadingDialog.show();
                                    loadTaskDetail();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                });
    }

    public final String getTaskIdExtra() {
        // Returns null when neither the extra nor a deep-link "id" is present, and the requests
        // then carry a null rid.
        String id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            Uri uri=getIntent().getData();
            if(uri!=null){
                id=uri.getQueryParameter("id");
            }
        }
        return id;
    }

    private List<HistoryBrowseBean> loadHistoryBrowse() {
        // The history is stored per user: the key is the user id followed by "HistoryBrowseList".
        // An empty value means no history yet.
        String browseListJson = (String) SpUtil.get(this, UserSession.getInstance().getUserId() + "HistoryBrowseList", "");
        if (!TextUtils.isEmpty(browseListJson)) {
            return GsonUtil.jsonToList(browseListJson, HistoryBrowseBean.class);
        } else {
            return new ArrayList<>();
        }
    }

    public final List<SubmitImageBean> loadSubmitImages() {
        // Unlike browse history, this key is not prefixed with a user id, so records from every
        // account on the device share one list.
        String submitImageListJson = (String) SpUtil.get(this, "SubmitImageList", "");
        List<SubmitImageBean> imageHashList;
        if (!TextUtils.isEmpty(submitImageListJson)) {
            imageHashList = GsonUtil.jsonToList(submitImageListJson, SubmitImageBean.class);
            return imageHashList;
        } else {
            imageHashList = new ArrayList<>();
        }
        return imageHashList;
    }

    public final void saveBrowseHistory(TaskBean.DataBean data) {
        try {
            List<HistoryBrowseBean> browseList = loadHistoryBrowse();
            // Trims one entry per call once the list passes 500, then adds one. Example: 501
            // stored entries drop to 500 and grow back to 501.
            if (browseList.size() > 500) {//超过500条时移除最后一条
                browseList.remove(browseList.size() - 1);
            }
            // Any earlier visit to the same task is removed so the new record at index 0 is the
            // only copy, ordered newest first.
            for (int i = 0; i < browseList.size(); i++) {
                if (browseList.get(i).getId().equals(data.getId())) {
                    browseList.remove(i);
                }
            }
            HistoryBrowseBean browseBean = new HistoryBrowseBean();
            browseBean.setId(data.getId());
            browseBean.setHeadpic(data.getHeadpic());
            browseBean.setLevel(data.getLevel());
            browseBean.setTitle(data.getTitle());
            browseBean.setPrice(data.getPrice());
            browseBean.setClassid(data.getClassid());
            browseBean.setClassname(data.getClassname());
            browseBean.setXiangmu(data.getXiangmu());
            browseBean.setBrowsetime(System.currentTimeMillis());
            browseList.add(0, browseBean);
            SpUtil.putAndApply(this, UserSession.getInstance().getUserId() + "HistoryBrowseList", GsonUtil.toJsonString(browseList));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //开始上传
    public final void uploadImages(List<String> types, List<File> imageFiles, String fileName) {
        // Uploads with type "4". The dialog is only dismissed once the QR decode ends or a failure
        // happens, so it covers the whole upload-and-decode span.
        loadingDialog.show();
        Map<String, String> params = new HashMap<>(2);
        params.put("type", "4");
        RequestFactory.createUploadRequest(context, ServerUrls.appUrl + "picupload", types, imageFiles, params,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            AppNewUpLoadBean uploadBean = new Gson().fromJson(response, AppNewUpLoadBean.class);
                            if (uploadBean.getCode() == 0) {
                                // Decodes the uploaded picture from its resolved URL. A found code
                                // marks the selected step as having a QR code. Both the result and
                                // the cancel path then apply the upload.
                                qrDecodeTask = new LoadImageDecodeQRTask()
                                        .setCallback(new LoadImageDecodeQRTask.Callback() {
                                            @Override
                                            public void result(String qrcode) {
                                                if (!TextUtils.isEmpty(qrcode)) {
                                                    adapter.getItems().get(selectedIndex).setIsqrcode("1");
                                                    adapter.getItems().get(selectedIndex).setQrcode(qrcode);
                                                }
                                                applyUploadResult(uploadBean);
                                                loadingDialog.dismiss();
                                            }

                                            @Override
                                            public void cancle() {
                                                applyUploadResult(uploadBean);
                                                loadingDialog.dismiss();
                                            }
                                        });
                                qrDecodeTask.execute(ServerUrls.resolveUrl(uploadBean.getData().getPic()));
                            } else {
                                loadingDialog.dismiss();
                                EasyToast.showShort(context, uploadBean.getMsg());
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
                }
        );
    }

    public final void applyUploadResult(AppNewUpLoadBean uploadBean) {
        // The times and the check against other takes run only when the pick produced a path. A
        // stored hash that matches this upload but belongs to a different take marks the image as
        // reused and records that take's task id.
        if (!TextUtils.isEmpty(imagePath)) {
            adapter.getItems().get(selectedIndex).setPicCreateTime(picCreateTime);
            adapter.getItems().get(selectedIndex).setPicExifTime(picExifTime);
            //判断是否是别人的图
            for (SubmitImageBean submitImageBean : loadSubmitImages()) {
                if (!jdId.equals(submitImageBean.getRid()) && uploadBean.getData().getHash().equals(submitImageBean.getImageHash())) {
                    adapter.getItems().get(selectedIndex).setIsRepeat("1");//别人的图
                    adapter.getItems().get(selectedIndex).setRepeatrid(submitImageBean.getTid());
                }
            }
        }
        // Matching the step's expected hash marks the image as the user's own (uniform "1").
        if (!TextUtils.isEmpty(adapter.getItems().get(selectedIndex).getHash()) &&
                adapter.getItems().get(selectedIndex).getHash().equals(uploadBean.getData().getHash())) {
            //Hash值一样为自己的图
            adapter.getItems().get(selectedIndex).setUniform("1");
        }
        String uniformCur = adapter.getItems().get(selectedIndex).getUniform();
        // A name with this prefix sets uniform "2" unless it is already "1". A three-part name
        // supplies repeatrid from its middle part: "miduo_image&123&x.jpg" splits into three,
        // giving "123".
        if (!TextUtils.isEmpty(fileName) && fileName.startsWith("miduo_image&")) {
            if (!"1".equals(uniformCur)) {
                adapter.getItems().get(selectedIndex).setUniform("2");
            }
            String[] fileNamesArr = fileName.split("&");
            if (fileNamesArr.length == 3) {
                adapter.getItems().get(selectedIndex).setRepeatrid(fileNamesArr[1]);
            }
        }
        // The uploaded URL and hash are stored last. The submit check treats a non-empty
        // sjjtContentBack as a completed image step.
        adapter.getItems().get(selectedIndex).setSjjtContentBack(uploadBean.getData().getPic());
        adapter.getItems().get(selectedIndex).setHashSubmit(uploadBean.getData().getHash());
        adapter.notifyDataSetChanged();
    }

    private void addEditDataButton() {
        editDataButton = new TextView(this);
        editDataButton.setText("修改\n数据");
        editDataButton.setTextColor(getResources().getColor(R.color.white));
        editDataButton.setTextSize(12);
        editDataButton.setGravity(Gravity.CENTER);
        editDataButton.setBackgroundResource(R.drawable.bg_black_circle);
        // Turns a reviewed submission back into an editable one. Adapter task type "4" and visible
        // close buttons allow changes. The label becomes "重新提交", and verifying makes the next
        // submit send state "3".
        editDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setTaskType("4");
                adapter.setHideCloseButton(false);
                adapter.notifyDataSetChanged();
                buttonText = "重新提交";
                tvSubmit.setNormalText(buttonText);
                tvSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_login));
                tvSubmit.setTextColor(getResources().getColor(R.color.them_font_color));
                tvSubmit.setEnabled(true);
                editDataButton.setVisibility(View.GONE);
                verifying = true;
            }
        });
        editDataButton.setVisibility(View.GONE);
        // 设置控件的位置
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                DensityUtils.dp2px(this, 50), DensityUtils.dp2px(this, 50));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.bottomMargin = DensityUtils.dp2px(this, 80);
        params.rightMargin = DensityUtils.dp2px(this, 10);
        addContentView(editDataButton, params);
    }

    @Override
    public void saveImageWithPrefix(String savePath, String prefix) {
        // Adds "&", the task id and another "&" after the prefix, the separator that
        // applyUploadResult splits file names on.
        super.saveImageWithPrefix(savePath, prefix + "&" + getTaskIdExtra() + "&");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled. Other request codes are ignored.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia = PictureSelector.obtainSelectorList(data);
                    // Upload state is cleared before each pick. The per-image fields are
                    // overwritten in the loop, so with several images the times, path and name
                    // left are the last image's.
                    picTypes.clear();
                    imageFiles.clear();
                    imagePath = "";
                    picCreateTime = "";
                    picExifTime = "";
                    fileName = "";
                    for (LocalMedia media : selectedMedia) {
                        picTypes.add("pic");
                        imageFiles.add(new File(media.getAvailablePath()));
                        picExifTime = readExifDateTime(media.getPath());
                        imagePath = FileUtils.getPath(context, Uri.parse(media.getPath()));
                        picCreateTime = queryImageCreateTime(imagePath, media.getFileName());
                        fileName = media.getFileName();
                        LogUtil.e("TaskDetailActivity imageExifZTime:" + picExifTime);
                        LogUtil.e("TaskDetailActivity imageCreateTime:" + picCreateTime);
                        LogUtil.e("TaskDetailActivity imagePath:" + imagePath);
                        LogUtil.e("TaskDetailActivity imageFileName:" + fileName);
                    }

                    // Nothing is uploaded when the picker returned no media.
                    if (!imageFiles.isEmpty()) {
                        uploadImages(picTypes, imageFiles, fileName);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //读取图片创建时间
    public String queryImageCreateTime(String path, String fileName) {
        try {
            // From Android Q the row is matched by the DATA path and display name. Older versions
            // match the DATA column against the given path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Matches on both the file path and the display name, and also reads
                // RELATIVE_PATH.
                String selection = MediaStore.MediaColumns.DATA + "=? and " + MediaStore.Images.Media.DISPLAY_NAME + "=?";
                String[] selectionArgs = new String[]{path, fileName};
                String[] proj = {
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.RELATIVE_PATH,
                        MediaStore.Images.Media.MIME_TYPE,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_ADDED,
                        MediaStore.Images.Media.DATE_MODIFIED
                };//查询指定列
                Cursor imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, selection, selectionArgs, null);
                if (imageCursor != null && imageCursor.moveToFirst()) {
                    int imageId = imageCursor.getInt(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String fullPath = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH));
                    String mime = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                    String name = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    String addtime = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
                    String modifiedtime = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));
                    imageCursor.close();
                    LogUtil.e("TaskDetailActivity querySignImage path:" + fullPath);
                    LogUtil.e("TaskDetailActivity querySignImage name:" + name);
                    LogUtil.e("TaskDetailActivity querySignImage addtime:" + addtime);
                    LogUtil.e("TaskDetailActivity querySignImage modifiedtime:" + modifiedtime);
                    // DATE_ADDED holds epoch seconds, so it is multiplied by 1000 for Date and
                    // formatted in the device's time zone as "yyyy-MM-dd HH:mm:ss".
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long addedSeconds = new Long(addtime);
                    return sdf.format(new Date(addedSeconds * 1000L));
                }
            } else {
                // Matches on the DATA path alone and reads DATA as the full path.
                String selection = MediaStore.MediaColumns.DATA + "=?";
                String[] selectionArgs = new String[]{path};
                String[] proj = {
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.MIME_TYPE,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_ADDED,
                        MediaStore.Images.Media.DATE_MODIFIED
                };//查询指定列
                Cursor imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, selection, selectionArgs, null);
                if (imageCursor != null && imageCursor.moveToFirst()) {
                    int imageId = imageCursor.getInt(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String fullPath = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    String mime = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                    String name = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    String addtime = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
                    String modifiedtime = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));
                    imageCursor.close();
                    LogUtil.e("TaskDetailActivity querySignImage path:" + fullPath);
                    LogUtil.e("TaskDetailActivity querySignImage name:" + name);
                    LogUtil.e("TaskDetailActivity querySignImage addtime:" + addtime);
                    LogUtil.e("TaskDetailActivity querySignImage modifiedtime:" + modifiedtime);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long addedSeconds = new Long(addtime);
                    return sdf.format(new Date(addedSeconds * 1000L));
                }
            }
        } catch (Exception e) {

        }
        // Reached when no row matches or any step above throws, since the catch is empty. Callers
        // get null instead of a time.
        return null;
    }

    public final String readExifDateTime(String photoFilePath) {
        try {
            // Only TAG_DATETIME is returned, and it is null when the image has no such tag. Make
            // and model are only logged and the GPS reads are discarded. Any failure returns "".
            ExifInterface exifInterface = ExifHelper.fromPath(context, photoFilePath);
            String dateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            String deviceName = exifInterface.getAttribute(ExifInterface.TAG_MAKE);//手机品牌
            String deviceModel = exifInterface.getAttribute(ExifInterface.TAG_MODEL);//手机型号
            exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);//获取纬度
            exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);//获取经度
            exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);//获取纬度参考
            exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);//获取经度参考
            LogUtil.e("TaskDetailActivity ExifInterface datetime:" + dateTime);
            LogUtil.e("TaskDetailActivity ExifInterface deviceName:" + deviceName);
            LogUtil.e("TaskDetailActivity ExifInterface deviceModel:" + deviceModel);
            return dateTime;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
