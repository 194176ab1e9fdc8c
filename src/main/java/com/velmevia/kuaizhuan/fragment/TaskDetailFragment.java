/*
 * Shows one task's details to the current user and runs the sign-up and verification flow for it.
 * lazyLoad opens a loading dialog and posts the task id and user id to the renwu endpoint. The
 * parsed TaskBean fills the header, counters and step list adapter, and sets the submit button's
 * label from who owns the task and its pick state. That label text is the shared state: the click
 * listener and submitTask branch on it, and a successful submit rewrites it to the next stage.
 * Screenshot steps are filled through an image picker whose upload result is written into the step
 * at currentStepIndex, and the final submit sends every step item as JSON.
 */
package com.velmevia.kuaizhuan.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.ChatActivity;
import com.velmevia.kuaizhuan.activity.UserDetailActivity;
import com.velmevia.kuaizhuan.adapter.TaskDetailListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.AppNewUpLoadBean;
import com.velmevia.kuaizhuan.bean.TaskBean;
import com.velmevia.kuaizhuan.bean.UserJdBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import brilaza.LoginRedirector;
import brilaza.UserSession;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

import com.google.gson.reflect.TypeToken;

/**
 * Binds the task detail layout with ButterKnife and handles long clicks on the title and
 * description to copy their text.
 */
public class TaskDetailFragment extends BaseLazyFragment implements View.OnLongClickListener {

    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_zdsj)
    TextView tvZdsj;
    @BindView(R.id.tv_shsj)
    TextView tvShsj;
    @BindView(R.id.tv_repeatnum)
    TextView tvRepeatNum;
    @BindView(R.id.tv_sysl)
    TextView tvSysl;
    @BindView(R.id.tv_wcsl)
    TextView tvWcsl;
    @BindView(R.id.tv_submit)
    Button tvSubmit;
    @BindView(R.id.tv_shebei)
    TextView tvShebei;
    @BindView(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    @BindView(R.id.rv_renwu)
    RecyclerView rvRenwu;
    @BindView(R.id.tv_chat)
    LinearLayout tvChat;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_super_member_icon)
    ImageView ivSuperMemberIcon;
    /**
     * Set by the submit click handler's validation loop and read by submitTask to choose the
     * uniform parameter, so it must be recomputed before each verification submit.
     */
    public boolean hashMatched = false;
    /**
     * Created only after a successful load, so the submit validation loop and the upload callback
     * both depend on the load having finished first.
     */
    public TaskDetailListAdapter stepAdapter;
    public String jiedanId;//接单id
    public String publisherUid;
    public Context mContext;
    public Unbinder mUnbinder;
    /**
     * Starts as "0" and is overwritten with the argument "id" each time readTaskId runs.
     */
    public String taskId = "0";
    public Dialog loadingDialog;
    /**
     * These two lists run in parallel: index i of picTypeList is the part name for the file at
     * index i of picFiles, and both are rebuilt together on each picker result.
     */
    public List<String> picTypeList = new ArrayList<>();
    public List<File> picFiles = new ArrayList<>();
    public List<LocalMedia> selectImages = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment; the upload callback writes the
     * uploaded picture into the step item at this index.
     */
    public static int currentStepIndex = -1;
    public String price;
    public String taskTitle;
    public String taskNum;
    public String extraInfo;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the hosting activity as the context used for requests, toasts, dialogs and the
        // adapter's BaseActivity cast.
        mContext = getActivity();
        return inflater.inflate(R.layout.fragment_renwu_detail, container, false);
    }

    @Override
    public void setupViews() {
        // Vertical scrolling is turned off, so the step list does not scroll by itself or take
        // vertical drag gestures.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRenwu.setLayoutManager(mLayoutManager);
        rvRenwu.setItemAnimator(new DefaultItemAnimator());
        // Both views copy their text to the clipboard through onLongClick below.
        tvMiaoshu.setOnLongClickListener(this);
        tvTitle.setOnLongClickListener(this);
        // Must run before lazyLoad. setOnClickListener makes the button clickable again, so the
        // setClickable(false) calls made when the task loads only stick if the listener is already
        // set.
        bindListeners();
    }

    /**
     * Requires arguments that carry an "id" string. It is read again on every request, so taskId
     * always matches the arguments at the time of the call.
     */
    private String readTaskId() {
        taskId = getArguments().getString("id");
        return taskId;
    }

    @Override
    public void lazyLoad() {
        // The dialog is created only here, and submitTask and uploadPics reuse it, so lazyLoad
        // must run before either of them.
        loadingDialog = Utils.showLoadingDialog(mContext);
        loadingDialog.show();
        loadTaskDetail();
    }

    // 加载任务信息
    private void loadTaskDetail() {
        // Captured before the request so the callback can compare it with the publisher's uid and
        // decide whether this is the user's own task.
        final String currentUserId = UserSession.getInstance().getUserId();
        HashMap<String, String> params = new HashMap<>(1);
        params.put("rid", readTaskId());
        params.put("uid", currentUserId);
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "renwu", "renwu",
            params,
            new ResponseCallback(mContext) {
            @Override
            public void onSuccess(String response) {
                // Any exception while parsing or binding is caught and printed. The dialog is
                // dismissed first, so it closes even if parsing fails.
                try {
                    loadingDialog.dismiss();
                    TaskBean taskBean = new Gson().fromJson(response, TaskBean.class);
                    if (taskBean.getCode() == 0) {
                        // Pick state "4" is the resubmit case. Earlier answers are merged into the
                        // steps before the adapter is built, so they appear again in the list.
                        if ("4".equals(taskBean.getData().getJdstate())){//重复提交
                            mergeStepDetails(taskBean);
                        }
                        // Tapping the avatar opens the publisher's profile, passing the publisher
                        // uid as "id".
                        SimpleDraweeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, UserDetailActivity.class).putExtra("id", taskBean.getData().getUid()));
                            }
                        });
                        SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(taskBean.getData().getHeadpic()));
                        taskNum = taskBean.getData().getNum();
                        price = taskBean.getData().getPrice();
                        taskTitle = taskBean.getData().getTitle();
                        tvTitle.setText(taskTitle);
                        tvType.setText(taskBean.getData().getClassname() + " | " + taskBean.getData().getXiangmu());
                        tvPrice.setText("￥" + price);
                        String shebei = taskBean.getData().getShebei();

                        // Device codes: "1" means Android and iOS, "2" Android only and "3" iOS
                        // only. Any other value leaves the view's text unchanged.
                        if (shebei.equals("1")) {
                            tvShebei.setText("支持设备：安卓  苹果");
                        } else if (shebei.equals("2")) {
                            tvShebei.setText("支持设备：安卓");
                        } else if (shebei.equals("3")) {
                            tvShebei.setText("支持设备：苹果");
                        }
                        publisherUid = taskBean.getData().getUid();

                        // The pick record is absent when the user has not taken this task, and
                        // jiedanId then stays as it was; the chat handler relies on it being set.
                        if (taskBean.getData().getJiedan() != null) {
                            jiedanId = taskBean.getData().getJiedan().getId();
                        }

                        // When the current user published the task, the label comes from the
                        // task's review state rather than the pick state. The button is made
                        // unclickable, and none of these labels matches a branch in the click
                        // listener anyway.
                        if (taskBean.getData().getUid().equals(currentUserId)) {
                            //用户自己的
                            String taskStatus = taskBean.getData().getState();
                            if ("0".equals(taskStatus)) {
                                tvSubmit.setText("待审核");
                            } else if ("1".equals(taskStatus)) {
                                tvSubmit.setText("悬赏中");
                            } else if ("2".equals(taskStatus)) {
                                tvSubmit.setText("未通过");
                            } else if ("3".equals(taskStatus)) {
                                tvSubmit.setText("已暂停");
                            } else if ("5".equals(taskStatus)) {
                                tvSubmit.setText("已下架");
                            } else if ("".equals(taskStatus)) {
                                tvSubmit.setText("UNKNOWN");
                            }

                            // Both branches set white text. Only states other than "1" (active)
                            // also get the dark background.
                            if ("1".equals(taskStatus)) {
                                tvSubmit.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tvSubmit.setTextColor(getResources().getColor(R.color.white));
                                tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login_dark));
                            }
                            tvSubmit.setClickable(false);
                        } else if (taskBean.getData().getJdstate().equals("0") || taskBean.getData().getJdstate().equals("5") || taskBean.getData().getJdstate().equals("6")) {
                            tvSubmit.setText("立即报名");
                            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login));
                        } else if (taskBean.getData().getJdstate().equals("1")) {
                            // State "1" means the task is taken, so the label asks the user to
                            // submit verification. The click listener keys on this exact text.
                            tvSubmit.setText("提交验证");
                            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login));
                        } else if (taskBean.getData().getJdstate().equals("2")) {
                            // States "2" and "3" are final for the picker: a dark background, and
                            // the click is disabled.
                            tvSubmit.setText("审核中");
                            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login_dark));
                            tvSubmit.setTextColor(getResources().getColor(R.color.white));

                            tvSubmit.setClickable(false);
                        } else if (taskBean.getData().getJdstate().equals("3")) {
                            tvSubmit.setText("已完成");
                            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login_dark));
                            tvSubmit.setTextColor(getResources().getColor(R.color.white));
                            tvSubmit.setClickable(false);
                        } else if (taskBean.getData().getJdstate().equals("4")) {
                            tvSubmit.setText("重新提交");
                            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login));
                        }

                        LogUtil.e("RenWuDetailActivity tasktype---->" + taskBean.getData().getType() + "  --- taskdays" + taskBean.getData().getRepeatnum());

                        // Type "2" is daily repeatable. For example, repeatnum "3" gives "once a
                        // day, can do 3 days", while "0" gives "unlimited days".
                        if (taskBean.getData().getType().equals("2")) {
                            String repeatnum = taskBean.getData().getRepeatnum();
                            String repeattext = "每天1次，" + (repeatnum.equals("0") ? ("不限天数") : ("可做" + repeatnum + "天"));
                            tvRepeatNum.setVisibility(View.VISIBLE);
                            tvRepeatNum.setText(repeattext);
                        } else if (taskBean.getData().getType().equals("3")) {
                            String repeatnum = taskBean.getData().getRepeatnum();
                            String repeattext = (repeatnum.equals("0") ? ("不限次数") : (" 可做" + repeatnum + "次")) + "，不限天数";
                            tvRepeatNum.setText(repeattext);
                            tvRepeatNum.setVisibility(View.VISIBLE);
                        }

                        tvMiaoshu.setText(taskBean.getData().getShuoming());
                        //剩余数量
                        String left = taskBean.getData().getLastnum();
                        tvSysl.setText(left);
                        //完成数量
                        String finished = taskBean.getData().getGetnum();
                        tvWcsl.setText(finished);
                        String pickTaskTime = taskBean.getData().getJiedantime();
                        // Both the pick time limit and the review time are sent as hour counts and
                        // turned into readable text by formatDuration.
                        tvZdsj.setText(formatDuration(pickTaskTime));
                        String auditTime = taskBean.getData().getShenhe();
                        tvShsj.setText(formatDuration(auditTime));

                        // Level "1" shows the super member icon, and any other value hides it.
                        if("1".equals(taskBean.getData().getLevel())){
                            ivSuperMemberIcon.setVisibility(View.VISIBLE);
                        }else {
                            ivSuperMemberIcon.setVisibility(View.GONE);
                        }

                        // The adapter receives the step list together with the pick state, which
                        // it can use to decide how each step is shown for this stage.
                        stepAdapter = new TaskDetailListAdapter(taskBean.getData().getBuzhou(),
                                taskBean.getData().getJdstate(),(BaseActivity)mContext);
                        rvRenwu.setAdapter(stepAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                // A network failure only closes the dialog and logs the error, so the views keep
                // their layout defaults.
                loadingDialog.dismiss();
                volleyError.printStackTrace();
            }
        });
    }

    /**
     * Both listeners first check the session. A user who is not logged in is sent through
     * LoginRedirector.logout and nothing else happens.
     */
    public void bindListeners() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginRedirector.getInstance().logout();
                    return;
                }

                // The button's visible text picks the action. Labels such as "pending review" or
                // "completed" match no branch, so clicking them does nothing.
                if (tvSubmit.getText().toString().equals("立即报名")) {
                    submitTask();
                } else if (tvSubmit.getText().toString().equals("提交验证") || tvSubmit.getText().toString().equals("重新提交")) {
                    // Reset before each check so an earlier match does not carry over into this
                    // submit.
                    hashMatched = false;
                    String hashNotMatchTips = null;
                    // Walks the steps in order and stops at the first one that is incomplete. A
                    // type "5" step needs an uploaded screenshot and a type "6" step needs entered
                    // text. For example, an empty screenshot at index 2 yields the message for
                    // step 3. hashMatched turns true when any checked screenshot step has a stored
                    // hash equal to the hash returned by its upload.
                    for (int j = 0; j < stepAdapter.getItems().size(); j++) {
                        if (stepAdapter.getItems().get(j).getItemType().equals("5")) {
                            if (TextUtils.isEmpty(stepAdapter.getItems().get(j).getSjjtContentBack())) {
                                hashNotMatchTips = "第" + (j + 1) + "步需要提交验证图，请上传后再提交！";
                                break;
                            } else if (!TextUtils.isEmpty(stepAdapter.getItems().get(j).getHash()) &&
                                    !TextUtils.isEmpty(stepAdapter.getItems().get(j).getHashSubmit()) &&
                                    stepAdapter.getItems().get(j).getHash().equals(stepAdapter.getItems().get(j).getHashSubmit())) {
                                hashMatched = true;
                            }
                        }
                        if (stepAdapter.getItems().get(j).getItemType().equals("6")) {
                            if (TextUtils.isEmpty(stepAdapter.getItems().get(j).getSjxxcontentBack())) {
                                hashNotMatchTips = "第" + (j + 1) + "步需按要求输入相应内容！";
                                break;
                            }
                        }
                    }
                    // An incomplete step shows its message and stops, so no confirmation dialog
                    // opens.
                    if (!TextUtils.isEmpty(hashNotMatchTips)) {
                        EasyToast.showShort(mContext, hashNotMatchTips);
                        return;
                    }

                    // A matched hash chooses the stronger warning that the screenshot failed the
                    // check. Otherwise a general warning about following the task rules is shown.
                    String text = hashMatched ?
                            "系统检测到您提交的截图不合格，继续提交有可能面临<font color='red'>封号</font>的风险~" :
                            "请按照悬赏要求提交验证信息，乱提交一律<font color='red'>封号！</font>";
                    final CommomDialog dialog = new CommomDialog(mContext, R.style.dialog, text, new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Only the confirm button goes on to submitTask. Cancel just closes
                            // the dialog, and the entered step data stays in the adapter.
                            if (confirm) {
                                dialog.dismiss();
                                submitTask();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.setPositiveButton("确认提交");
                    dialog.setNegativeButton("我再想想");
                    dialog.setContentTextSize(16);
                    dialog.setContentTextAlign(2);
                    dialog.setTitle("温馨提示");
                    dialog.show();//显示对话框
                }
            }
        });

        tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginRedirector.getInstance().logout();
                    return;
                }
                String currentUserId = UserSession.getInstance().getUserId();
                // A publisher cannot chat with themselves. publisherUid stays null until a load
                // succeeds.
                if (currentUserId.equals(publisherUid)) {
                    EasyToast.showShort(mContext, "悬赏主就是自己哦");
                    return;
                }
                // Chat needs a pick id, from the load or from a successful submit, and the button
                // must have left the sign-up stage. The pick id and task id are passed to the chat
                // screen.
                if (!TextUtils.isEmpty(jiedanId) && !"立即报名".equals(tvSubmit.getText())) {
                    mContext.startActivity(new Intent(mContext, ChatActivity.class)
                            .putExtra("jid", jiedanId)
                            .putExtra("fid", readTaskId())
                            .putExtra("type", "0"));
                } else {
                    EasyToast.showShort(mContext, "没有业务往来，请先报名！");
                }
            }
        });
    }

    // 映射工具方法
    public String formatDuration(String hours) {
        // Maps the common hour counts to fixed labels, such as "24" to one day and "120" to five
        // days. Any other value falls through to the number followed by the hours suffix, so "30"
        // becomes "30 hours".
        return  "1".equals(hours) ? "1小时" :
                "6".equals(hours) ? "6小时" :
                        "12".equals(hours) ? "12小时" :
                                "24".equals(hours) ? "一天" :
                                        "48".equals(hours) ? "两天" :
                                                "72".equals(hours) ? "三天" :
                                                        "96".equals(hours) ? "四天" :
                                                                "120".equals(hours) ? "五天" :
                                                                        hours + "小时";
    }

    /**
     * Puts the text on the system clipboard as plain text and confirms with a short toast.
     */
    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        EasyToast.showShort(mContext, "复制成功");
    }

    @Override
    public boolean onLongClick(View v) {
        copyToClipboard(((TextView) v).getText().toString());
        return true;
    }

    /**
     * Restores earlier answers for a resubmit by parsing the pick record's detail JSON as a list
     * of steps. Items are paired with the task's steps by position: detail item j updates step j.
     * Only the text of type "6" steps and the screenshot of type "5" steps are copied. Any
     * exception, for example a detail list longer than the step list, is caught, and the steps
     * merged before it stay updated.
     */
    private void mergeStepDetails(TaskBean taskBean) {
        try {
            String detailJson = taskBean.getData().getJiedan().getDetail();
            if (!TextUtils.isEmpty(detailJson)) {
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<TaskBean.DataBean.BuzhouBean>>() {}.getType();

                List<TaskBean.DataBean.BuzhouBean> details = gson.fromJson(detailJson, listType);
                int j = 0;
                for (TaskBean.DataBean.BuzhouBean itemDetail : details) {
                    if ("6".equals(itemDetail.getItemType())) {
                        taskBean.getData().getBuzhou().get(j).setSjxxcontentBack(itemDetail.getSjxxcontentBack());
                    }
                    if ("5".equals(itemDetail.getItemType())) {
                        taskBean.getData().getBuzhou().get(j).setSjjtContentBack(itemDetail.getSjjtContentBack());
                    }
                    j++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitTask() {
        // Reuses the dialog created in lazyLoad.
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>(2);
        params.put("rid", readTaskId());
        // Signing up sends state "1" with the task id only. A verification submit sends state "2",
        // plus uniform ("2" when a hash matched, otherwise "1") and every step item serialized as
        // JSON.
        if (tvSubmit.getText().toString().equals("立即报名")) {
            params.put("state", "1");
        } else {
            if (hashMatched) {
                params.put("uniform", "2");
            } else {
                params.put("uniform", "1");
            }
            params.put("state", "2");
            String cyDetail = new Gson().toJson(stepAdapter.getItems());
            params.put("detail", cyDetail);
        }
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "userjd", "userjd",
            params,
            new ResponseCallback(mContext) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    UserJdBean userJdBean = new Gson().fromJson(response, UserJdBean.class);
                    EasyToast.showShort(mContext, userJdBean.getMsg());
                    // On success the server's data becomes the pick id, which enables chat. The
                    // label then moves one stage forward: a submit or resubmit becomes "pending
                    // review" and unclickable with close buttons hidden, while a sign-up becomes
                    // "submit verification".
                    if (userJdBean.getCode() == 0) {
                        jiedanId = userJdBean.getData();
                        if (tvSubmit.getText().toString().equals("提交验证")) {
                            tvSubmit.setText("待审核");
                            tvSubmit.setTextColor(getResources().getColor(R.color.white));
                            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login_dark));
                            tvSubmit.setClickable(false);
                            stepAdapter.setHideCloseButton(true);
                            stepAdapter.notifyDataSetChanged();
                        } else if (tvSubmit.getText().toString().equals("重新提交")) {
                            tvSubmit.setText("待审核");
                            tvSubmit.setTextColor(getResources().getColor(R.color.white));
                            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login_dark));
                            tvSubmit.setClickable(false);
                            stepAdapter.setHideCloseButton(true);
                            stepAdapter.notifyDataSetChanged();
                        } else if (tvSubmit.getText().toString().equals("立即报名")) {
                            tvSubmit.setText("提交验证");
                            // Gives the adapter pick state "1", the same code the load path maps
                            // to the verification label, and the notify call redraws the steps in
                            // that mode.
                            stepAdapter.setTaskType("1");
                            stepAdapter.notifyDataSetChanged();
                            tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                loadingDialog.dismiss();
                volleyError.printStackTrace();
            }
        });
    }

    /**
     * Nothing is paused or released when the fragment becomes invisible.
     */
    @Override
    public void onInvisible() {

    }

    /**
     * 上传图片
     */
    private void uploadPics(List<String> picTypes, List<File> files) {
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", "4");
        RequestFactory.createUploadRequest(mContext, ServerUrls.appUrl + "picupload", picTypes, files, params,
            new ResponseCallback(mContext) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    AppNewUpLoadBean appNewUpLoadBean = new Gson().fromJson(response, AppNewUpLoadBean.class);
                    if (appNewUpLoadBean.getCode() == 0) {
                        EasyToast.showShort(mContext, appNewUpLoadBean.getMsg());
                        stepAdapter.getItems().get(currentStepIndex).setSjjtContentBack(appNewUpLoadBean.getData().getPic());
                        stepAdapter.getItems().get(currentStepIndex).setHashSubmit(appNewUpLoadBean.getData().getHash());
                        stepAdapter.notifyDataSetChanged();
                    } else {
                        EasyToast.showShort(mContext, appNewUpLoadBean.getMsg());
                    }
                } catch (Exception e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                volleyError.printStackTrace();
            }
        });
    }

    /**
     * 选择照片后结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only while this fragment reports itself visible. A fragment that is
        // not visible ignores picker results.
        if (getUserVisibleHint()) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    switch (requestCode) {
                        case PictureConfig.CHOOSE_REQUEST: {
                            // 图片选择
                            selectImages = PictureSelector.obtainSelectorList(data);
                            picTypeList.clear();
                            picFiles.clear();
                            for (LocalMedia info : selectImages) {
                                picTypeList.add("pic");
                                picFiles.add(new File(info.getAvailablePath()));
                            }
                            // An empty selection shows a failure toast and starts no upload.
                            if (picFiles.isEmpty()) {
                                EasyToast.show(mContext, "图片获取失败！");
                                return;
                            } else {
                                uploadPics(picTypeList,picFiles);
                            }
                            break;
                        }
                        default:break;
                    }
                    break;
                default:break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returns. The binding is released
        // in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references when the view is destroyed, so no view field should
        // be used after this point.
        mUnbinder.unbind();
    }
}
