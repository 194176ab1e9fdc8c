/*
 * Runs a feedback form: the user types a required message, an optional title and phone number, and
 * may attach one image picked from the gallery. Picking an image uploads it at once, and the
 * parsed upload response is kept in uploadResult. Pressing submit then sends the form text
 * together with that response's data, or an empty string if no upload has come back yet.
 * loadingDialog is made in initEvent, shown when submit is pressed, and closed by whichever
 * network callback finishes. A server reply with code 0 to the submit closes the screen.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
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
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.AppUpLoadBean;
import com.velmevia.kuaizhuan.bean.CodeBean;
import com.velmevia.kuaizhuan.bean.PicBean;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

import permission.PermissionInterceptor;

import media.MediaLauncher;

import callback.ResponseCallback;

//用户反馈
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Made in initEvent. onClick and both network callbacks assume it exists, so initEvent must
     * run before the user can press submit.
     */
    public Dialog loadingDialog;//加载旋转框

    /**
     * onActivityResult replaces this with a new list rather than changing it, so the adapter has
     * to be handed the new list again through setList.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public GridImageAdapter imageAdapter;
    /**
     * This only limits the grid's add slot. The gallery applies its own separate limit through
     * setMaxSelectNum(1), so changing the count means changing both.
     */
    public int maxSelectNum = 1;
    /**
     * Opens the gallery for images only. The pick comes back through onActivityResult with
     * CHOOSE_REQUEST, which is the only request code that method handles.
     */
    public GridImageAdapter.OnAddPicClickListener addPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(FeedBackActivity.this).openGallery(SelectMimeType.ofImage())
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
     * Null until an upload callback parses a reply. After that it holds the latest reply whatever
     * its code, and both submit and tapping the grid item read its getData().
     */
    public AppUpLoadBean uploadResult;//图片上传返回对象
    /**
     * Kept in step with imageFiles by index: each picked file gets one "pic" entry, so both lists
     * are always the same length.
     */
    public List<String> picTypes = new ArrayList<>();
    public List<File> imageFiles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_pingjia_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this call, so any code that touches the views
        // has to run after it.
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {
        loadingDialog = Utils.showLoadingDialog(context);
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Four columns, scrolling vertically. With maxSelectNum at 1, at most one slot is ever
        // filled.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FeedBackActivity.this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(FeedBackActivity.this, addPicClickListener);
        imageAdapter.setList(selectedMedia);
        imageAdapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // An empty list has nothing to index, so a tap on the bare add slot does nothing
                // here.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    // A mime category of 2 goes to the video player with the local path. Any other
                    // type shows the image that was uploaded, not the local file, so nothing
                    // happens until an upload reply exists.
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case 2:
                            // 预览视频
                            MediaLauncher.playVideo(FeedBackActivity.this, media.getAvailablePath(), null);
                            break;
                        default:
                            if (uploadResult != null)
                                ((BaseActivity) context).showImageDialog(uploadResult.getData());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.btn_submit://反馈提交
                // Only the content is required. The title and phone fields may be blank and are
                // sent as empty strings.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    EasyToast.showShort(context, "请留下您的宝贵意见！");
                    return;
                }
                if (Utils.isConnected(context)) {
                    loadingDialog.show();
                    // If no upload reply has arrived, for example the user submits while the
                    // upload is still running, the feedback is sent with an empty picture value.
                    if (uploadResult != null)
                        submitFeedback(uploadResult.getData());
                    else
                        submitFeedback("");
                } else {
                    EasyToast.showShort(context, R.string.Networkexception);
                }
                break;
        }
    }

    private void submitFeedback(String pic) {

        HashMap<String, String> params = new HashMap<>(2);
        params.put("title", etTitle.getText().toString().trim());
        params.put("content", etContent.getText().toString().trim());
        params.put("telphone", etTel.getText().toString().trim());
        PicBean picData = new PicBean();
        picData.setPic(pic);
        // The picture value is wrapped in a PicBean and serialised, so the "pic" parameter carries
        // a JSON string rather than the bare value.
        params.put("pic", GsonUtil.toJsonString(picData));

        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "yijian", "yijian", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String result) {
                try {
                    // The dialog is closed before parsing, so a malformed reply that throws below
                    // still leaves no spinner; the error is only printed and the screen stays
                    // open.
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    CodeBean data = gson.fromJson(result, CodeBean.class);
                    EasyToast.showShort(context, data.getMsg());
                    // Only code 0 closes the screen. Any other code shows the server's message and
                    // leaves the form as it is, so the user can try again.
                    if (data.getCode() == 0) {
                        FeedBackActivity.this.finish();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through, leaving the earlier selection and
        // uploadResult unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectedMedia = PictureSelector.obtainSelectorList(data);
            // Cleared first so the lists hold only the current pick and not files from an earlier
            // one.
            picTypes.clear();
            imageFiles.clear();
            for (LocalMedia local : selectedMedia) {
                picTypes.add("pic");
                imageFiles.add(new File(local.getAvailablePath()));
            }
            // An empty result stops here without refreshing the grid or uploading, so any earlier
            // uploadResult stays in use.
            if (imageFiles.isEmpty()) {
                EasyToast.show(context, "图片获取失败！");
                return;
            }
            imageAdapter.setList(selectedMedia);
            imageAdapter.notifyDataSetChanged();
            // The upload starts as soon as an image is picked, well before submit, so that
            // submitFeedback can send the server's reference rather than the file.
            uploadImages(picTypes, imageFiles);
        }
    }

    private void uploadImages(List<String> picTypes, List<File> files) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", "1");
        RequestFactory.createUploadRequest(context, ServerUrls.appUrl + "appupload", picTypes, files, params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                try {
                    Gson gson = new Gson();
                    // Stored before its code is checked, so a reply with a non-zero code still
                    // replaces the earlier result and is what submit will send.
                    uploadResult = gson.fromJson(result, AppUpLoadBean.class);
                    if (uploadResult.getCode() == 0) {
                        EasyToast.showShort(context, uploadResult.getMsg());
                    } else {
                        EasyToast.showShort(context, uploadResult.getMsg());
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
}
