/*
 * Collects a text complaint and optional screenshot evidence, then posts them to the server.
 * Tapping the grid's add tile opens a gallery picker for one image. The picked file comes back
 * through onActivityResult and is uploaded at once. The server path it returns is added both to
 * picBeans, which is sent with the report, and to selectedMedia, which the grid shows. Submitting
 * checks the text, asks for confirmation, then submitReport sends the text, the picture JSON and
 * ids taken from the launching Intent. loadingDialog is created in initEvent and must exist before
 * any upload or submit runs.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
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
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.CodeBean;
import com.velmevia.kuaizhuan.bean.PicBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

import permission.PermissionInterceptor;

import callback.ResponseCallback;

public class ReportActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_recycler_hint)
    TextView tvRecyclerHint;

    public Dialog loadingDialog;
    /**
     * Backing list of the image grid, handed to the adapter and to the preview screen. Entries are
     * the server paths of uploaded images wrapped as LocalMedia, not the local files.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public GridImageAdapter adapter;
    /**
     * Uploaded images that go out with the report. Its size decides the confirmation wording and
     * whether the image parameter is JSON or an empty string.
     */
    public List<PicBean> picBeans = new ArrayList<>();
    /**
     * picTypes and picFiles are parallel lists passed to the upload call. onActivityResult clears
     * and refills them, so each upload carries exactly one "pic" entry.
     */
    public List<String> picTypes = new ArrayList<>();
    public List<File> picFiles = new ArrayList<>();
    /**
     * Given to the adapter as its selection cap. The picker itself still limits each pick to a
     * single image.
     */
    public int maxSelectNum = 3;

    /**
     * Called by the adapter's add tile. It opens an image-only gallery with the shared style,
     * sandbox, compression and image engines, and the result returns to onActivityResult under
     * CHOOSE_REQUEST.
     */
    public GridImageAdapter.OnAddPicClickListener addPicListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ReportActivity.this)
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
    public int getLayoutId() {
        return R.layout.activity_jubao_layout;
    }

    @Override
    public void initData() {
        initRecycler();
    }

    /**
     * Shows the loading dialog and sends a multipart upload with type=1. The dialog is dismissed
     * before parsing, so it closes even if the response cannot be parsed; parse failures are only
     * logged. The server message is toasted whatever the code.
     */
    private void uploadImage(List<String> picType, List<File> pics) {
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", "1");
        RequestFactory.createUploadRequest(context,
                ServerUrls.appUrl + "appupload", picType, pics, params,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String result) {
                        loadingDialog.dismiss();
                        try {
                            CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                            EasyToast.showShort(context, codeBean.getMsg());
                            // Only code 0 adds the image. The returned data string becomes both a
                            // PicBean and a LocalMedia path, so the grid shows the same image the
                            // report will send.
                            if (codeBean.getCode() == 0) {
                                PicBean picBean = new PicBean();
                                picBean.setPic(codeBean.getData());
                                picBeans.add(picBean);
                                LocalMedia media = new LocalMedia();
                                media.setPath(codeBean.getData());
                                selectedMedia.add(media);
                                // The list is handed over again and redrawn; once it holds one
                                // image, the empty-grid hint is hidden.
                                adapter.setList(selectedMedia);
                                adapter.notifyDataSetChanged();
                                if (selectedMedia != null && selectedMedia.size() > 0) {
                                    tvRecyclerHint.setVisibility(View.GONE);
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

    /**
     * Sets up a 4-column grid with 20 spacing. The decoration is added only when none exists, so
     * calling this again does not stack spacing.
     */
    private void initRecycler() {
        adapter = new GridImageAdapter(ReportActivity.this, addPicListener);
        adapter.setList(selectedMedia);
        adapter.setSelectMax(maxSelectNum);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(ReportActivity.this, 4, GridLayoutManager.VERTICAL, false);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                    20, false));
        }
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a click on an empty list. Only image mime types open the
                // full-screen preview, starting at the clicked position.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    // 1 为图片类型，仅预览图片
                    if (mimeType == 1) {
                        PictureSelector.create(ReportActivity.this)
                                .openPreview()
                                .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                                .setImageEngine(ImageEngineHelper.getImageEngine())
                                .startActivityPreview(position, false, (ArrayList<LocalMedia>) selectedMedia);
                    }
                }
            }
        });
        // Keeps picBeans in step with the grid by dropping the entry at the same index. A position
        // of -1, or one past the end of picBeans, is ignored. The hint reappears when no uploaded
        // pictures remain.
        adapter.setOnDeleteListener(new GridImageAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                if (position != -1) {
                    if (position < picBeans.size()) {
                        picBeans.remove(position);
                        if (picBeans == null || picBeans.size() == 0) {
                            tvRecyclerHint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        adapter.setList(selectedMedia);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }


    /**
     * Handles only successful results with CHOOSE_REQUEST. An empty selection returns without
     * uploading; otherwise only the first selected item is used, through its available path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    if (PictureSelector.obtainSelectorList(data).size() == 0) {
                        return;
                    }
                    LocalMedia media = PictureSelector.obtainSelectorList(data).get(0);
                    picTypes.clear();
                    picFiles.clear();
                    picTypes.add("pic");
                    picFiles.add(new File(media.getAvailablePath()));
                    if (picFiles.isEmpty()) {
                        EasyToast.show(context, "图片获取失败！");
                        return;
                    }
                    uploadImage(picTypes, picFiles);
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * For submit, the trimmed text must have at least 10 characters, otherwise the field's hint is
     * toasted as guidance. For example, "  abc  " trims to 3 characters and is rejected before any
     * dialog appears.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                if (TextUtils.isEmpty(etContent.getText().toString().trim()) ||
                        etContent.getText().toString().trim().length() < 10) {
                    EasyToast.showShort(context, etContent.getHint().toString());
                    return;
                }
                // The confirmation text has one wording when at least one picture was uploaded and
                // another when there is none.
                String firstContent = picBeans.size()>0?"请确认提交的信息真实有效，乱申诉一律<font color='red'>封号</font>,是否继续发起申诉？":
                        "不提供有效证据截图，有可能缺失证据被客服<font color='red'>驳回</font>，是否继续发起申诉？";
                CommomDialog dialog = new CommomDialog(context, R.style.dialog, firstContent,
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // Only confirm sends the report, as picBeans JSON or an empty
                                // string. The dialog is dismissed on either choice.
                                if (confirm) {
                                    if (picBeans.size() > 0) {
                                        String picJson = GsonUtil.toJsonString(picBeans);
                                        submitReport(picJson);
                                    } else {
                                        submitReport("");
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                dialog.setPositiveButton("确认提交");
                dialog.setNegativeButton("我再想想");
                dialog.setContentTextSize(16);
                dialog.setContentTextAlign(2);
                dialog.setTitle("温馨提示");
                dialog.show();
                break;
        }
    }

    /**
     * Creates the shared loading dialog used by uploadImage and submitReport.
     */
    @Override
    public void initEvent() {
        loadingDialog = Utils.showLoadingDialog(context);
    }

    /**
     * Sends the trimmed text and the image value. buid comes from the "fuid" extra, fid from "rid"
     * and jid from "jid"; jbtype is added only when its extra is present. The request is a signed
     * POST with retry. On code 0 the activity returns RESULT_OK and finishes; other codes toast
     * the message and keep the screen open.
     */
    public final void submitReport(String image) {
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>(2);
        params.put("text", etContent.getText().toString().trim());
        params.put("image", image);
        params.put("buid", getIntent().getStringExtra("fuid"));
        params.put("fid", getIntent().getStringExtra("rid"));
        params.put("jid", getIntent().getStringExtra("jid"));
        if (getIntent().getStringExtra("jbtype")!=null){
            params.put("jbtype",getIntent().getStringExtra("jbtype"));
        }
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getjubao", "getjubao", params,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            loadingDialog.dismiss();
                            CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                            EasyToast.showShort(context, codeBean.getMsg());
                            if (codeBean.getCode() == 0) {
                                setResult(RESULT_OK);
                                finish();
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
