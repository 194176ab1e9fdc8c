/*
 * Runs a feedback form that collects a title, content and phone number plus at most one image, and
 * posts them to the server. Picking an image uploads it at once to the "appupload" endpoint. The
 * parsed reply is kept in the response field, and its data string later serves as the image URL,
 * both for previewing the tile and for the "pic" parameter of the feedback post. Submitting posts
 * to "yijian" and closes the screen when the server answers with code 0. The loading dialog built
 * in initEvent is shared by both requests, and their callbacks dismiss it.
 */
package com.melmedor.jianbao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.PicBean;
import com.melmedor.jianbao.bean.StringDataBean;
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

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;
import permission.PermissionInterceptor;
import media.MediaLauncher;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JobFeedBackActivity extends JbBaseActivity implements View.OnClickListener {

    public EditText contentEdit;
    public EditText titleEdit;
    public EditText telEdit;
    public Button submitButton;
    public RecyclerView recyclerView;

    public ImageView toolbarLeftImage;
    public TextView toolbarLeftText;
    public TextView toolbarTitle;
    public ImageView toolbarRightImage;
    public TextView toolbarRightText;
    public Toolbar toolbar;
    /**
     * Backing list of the picker grid. onActivityResult replaces it rather than changing it, so
     * the adapter is handed the new list, and the item click listener always reads whichever list
     * this field currently holds.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Given to the adapter as its maximum, and equal to the gallery's setMaxSelectNum(1), so both
     * sides allow one image.
     */
    public int selectLimit = 1;
    public GridImageAdapter imageAdapter;
    public Dialog loadingDialog;
    /**
     * Parsed reply of the latest image upload, or null until an upload reply has been parsed; its
     * data string is used as the uploaded image URL.
     */
    public StringDataBean response;

    public GridImageAdapter.OnAddPicClickListener addPicListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens an image-only gallery limited to one pick; the choice comes back through
            // onActivityResult under PictureConfig.CHOOSE_REQUEST, the only request code handled
            // there.
            PictureSelector.create(JobFeedBackActivity.this)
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

    @Override
    public void initListener() {
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        bindViews(getWindow().getDecorView());
        toolbarTitle.setText("意见反馈");

        // 初始化图片选择器
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        imageAdapter = new GridImageAdapter(this, addPicListener);
        imageAdapter.setList(selectedMedia);
        imageAdapter.setSelectMax(selectLimit);
        recyclerView.setAdapter(imageAdapter);
        // Tapping a tile previews it. For images, showImageDialog shows the server copy at the
        // uploaded URL, so nothing appears until an upload reply has been parsed. For videos, the
        // file plays from its local path.
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the get(position) below against an empty list.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mediaType) {
                        default:
                            if (response != null) {
                                ((JbBaseActivity) context).showImageDialog(response.getData());
                            }
                            break;
                        case SelectMimeType.TYPE_VIDEO:
                            // 预览视频
                            MediaLauncher.playVideo(JobFeedBackActivity.this,media.getAvailablePath(),null);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_feedback;
    }

    /**
     * Lists rebuilt on each pick, with one "pic" tag and one File per selected item, index-aligned
     * for uploadFiles.
     */
    public List<String> picTypes = new ArrayList<>();
    public List<File> picFiles = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    // Takes the picker's result in place of the old list, so each pick drops the
                    // previous image instead of adding to it.
                    selectedMedia = PictureSelector.obtainSelectorList(data);
                    picTypes.clear();
                    picFiles.clear();
                    for (LocalMedia me : selectedMedia) {
                        picTypes.add("pic");
                        picFiles.add(new File(me.getAvailablePath()));
                    }
                    // An empty result shows a failure toast and leaves the grid and any earlier
                    // upload reply untouched.
                    if (picFiles.isEmpty()) {
                        EasyToast.show(context, "图片获取失败！");
                        return;
                    }
                    imageAdapter.setList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    // The upload starts as soon as the image is chosen, before the user submits,
                    // so if it has finished by the time submit is tapped, its URL goes into the
                    // feedback.
                    uploadPics(picTypes, picFiles);

                    break;
            }
        }
    }

    /**
     * Sends the files with type=1. On a reply, it parses into the response field and shows the
     * server message whatever the code, so a reply with a non-zero code still sets response.
     */
    private void uploadPics(List<String> picPaths, List<File> picFiles) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", "1");
        ApiRequests.uploadFiles(context, ApiUrls.appUrl + "appupload", picPaths, picFiles, params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String json) {
                loadingDialog.dismiss();
                try {
                    response = new Gson().fromJson(json, StringDataBean.class);
                    if (response.getCode() == 0) {
                        EasyToast.showShort(context, response.getMsg());
                    } else {
                        EasyToast.showShort(context, response.getMsg());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
            }
        });
    }
    /**
     * Looks up every view from the window's decor view; these fields stay null until this has run.
     */
    private void bindViews(View view) {
        contentEdit = view.findViewById(R.id.et_content);
        submitButton = view.findViewById(R.id.btn_submit);
        titleEdit = view.findViewById(R.id.et_title);
        telEdit = view.findViewById(R.id.et_tel);
        recyclerView = view.findViewById(R.id.recycler);
        toolbarLeftImage = view.findViewById(R.id.toolbar_image_left);
        toolbarLeftText = view.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarRightImage = view.findViewById(R.id.toolbar_image_right);
        toolbarRightText = view.findViewById(R.id.toolbar_tv_right);
        toolbar = view.findViewById(R.id.toolbar);
    }

    @Override
    public void onClick(View v) {
        // The submit button is the only view registered here. Empty or whitespace-only content
        // blocks submission, while title and phone may be left empty.
        int id = v.getId();
        if (id == R.id.btn_submit) {
            if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                EasyToast.showShort(context, "请留下您的宝贵意见！");
                return;
            }
            if (Utils.isConnected(context)) {
                loadingDialog.show();
                // Without an upload reply, the feedback is still sent, with an empty image URL.
                if (response!=null){
                    submitFeedback(response.getData());
                }else {
                   submitFeedback("");
                }
            } else {
                EasyToast.showShort(context, R.string.Networkexception);
            }
        }
    }

    /**
     * Builds the form params. The image URL is wrapped in a PicBean and serialised with GsonUtil,
     * so the pic field carries a JSON object string rather than a bare URL.
     */
    public final void submitFeedback(String imgUrl) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("title", titleEdit.getText().toString().trim());
        params.put("content", contentEdit.getText().toString().trim());
        params.put("telphone", telEdit.getText().toString().trim());
        PicBean picBean = new PicBean();
        picBean.setPic(imgUrl);
        params.put("pic", GsonUtil.toJsonString(picBean));
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "yijian", "yijian", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                // Inside this callback, response is the raw JSON string of this reply; it shadows
                // the upload field of the same name.
                try {
                    loadingDialog.dismiss();
                    BaseBean mBaseResponse = new Gson().fromJson(response, StringDataBean.class);
                    EasyToast.showShort(context, mBaseResponse.getMsg());
                    // Only code 0 closes the screen. Any other code just shows the server message
                    // and keeps the form open for another try.
                    if (mBaseResponse.getCode() == 0) {
                        JobFeedBackActivity.this.finish();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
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
    public void initEvent() {
        // Creates the loading dialog shared by both requests; their callbacks call dismiss on it,
        // so it has to exist before any reply arrives.
        loadingDialog = Utils.showLoadingDialog(context);
    }
}
