/*
 * Collects a complaint about one job, made of a text description, a contact number and up to three
 * images, and posts them together. The job id and complaint type come from the launching intent's
 * "job_id" and "type" extras and are sent back unchanged. Each image is picked one at a time
 * through PictureSelector and uploaded at once in onActivityResult. Its server path is then stored
 * twice: as a PicBean in picBeans for the final request, and as a LocalMedia in selectedMedia for
 * the grid. Submitting validates the text, posts everything, and closes the screen when the server
 * answers with code 0.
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

import picture.PictureStyleConfig;
import picture.ImageEngineHelper;

import permission.PermissionInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

public class JobComplaintActivity extends JbBaseActivity implements View.OnClickListener {

    public ImageView leftImage, rightImage;
    public TextView leftText, titleText, rightText;
    public Toolbar toolbar;
    public EditText contentEdit, telEdit;
    public RecyclerView picRecycler;
    public Button submitButton;

    public GridImageAdapter imageAdapter;
    /**
     * Caps the grid at three images; because each pick returns one image, reaching the cap takes
     * three separate picks and uploads.
     */
    public int maxPicCount = 3;
    /**
     * Backs the image grid and the preview, and holds only images whose upload succeeded, each
     * with its server path rather than a local file. It is created as an ArrayList, which the cast
     * in the preview call relies on.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    public Dialog loadingDialog;
    /**
     * Server paths sent as pics on submit, kept index-aligned with the grid: an upload appends to
     * both lists, and a delete removes the same index here.
     */
    public List<PicBean> picBeans = new ArrayList<>();
    /**
     * picNames and picFiles are the parallel name and file lists of a single upload request; both
     * are cleared before each pick, so only the newest image is sent.
     */
    public List<String> picNames = new ArrayList<>();
    public List<File> picFiles = new ArrayList<>();

    public String type, jobId;

    @Override
    public void initData() {
        bindViews(getWindow().getDecorView());
        type = getIntent().getStringExtra("type");
        jobId = getIntent().getStringExtra("job_id");
        titleText.setText("投诉举报");
        // Created once here; uploadImages and submitComplaint call show on it without a null
        // check.
        loadingDialog = Utils.showLoadingDialog(context);

        FullyGridLayoutManager managerWithSpace = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Adds the spacing decoration only if none is present, so running this setup again does
        // not stack extra gaps between the four columns.
        if (picRecycler.getItemDecorationCount() == 0) {
            picRecycler.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        }
        picRecycler.setLayoutManager(managerWithSpace);
        imageAdapter = new GridImageAdapter(this, galleryListener);
        imageAdapter.setList(selectedMedia);
        imageAdapter.setSelectMax(maxPicCount);
        picRecycler.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            //预览图片
            @Override
            public void onItemClick(int position, View v) {
                // Taps are ignored while nothing is selected; otherwise the tapped item is
                // previewed only when its mime code is 1.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    if (mimeType == 1) {
                        //预览图片
                        PictureSelector.create(JobComplaintActivity.this)
                                .openPreview()
                                .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                                .setImageEngine(ImageEngineHelper.getImageEngine())
                                .startActivityPreview(position, false
                                        , (ArrayList<LocalMedia>) selectedMedia);
                    }
                }
            }
        });

        imageAdapter.setOnDeleteListener(new GridImageAdapter.OnDeleteListener() {
            //删除
            @Override
            public void onDelete(int position) {
                // The check skips -1 and any position past the end of picBeans, so a delete
                // reported for an item with no matching upload removes nothing.
                if (position != -1 && position < picBeans.size()) {
                    picBeans.remove(position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_complaint;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initListener() {
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //获取返回结果
                List<LocalMedia> resultList = PictureSelector.obtainSelectorList(data);
                // An empty selection ends here without an upload; only the first item is used,
                // matching the one-image limit set in galleryListener.
                if (resultList.size() == 0) {
                    return;
                }
                LocalMedia localMedia = resultList.get(0);
                picNames.clear();
                picFiles.clear();
                // The name "pic" pairs with the file at the same index in the upload request.
                picNames.add("pic");
                picFiles.add(new File(localMedia.getAvailablePath()));
                if (picFiles.isEmpty()) {
                    EasyToast.show(context, "图片获取失败！");
                } else {
                    uploadImages(picNames, picFiles);
                }
            }
        }
    }

    public final void uploadImages(List<String> names, List<File> files) {
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>(2);
        // Besides the file, the form carries type "1"; the response's data string is the stored
        // image path.
        map.put("type", "1");
        ApiRequests.uploadFiles(context, ApiUrls.appUrl + "appupload", names, files, map,
                new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        loadingDialog.dismiss();
                        try {
                            StringDataBean stringDataBean = new Gson().fromJson(response, StringDataBean.class);
                            EasyToast.showShort(context, stringDataBean.getMsg());
                            if (stringDataBean.getCode() == 0) {
                                PicBean picBean = new PicBean();
                                picBean.setPic(stringDataBean.getData());
                                picBeans.add(picBean);

                                LocalMedia localMedia = new LocalMedia();
                                // The grid shows the uploaded path, not the local file, so what is
                                // previewed and what is submitted refer to the same server image.
                                localMedia.setPath(stringDataBean.getData());
                                selectedMedia.add(localMedia);
                                imageAdapter.setList(selectedMedia);
                                imageAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        // A failed upload only closes the dialog; nothing is added to either list,
                        // so the grid and pics stay aligned.
                        loadingDialog.dismiss();
                        error.printStackTrace();
                    }
                });
    }

    public final void submitComplaint() {
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>(2);
        map.put("job_id", jobId);
        map.put("type", type);
        // title is always sent empty; only content and telphone come from the inputs, both
        // trimmed.
        map.put("title", "");
        map.put("content", contentEdit.getText().toString().trim());
        map.put("telphone", telEdit.getText().toString().trim());
        // Only uploads that succeeded and were not deleted reach the pics field.
        map.put("pics", GsonUtil.toJsonString(picBeans));

        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "yijian", "yijian", map,
                new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            loadingDialog.dismiss();
                            BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                            EasyToast.showShort(context, baseBean.getMsg());
                            if (baseBean.getCode() == 0) {
                                // The screen closes only on code 0; any other code shows the
                                // server message and keeps the input for another try.
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        // A network failure closes the dialog and leaves the form as it was filled
                        // in.
                        loadingDialog.dismiss();
                        error.printStackTrace();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            String content = contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                EasyToast.showShort(context, "请描述具体问题！");
                return;
            }

            // Length is counted on the trimmed text in UTF-16 units, so 19 characters are rejected
            // and 20 accepted. The phone field is not checked.
            if (content.length() < 20) {
                EasyToast.showShort(context, "字数不能小于20个！");
                return;
            }

            if (Utils.isConnected(context)) {
                submitComplaint();
            } else {
                EasyToast.showShort(context, R.string.Networkexception);
            }
        }
    }

    private void bindViews(View decorView) {
        leftImage = decorView.findViewById(R.id.toolbar_image_left);
        leftText = decorView.findViewById(R.id.toolbar_tv_left);
        titleText = decorView.findViewById(R.id.toolbar_title);
        rightImage = decorView.findViewById(R.id.toolbar_image_right);
        rightText = decorView.findViewById(R.id.toolbar_tv_right);
        toolbar = decorView.findViewById(R.id.toolbar);

        contentEdit = decorView.findViewById(R.id.et_content);
        telEdit = decorView.findViewById(R.id.et_tel);
        picRecycler = decorView.findViewById(R.id.recyclerview);
        submitButton = decorView.findViewById(R.id.btn_submit);
    }

    /**
     * As a field initializer this runs during construction, so it is ready when initData passes it
     * to GridImageAdapter, even though it is declared last.
     */
    public GridImageAdapter.OnAddPicClickListener galleryListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(JobComplaintActivity.this)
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
}
