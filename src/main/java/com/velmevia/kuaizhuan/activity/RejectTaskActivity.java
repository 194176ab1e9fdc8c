/*
 * Collects a rejection for a submitted task and posts it to the server. Intent extras supply the
 * ids, the image limit, two confirmation texts and jieDanBean; initData fills the header, builds
 * the image grid only when maxSelectNum is non-zero, and wires the history panel. Each picked
 * image is uploaded at once, and each successful upload appends a PicBean to rejectPicBeans and a
 * LocalMedia to selectedMedia, which the grid shows. Submitting asks for confirmation, then posts
 * the text, the optional jubao flag and the uploaded picture list. On code 0 it stores the text in
 * a persisted history of at most 50 entries, sets RESULT_OK and finishes.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.GridSpacingItemDecoration;
import com.library.libcommon.utils.GsonUtil;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.view.imageGrid.FullyGridLayoutManager;
import com.library.libcommon.view.imageGrid.GridImageAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.RejectHistoryAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.AppNewUpLoadBean;
import com.velmevia.kuaizhuan.bean.AuditBean;
import com.velmevia.kuaizhuan.bean.JieDanDescBean;
import com.velmevia.kuaizhuan.bean.PicBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

import permission.PermissionInterceptor;

import callback.ResponseCallback;

import com.google.gson.reflect.TypeToken;

public class RejectTaskActivity extends BaseActivity {
    /**
     * Read from the "juid" extra and sent as "buid" in submitReject.
     */
    public String buyerId;
    public String forumId;
    /**
     * Supplies the header texts and the "jid" parameter; submitReject calls getId on it directly,
     * so it must be non-null by the time a submit is confirmed.
     */
    public JieDanDescBean.DataBean.JieDanBean jieDanBean;
    /**
     * Shared with imageAdapter through setList; each successful upload appends an entry whose path
     * is the server picture path returned by the upload, not the local file.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Server picture paths, serialized to JSON as "rejectpic"; whether it is empty decides between
     * rejectPic and noRejectPic as the confirmation text.
     */
    public List<PicBean> rejectPicBeans = new ArrayList<>();
    /**
     * Parallel to uploadFiles: both are cleared and refilled with exactly one entry for each
     * gallery result.
     */
    public List<String> uploadTypes = new ArrayList<>();
    public List<File> uploadFiles = new ArrayList<>();
    public GridImageAdapter imageAdapter;
    /**
     * Defaults to 0 when the extra is absent, and 0 means no image grid is built and imageAdapter
     * stays null.
     */
    public int maxSelectNum = 0;
    /**
     * Confirmation text shown when at least one picture was uploaded; noRejectPic is shown
     * otherwise.
     */
    public String rejectPic = "";
    public String noRejectPic = "";

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.sdv_user_image)
    SimpleDraweeView sdvUserImage;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_user_create_date)
    TextView tvUserCreateDate;
    @BindView(R.id.tv_user_submit_date)
    TextView tvUserSubmitDate;
    @BindView(R.id.et_content_sh)
    EditText etContentSh;
    @BindView(R.id.tv_recycler_hint)
    TextView tvRecyclerHint;
    @BindView(R.id.recycler_sh)
    RecyclerView recyclerSh;
    @BindView(R.id.cb_jubao)
    CheckBox cbJubao;
    @BindView(R.id.rb_reason_1)
    RadioButton rbReason1;
    @BindView(R.id.rb_reason_2)
    RadioButton rbReason2;
    @BindView(R.id.rb_reason_3)
    RadioButton rbReason3;
    @BindView(R.id.rg_jubao_reason)
    RadioGroup rgJubaoReason;
    @BindView(R.id.submit_sh)
    TextView submitSh;
    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;
    public RejectHistoryAdapter historyAdapter;
    /**
     * Lets the next afterTextChanged skip filtering; without it, filling the field from a
     * suggestion would reopen the panel filtered by that same entry.
     */
    public boolean historySelecting = false; // 标记是否正在选择历史记录
    /**
     * Most recent entry first; persisted as a JSON array under the "reject_history" key.
     */
    public LinkedList<String> historyList = new LinkedList<>();
    /**
     * The same list object is passed to setNewData, so it is cleared and refilled in place rather
     * than replaced.
     */
    public List<String> filteredHistory = new ArrayList<>(); // 当前用于适配器展示的过滤后列表
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.rl_content_sh)
    RelativeLayout rlContentSh;
    @BindView(R.id.tv_history_clean)
    TextView tvHistoryClean;
    @BindView(R.id.tv_et_clean)
    TextView tvEtClean;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_sh)
    LinearLayout llSh;
    /**
     * Created once in initData; uploadImage and submitReject call show on it, so both rely on
     * initData having run.
     */
    public Dialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reject_task;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // Missing extras leave these fields null; forumId and buyerId are then put into the
        // request map as null values.
        buyerId = getIntent().getStringExtra("juid");
        forumId = getIntent().getStringExtra("fid");
        maxSelectNum = getIntent().getIntExtra("maxSelectNum", 0);
        rejectPic = getIntent().getStringExtra("rejectpic");
        noRejectPic = getIntent().getStringExtra("norejectpic");
        jieDanBean = (JieDanDescBean.DataBean.JieDanBean) getIntent().getSerializableExtra("jieDanInfo");
        fillUserInfo();
        if (maxSelectNum != 0) {
            initImageGrid();
        }

        // Runs last, after the header and grid are set up.
        initHistoryViews();
    }

    public final void initHistoryViews() {
        // Loads first so historyList is filled before any listener below reads it.
        loadHistory();
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        recyclerHistory.setAdapter(historyAdapter = new RejectHistoryAdapter());
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before setText because afterTextChanged runs inside setText and must see the
                // flag on that very change.
                historySelecting = true;
                String text = (String) adapter.getData().get(position);
                if (!TextUtils.isEmpty(text)) {
                    etContentSh.setText(text);
                    etContentSh.setSelection(text.length());
                }
                llHistory.setVisibility(View.GONE);
            }

        });
        // tvEtClean statu: 历史/清除
        tvEtClean.setOnClickListener(view -> {
            // The label is kept by afterTextChanged: an empty field shows "历史", which lists
            // history, and non-empty text shows "清除", which clears the field.
            if ("历史".equals(tvEtClean.getText().toString())) {
                // 历史：展示全部
                filteredHistory.clear();
                // Copies at most the first 50 entries, which matches the cap kept by
                // addRejectHistory.
                if (historyList.size() > 0) {
                    for (int i = 0; i < historyList.size(); i++) {
                        if (i < 50) {
                            filteredHistory.add(historyList.get(i));
                        }
                    }
                }
                if (filteredHistory.size() > 0) {
                    // Acts as a toggle: a second tap while the panel is open hides it and empties
                    // the adapter.
                    if (llHistory.getVisibility() == View.VISIBLE) {
                        llHistory.setVisibility(View.GONE);
                        historyAdapter.setKeyword("");
                        historyAdapter.setNewData(null);
                    } else {
                        llHistory.setVisibility(View.VISIBLE);
                        historyAdapter.setKeyword("");
                        historyAdapter.setNewData(filteredHistory);
                    }
                } else {
                    EasyToast.showShort(context, "暂无历史记录");
                }
            } else {
                // 清除
                etContentSh.setText("");
            }
        });
        etContentSh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The label is updated before the historySelecting check, so a suggestion picked
                // from history still switches the label to the clear mode.
                if (!TextUtils.isEmpty(s)) {
                    tvEtClean.setText("清除");
                } else {
                    tvEtClean.setText("历史");
                }
                if (historySelecting) {
                    historySelecting = false;
                    return;
                }
                // Prefix match, case-sensitive, over only the 20 most recent entries: with history
                // ["abc","xy","abd"], typing "ab" offers ["abc","abd"], while a matching entry at
                // index 25 is never offered.
                if (!TextUtils.isEmpty(s) && historyList.size() > 0) {
                    if (tvEtClean.getVisibility() == View.VISIBLE) {

                    }
                    filteredHistory.clear();
                    for (int i = 0; i < historyList.size(); i++) {
                        if (i < 20) {
                            if (historyList.get(i).startsWith(s.toString())) {
                                filteredHistory.add(historyList.get(i));
                            }
                        }
                    }
                    if (filteredHistory.size() > 0) {
                        if (llHistory.getVisibility() != View.VISIBLE) {
                            llHistory.setVisibility(View.VISIBLE);
                        }
                        // The typed text is passed as the keyword together with the filtered list,
                        // so the adapter receives both each time the text changes.
                        historyAdapter.setKeyword(s.toString());
                        historyAdapter.setNewData(filteredHistory);
                    } else {
                        // No match hides the panel only if it is open, so typing with the panel
                        // closed does not touch the adapter.
                        if (llHistory.getVisibility() == View.VISIBLE) {
                            llHistory.setVisibility(View.GONE);
                            historyAdapter.setKeyword("");
                            historyAdapter.setNewData(null);
                        }
                    }
                } else {
                    // Empty text or an empty history closes the panel.
                    if (llHistory.getVisibility() == View.VISIBLE) {
                        llHistory.setVisibility(View.GONE);
                        historyAdapter.setKeyword("");
                        historyAdapter.setNewData(null);
                    }
                }
            }
        });

        // A tap anywhere in the content box focuses the field and asks for the soft keyboard; a
        // failure is only printed.
        rlContentSh.setOnClickListener(view -> {
            try {
                etContentSh.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etContentSh, InputMethodManager.SHOW_IMPLICIT);
            }catch (Exception e){e.printStackTrace();}
        });
        // 清除历史
        tvHistoryClean.setOnClickListener(v -> {
            // Only a confirmed dialog wipes both the stored and in-memory history and closes the
            // panel; cancelling just dismisses.
            CommomDialog dialog = new CommomDialog(context, R.style.dialog, "你确定要删除历史驳回记录吗？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        clearHistory();
                        historyList.clear();
                        filteredHistory.clear();
                        llHistory.setVisibility(View.GONE);
                        historyAdapter.setKeyword("");
                        historyAdapter.setNewData(null);
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示");
            dialog.show();
        });
    }

    /**
     * When the stored value is empty, historyList keeps its current contents; after clearHistory
     * the stored value is "[]", which parses to an empty list.
     */
    public final void loadHistory() {
        String json = (String) SpUtil.get(context, "reject_history", "");
        if (!TextUtils.isEmpty(json)) {
            historyList.clear();
            Type type = new TypeToken<LinkedList<String>>() {
            }.getType();
            LinkedList<String> list = new Gson().fromJson(json, type);
            historyList.addAll(list);
        }
    }

    /**
     * Text equal to preset reason 1 or 2 (label without its first two characters) is not recorded;
     * reason 3 empties the field, so what is typed after it is recorded like free text.
     */
    public final void addRejectHistory(String text) {
        if (text.equals(rbReason1.getText().toString().substring(2)) || text.equals(rbReason2.getText().toString().substring(2))) {
            return;
        }
        // Eviction happens before the duplicate check: with 50 entries and the text already at
        // index 3, removeLast leaves 49, remove leaves 48 and addFirst gives 49.
        if (historyList.size() >= 50) {
            historyList.removeLast(); // 移除最后一项
        }

        if (historyList.contains(text)) {
            historyList.remove(text);
        }
        // A reused text moves to the front instead of appearing twice.
        historyList.addFirst(text); // 实质作为栈

        // 将 LinkedList 转换为 JSON 字符串
        String updatedJson = new Gson().toJson(historyList);
        // Every accepted rejection rewrites the whole stored list.
        SpUtil.putAndApply(context, "reject_history", updatedJson);
    }

    /**
     * Stores an empty JSON array rather than nothing, so the next loadHistory does not bring back
     * old entries.
     */
    public final void clearHistory() {
        historyList.clear();
        String updatedJson = new Gson().toJson(historyList);
        SpUtil.putAndApply(context, "reject_history", updatedJson);
    }


    /**
     * Without jieDanBean the header views keep their layout defaults.
     */
    public final void fillUserInfo() {
        if (jieDanBean != null) {
            tvUserNickName.setText(jieDanBean.getNickname() + "（UID：" + jieDanBean.getDisplayid() + "）");
            tvUserCreateDate.setText("报名时间：" + jieDanBean.getAddtime());
            tvUserSubmitDate.setText("提交时间：" + jieDanBean.getYztime());
            sdvUserImage.setImageURI(ServerUrls.resolveUrl(jieDanBean.getHeadpic()));
        }
    }

    /**
     * Four columns with 20 spacing; the decoration is added only when none exists, so calling this
     * again does not stack the spacing.
     */
    private void initImageGrid() {
        // 添加图片
        imageAdapter = new GridImageAdapter(this, addPicListener);
        imageAdapter.setList(selectedMedia);
        imageAdapter.setSelectMax(maxSelectNum);
        int spanCount = 4;
        RecyclerView.LayoutManager layoutManager = new FullyGridLayoutManager(this,
                spanCount, GridLayoutManager.VERTICAL, false);
        if (recyclerSh.getItemDecorationCount() == 0) {
            recyclerSh.addItemDecoration(new GridSpacingItemDecoration(spanCount, 20, false));
        }
        recyclerSh.setLayoutManager(layoutManager);
        recyclerSh.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview opens at the tapped position over the whole selectedMedia list; the
                // ArrayList cast holds because the field is created as an ArrayList.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                    if (mediaType == 1) { // 预览图片
                        PictureSelector.create(RejectTaskActivity.this)
                                .openPreview()
                                .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                                .setImageEngine(ImageEngineHelper.getImageEngine())
                                .startActivityPreview(position, false, (ArrayList<LocalMedia>) selectedMedia);
                    }
                }
            }
        });

        imageAdapter.setOnDeleteListener(new GridImageAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The position indexes rejectPicBeans in upload order; -1 and out-of-range
                // positions are ignored, and removing the last picture shows the hint again.
                if (position != -1 && position < rejectPicBeans.size()) {
                    rejectPicBeans.remove(position);
                    if (rejectPicBeans == null || rejectPicBeans.size() == 0) {
                        tvRecyclerHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Set again after the listeners are attached, then redrawn.
        imageAdapter.setList(selectedMedia);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the gallery for images only, one per pick through setMaxSelectNum(1); the grid's
     * overall limit is the setSelectMax value given to imageAdapter, and the pick comes back in
     * onActivityResult under CHOOSE_REQUEST.
     */
    public GridImageAdapter.OnAddPicClickListener addPicListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(RejectTaskActivity.this)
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
        rlBack.setOnClickListener(v -> {
            finish();
        });
        // Unchecking empties the text and calls clearCheck, which reports id -1 to the group
        // listener; -1 matches no case, so nothing else changes.
        cbJubao.setOnClickListener(view -> {
            if (cbJubao.isChecked()) {
                rgJubaoReason.setVisibility(View.VISIBLE);
            } else {
                etContentSh.setText("");
                rgJubaoReason.setVisibility(View.GONE);
                rgJubaoReason.clearCheck();
            }
        });
        rgJubaoReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reasons 1 and 2 fill the field with their label minus its first two characters
                // and put the cursor at the end; reason 3 empties it for free typing.
                switch (i) {
                    case R.id.rb_reason_1:
                        if (rbReason1.isChecked()) {
                            etContentSh.setText(rbReason1.getText().toString().substring(2));
                            etContentSh.setSelection(rbReason1.getText().toString().substring(2).length());
                        }
                        break;
                    case R.id.rb_reason_2:
                        if (rbReason2.isChecked()) {
                            etContentSh.setText(rbReason2.getText().toString().substring(2));
                            etContentSh.setSelection(rbReason2.getText().toString().substring(2).length());
                        }
                        break;
                    case R.id.rb_reason_3:
                        if (rbReason3.isChecked()) {
                            etContentSh.setText("");
                        }
                        break;
                }
            }
        });
        // The panel is hidden first so it is not left open behind the dialog.
        submitSh.setOnClickListener(view -> {
            llHistory.setVisibility(View.GONE);
            // 驳回
            if (TextUtils.isEmpty(etContentSh.getText().toString().trim())) {
                // Whitespace-only text counts as empty, and the field's hint is toasted as the
                // message.
                EasyToast.showShort(context, etContentSh.getHint().toString().trim());
            } else {
                String contentString = "";
                if (rejectPicBeans.size() > 0) {
                    contentString = rejectPic;
                } else {
                    contentString = noRejectPic;
                }
                CommomDialog dialog = new CommomDialog(context, R.style.dialog, contentString, new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            // Only a confirmed dialog posts, always with type "2".
                            submitReject("2");
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setContentTextAlign(5).setTitle("提示");
                dialog.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; an empty result list returns without uploading.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                    if (list.size() == 0) {
                        return;
                    }
                    // Only the first picked item is used, through getAvailablePath; the lists are
                    // cleared first so each upload sends exactly one file typed "pic".
                    LocalMedia media = PictureSelector.obtainSelectorList(data).get(0);
                    uploadTypes.clear();
                    uploadFiles.clear();
                    uploadTypes.add("pic");
                    uploadFiles.add(new File(media.getAvailablePath()));
                    if (uploadFiles.isEmpty()) {
                        EasyToast.show(context, "图片获取失败！");
                    } else {
                        uploadImage(uploadTypes, uploadFiles);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, closes an open history panel and is consumed; with the panel
        // closed the event goes to the default handling.
        if (llHistory.getVisibility() == View.VISIBLE) {
            filteredHistory.clear();
            llHistory.setVisibility(View.GONE);
            historyAdapter.setKeyword("");
            historyAdapter.setNewData(null);
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    private void uploadImage(List<String> uploadTypes, List<File> uploadFiles) {
        // The dialog is dismissed at the start of both callbacks, so it closes even when parsing
        // the response throws.
        loadingDialog.show();
        Map<String, String> params = new HashMap<>(2);
        // Uploads go to appUrl + "picupload" with type "6".
        params.put("type", "6");
        RequestFactory.createUploadRequest(context, ServerUrls.appUrl + "picupload", uploadTypes, uploadFiles, params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                loadingDialog.dismiss();
                try {
                    AppNewUpLoadBean appUpLoadBean = new Gson().fromJson(response, AppNewUpLoadBean.class);
                    // The server message is toasted whatever the code; only code 0 adds the
                    // picture.
                    EasyToast.showShort(context, appUpLoadBean.getMsg());
                    if (appUpLoadBean.getCode() == 0) {
                        // The same server path goes into both lists, keeping rejectPicBeans and
                        // selectedMedia in step for onDelete.
                        PicBean picBean = new PicBean();
                        picBean.setPic(appUpLoadBean.getData().getPic());
                        rejectPicBeans.add(picBean);
                        LocalMedia media = new LocalMedia();
                        media.setPath(appUpLoadBean.getData().getPic());
                        selectedMedia.add(media);
                        imageAdapter.setList(selectedMedia);
                        imageAdapter.notifyDataSetChanged();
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
     * Builds the map from the fields and current text, then sends a signed POST with retry to
     * appUrl + "shenhetong".
     */
    public final void submitReject(String type) {
        loadingDialog.show();
        Map<String, String> params = new HashMap<>(2);
        params.put("type", type);
        params.put("fid", forumId);
        params.put("buid", buyerId);
        params.put("jid", String.valueOf(jieDanBean.getId()));
        params.put("content", etContentSh.getText().toString().trim());
        // "jubao" is sent only when the box is checked, and "rejectpic" only when at least one
        // picture was uploaded; otherwise the keys are absent.
        if (cbJubao.isChecked()) {
            params.put("jubao", "yes");
        }
        if (rejectPicBeans.size() > 0) {
            params.put("rejectpic", GsonUtil.toJsonString(rejectPicBeans));

        }
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "shenhetong", "shenhetong", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    AuditBean auditBean = gson.fromJson(response, AuditBean.class);
                    EasyToast.showShort(context, auditBean.getMsg());
                    if (auditBean.getCode() == 0) {
                        // 保存历史记录
                        addRejectHistory(etContentSh.getText().toString().trim());
                        // RESULT_OK tells the caller the rejection went through before this screen
                        // closes.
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
