/*
 * Collects a problem report: the user picks one reason from a list passed in by Intent, writes at
 * least ten non-blank characters, and may attach up to picLimit images. Each picked image is
 * uploaded at once. The server's returned string is kept in picBeans for submission and in
 * localMediaList for the thumbnail grid, so the two lists grow in step. Submitting first asks for
 * confirmation in a dialog. It then posts the reason, the text and the JSON-encoded picture list,
 * and closes the screen when the server answers with code 0.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.GridSpacingItemDecoration;
import com.library.libcommon.utils.GsonUtil;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.view.imageGrid.FullyGridLayoutManager;
import com.library.libcommon.view.imageGrid.GridImageAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.ProblemFeedbackAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.CodeBean;
import com.velmevia.kuaizhuan.bean.GetChatMsgBean;
import com.velmevia.kuaizhuan.bean.PicBean;
import com.velmevia.kuaizhuan.bean.ProblemFbCheckBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

import permission.PermissionInterceptor;

import callback.ResponseCallback;

/**
 * 问题反馈界面
 */
public class ProblemFeedbackActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.recycler_check)
    RecyclerView recyclerCheck;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_image)
    RecyclerView recyclerImage;
    @BindView(R.id.tv_recycler_hint)
    TextView tvRecyclerHint;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    public GridImageAdapter imageAdapter;
    public ProblemFeedbackAdapter reasonAdapter;
    /**
     * Thumbnails shown by imageAdapter; an entry is added only after a successful upload, with the
     * server's returned string as its path.
     */
    public List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Uploaded picture references sent on submit; index i matches localMediaList index i, which
     * onDelete relies on when removing by position.
     */
    public List<PicBean> picBeans = new ArrayList<>();
    /**
     * Reused for every upload: cleared and refilled with one "pic" type and one file each time an
     * image is picked.
     */
    public List<String> uploadTypes = new ArrayList<>();
    public List<File> uploadFiles = new ArrayList<>();
    /**
     * Maximum number of images in the grid; overwritten from the Intent in initData, default 3.
     */
    public int picLimit = 3;
    /**
     * Index of the checked reason row, or -1 before any row is picked.
     */
    public int checkedPosition = -1;
    public List<String> reasons;
    /**
     * Created in initEvent; uploadImage and sendFeedback show it without a null check, so it must
     * exist before either runs.
     */
    public Dialog loadingDialog;
    public List<String> pendingStrings = new ArrayList<>();
    /**
     * selectedReason stays null until a reason row is tapped, and while it is empty submission is
     * refused.
     */
    public String feedbackId, selectedReason;


    public GridImageAdapter.OnAddPicClickListener imageAddListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the image gallery limited to one selection; the result comes back in
            // onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(ProblemFeedbackActivity.this)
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
    };

    /**
     * Must run after picLimit is read from the Intent, since setSelectMax takes its current value.
     */
    public final void initImageRecycler() {
        imageAdapter = new GridImageAdapter(this, imageAddListener);
        imageAdapter.setList(localMediaList);
        imageAdapter.setSelectMax(picLimit);
        RecyclerView.LayoutManager layoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Adds the spacing decoration only once, so calling this method again does not stack extra
        // gaps between the four grid columns.
        if (recyclerImage.getItemDecorationCount() == 0) {
            recyclerImage.addItemDecoration(new GridSpacingItemDecoration( 4, 20, false));
        }
        recyclerImage.setLayoutManager(layoutManager);
        recyclerImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (localMediaList.size() > 0) {
                    LocalMedia media = localMediaList.get(position);
                    // Only mime-type code 1 from the library opens the full-screen preview at the
                    // tapped index; other codes do nothing.
                    int mimeType = com.luck.picture.lib.config.PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case 1:
                            PictureSelector.create(ProblemFeedbackActivity.this)
                                    .openPreview()
                                    .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                                    .setImageEngine(ImageEngineHelper.getImageEngine())
                                    .startActivityPreview(position, false, (ArrayList<LocalMedia>) localMediaList);
                            break;
                    }
                }
            }
        });
        imageAdapter.setOnDeleteListener(new GridImageAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Removes the uploaded reference at the same index as the deleted thumbnail; the
                // bounds check ignores positions with no matching entry. When the last one goes,
                // the empty-grid hint is shown again.
                if (position != RecyclerView.NO_POSITION && position < picBeans.size()) {
                    picBeans.remove(position);
                    if (picBeans == null || picBeans.size() == 0) {
                        tvRecyclerHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        imageAdapter.setList(localMediaList);
        imageAdapter.notifyDataSetChanged();
    }




    @Override
    public void initData() {
        // The default of 3 applies when the caller passes no limit.
        picLimit = getIntent().getIntExtra("taskreasonpiclimit",3);
        reasons = getIntent().getStringArrayListExtra("taskdisplayreason");
        feedbackId = getIntent().getStringExtra("fid");
        recyclerCheck.setLayoutManager(new LinearLayoutManager(this));
        reasonAdapter = new ProblemFeedbackAdapter();
        recyclerCheck.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ProblemFbCheckBean> dataBeans = adapter.getData();
                if(dataBeans != null && dataBeans.size() > position){
                    ProblemFbCheckBean bean = null;
                    // Tapping the row that is already checked changes nothing, so a reason can be
                    // switched but not cleared. Example: with row 0 checked, tapping row 2 checks
                    // row 2, unchecks row 0 and sets checkedPosition to 2.
                    if (checkedPosition != position) {
                        bean = dataBeans.get(position);
                        selectedReason = bean.getProblem();
                        dataBeans.get(position).setCheck(true);
                        // The bounds guard skips unchecking when the old index is -1 or lies past
                        // the current list.
                        if(checkedPosition != -1 && checkedPosition < dataBeans.size()) dataBeans.get(checkedPosition).setCheck(false);
                        checkedPosition = position;
                        reasonAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Builds one unchecked row per reason string; a missing extra yields an empty list.
        List<ProblemFbCheckBean> checkBeans = new ArrayList<>();
        if(reasons != null) {
            for (String reson : reasons) {
                ProblemFbCheckBean item = new ProblemFbCheckBean();
                item.setProblem(reson);
                item.setCheck(false);
                checkBeans.add(item);
            }
        }
        reasonAdapter.setNewData(checkBeans);
        // Runs last so that picLimit already holds the Intent value.
        initImageRecycler();
    }

    @Override
    public void initListener() {
    }



    @Override
    public void initEvent() {
        loadingDialog = Utils.showLoadingDialog(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_feedback;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is used, matching the single-selection limit
                    // set when the gallery was opened.
                    if (PictureSelector.obtainSelectorList(data).size() == 0) return;
                    LocalMedia localMedia = PictureSelector.obtainSelectorList(data).get(0);
                    // Clearing first keeps each upload request to exactly one file.
                    uploadTypes.clear();uploadFiles.clear();
                    uploadTypes.add("pic");
                    uploadFiles.add(new File(localMedia.getAvailablePath()));
                    if (uploadFiles.isEmpty()) {
                        EasyToast.show(context, "图片获取失败！");
                        return;
                    }else{
                        uploadImage(uploadTypes, uploadFiles);
                    }
                    break;
            }
        }
    }

    /**
     * Sends the files as an upload request with the fixed param type 1; nothing is added to the
     * grid until the server answers with code 0.
     */
    private void uploadImage(List<String> typeList , List<File> fileList) {
        loadingDialog.show();
        Map params = new HashMap(2);
        params.put("type", "1");
        RequestFactory.createUploadRequest(context,ServerUrls.appUrl + "appupload", typeList, fileList,
                params, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();
                        // Parse failures are only logged, and the loading dialog is already
                        // dismissed by then.
                        try {
                            CodeBean codeBean = new Gson().fromJson(response, CodeBean.class);
                            EasyToast.showShort(context, codeBean.getMsg());
                            if(codeBean.getCode() == 0){
                                PicBean picBean = new PicBean();
                                // The response data string is stored both as the submitted picture
                                // value and as the thumbnail path.
                                picBean.setPic(codeBean.getData());
                                picBeans.add(picBean);
                                LocalMedia media = new LocalMedia();
                                media.setPath(codeBean.getData());
                                localMediaList.add(media);
                                imageAdapter.setList(localMediaList);
                                imageAdapter.notifyDataSetChanged();
                                // Hides the empty-grid hint once at least one image is present.
                                if(localMediaList != null && localMediaList.size() > 0) {
                                    tvRecyclerHint.setVisibility(View.GONE);
                                }
                            }
                        }catch (Exception e){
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
     * Posts the feedback as a chat message with fixed lastmsgid, jid, exttype and type values.
     * pics is a JSON array of picBeans, or an empty string when no image was uploaded.
     */
    private void sendFeedback(String pics,String text,String reason){
        loadingDialog.show();
        Map<String, String> params = new HashMap<>(1);
        params.put("lastmsgid", "1");
        params.put("fid", feedbackId);
        params.put("jid", "0");
        params.put("exttype", "1");
        params.put("type", "3");
        params.put("pics",pics);
        params.put("text",text);
        params.put("reason",reason);
        RequestFactory.createSignedPostWithRetry(context,ServerUrls.appUrl + "sendchatmsg",
                "sendchatmsg", params, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            GetChatMsgBean getChatMsgBean = new Gson().fromJson(response, GetChatMsgBean.class);
                            EasyToast.showShort(context, getChatMsgBean.getMsg());
                            // Closes the screen only on code 0; any other code just shows the
                            // server message and keeps the user's input.
                            if(getChatMsgBean.getCode() == 0) finish();
                        } catch (Exception e) {
                            // A response that cannot be parsed shows a generic error message
                            // instead.
                            EasyToast.showShort(context, R.string.internal_error);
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

    @OnClick({R.id.rl_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                // The checks run in order, reason first and then text; each failure shows a toast
                // and stops there.
                if(TextUtils.isEmpty(selectedReason)){
                    EasyToast.showShort(context,"请选择反馈原因！");
                    return;
                }
                // The text must be at least 10 characters after trimming. For example, "  short  "
                // trims to 5 characters and is rejected, and the field's hint is shown as the
                // message.
                if (TextUtils.isEmpty(etContent.getText().toString().trim()) ||  etContent.getText().toString().trim().length() < 10) {
                    EasyToast.showShort(context, etContent.getHint().toString());
                    return;
                }
                // The warning wording depends on whether any image has been uploaded.
                String hintString = picBeans.size() > 0 ? "请确认提交的信息真实有效，乱反馈一律<font color='red'>封号</font>,是否继续反馈？"
                        : "不提供有效证据截图，有可能缺失证据，是否继续反馈？";
                CommomDialog dialog = new CommomDialog(context, R.style.dialog, hintString, new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only a confirm sends the request; the dialog is dismissed for both
                        // answers.
                        if (confirm) {
                            //处理业务
                            if(picBeans.size()>0) {
                                // The text is sent untrimmed, even though validation used the
                                // trimmed length.
                                String pics = GsonUtil.toJsonString(picBeans);
                                sendFeedback(pics,etContent.getText().toString(),selectedReason);
                            } else sendFeedback("",etContent.getText().toString(),selectedReason);
                        }
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("确认提交");
                dialog.setNegativeButton("我再想想");
                dialog.setContentTextSize(16f);
                dialog.setContentTextAlign(2);
                dialog.setTitle("温馨提示");
                dialog.show();
                break;
        }
    }
}
