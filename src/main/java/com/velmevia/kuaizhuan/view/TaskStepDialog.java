/*
 * Shows one task step in a dialog built from a caller-supplied layout, lets the user pick one
 * image, and keeps that image's url, hash and QR-code result for the caller to read back. onCreate
 * sets the layout, wires whichever of the cancel, submit, upload and remove views the layout has,
 * and then runs the init callback so the caller can fill them. setUploadImage stores the values,
 * shows the image, and copies the url into the data text view. Unless the image is already flagged
 * as a QR code, it then starts a decode that may overwrite the flag and code. Dismissing the
 * dialog cancels that decode.
 */
package com.velmevia.kuaizhuan.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.utils.LoadImageDecodeQRTask;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.velmevia.kuaizhuan.R;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;
import network2.ServerUrls;
import permission.PermissionInterceptor;

public class TaskStepDialog extends Dialog implements View.OnClickListener {

    /**
     * Every callback gets the clicked view; a set upload or remove listener replaces the built-in
     * action, while cancel and submit do nothing without one.
     */
    public interface OnCancelListener {
        void onClick(View view);
    }

    public interface OnInitDialogListener {
        void initView(TaskStepDialog dialog);
    }

    public interface OnRemoveImageListener {
        void onClick(View view);
    }

    public interface OnSubmitListener {
        void onClick(View view);
    }

    public interface OnUploadImageListener {
        void onClick(View view);
    }

    private OnUploadImageListener onUploadImageListener = null;
    private OnRemoveImageListener onRemoveImageListener = null;
    private OnCancelListener onCancelListener = null;


    private OnSubmitListener onSubmitListener = null;


    private OnInitDialogListener onInitDialogListener = null;


    private TextView tvTaskStepCacnel = null;
    private TextView tvTaskStepSubmit = null;
    private TextView tvTaskStepDesc = null;
    private TextView tvTaskStepData = null;
    private TextView tvTaskStepTitle = null;
    private SimpleDraweeView ivUploadImage = null;
    private ImageView ivRemoveUploadImage = null;
    /**
     * Read back through getTaskImageHash, which turns null into an empty string.
     */
    private String imageHash = null;

    /**
     * Flag string that is "1" when the caller passes "1" or a decode returns text, and otherwise
     * whatever the caller passed; getIsqrcode turns null into "0".
     */
    private String isqrcode = "0";
    private String qrcode = null;
    /**
     * Layout inflated in onCreate; any of the looked-up ids it lacks is simply skipped.
     */
    private int layout_id;
    private Context context;

    /**
     * The context must be an Activity whenever the built-in picker runs, because uploadImage casts
     * it.
     */
    public TaskStepDialog(Context context, int layoutId) {
        super(context, R.style.dialog);
        layout_id = layoutId;
        this.context = context;
    }

    /**
     * Must run after setContentView, or every lookup returns null and all setters below become
     * no-ops; the init listener runs last so it sees every view that was found.
     */
    private void initView() {
        tvTaskStepCacnel = findViewById(R.id.task_step_cancel);
        if (tvTaskStepCacnel != null) {
            tvTaskStepCacnel.setOnClickListener(this);
        }
        tvTaskStepSubmit = findViewById(R.id.task_step_submit);
        if (tvTaskStepSubmit != null) {
            tvTaskStepSubmit.setOnClickListener(this);
        }
        tvTaskStepData = findViewById(R.id.task_step_data);
        tvTaskStepDesc = findViewById(R.id.task_step_desc);
        tvTaskStepTitle = findViewById(R.id.task_step_title);
        ivRemoveUploadImage = findViewById(R.id.task_step_upload_image_remove);
        if (ivRemoveUploadImage != null) {
            ivRemoveUploadImage.setOnClickListener(this);
        }
        ivUploadImage = findViewById(R.id.task_step_upload_image);
        if (ivUploadImage != null) {
            ivUploadImage.setOnClickListener(this);
        }
        if (onInitDialogListener != null) {
            onInitDialogListener.initView(this);
        }
    }

    private LoadImageDecodeQRTask loadImageDecodeQRTask;

    /**
     * An empty url hides the remove icon, clears the hash, resets the flag to "0" and skips
     * decoding.
     */
    private void removeImage() {
        setUploadImage("", "", "0", "", null);
    }

    /**
     * Opens the gallery for a single image; the pick is reported to the Activity under
     * PictureConfig.CHOOSE_REQUEST, not to this dialog.
     */
    private void uploadImage() {
        PictureSelector.create((Activity) context)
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

    public String getIsqrcode() {
        return isqrcode == null ? "0" : isqrcode;
    }

    public String getQrcode() {
        return qrcode == null ? "" : qrcode;
    }

    public String getTaskImageHash() {
        return imageHash == null ? "" : imageHash;
    }

    /**
     * Trimmed text, which after setUploadImage is the url it was given.
     */
    public String getTaskStepData() {
        return tvTaskStepData == null ? "" : tvTaskStepData.getText().toString().trim();
    }

    public String getTaskStepDesc() {
        return tvTaskStepDesc == null ? "" : tvTaskStepDesc.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        // Clicks on views with other ids fall through and are ignored.
        switch (v.getId()) {
            case R.id.task_step_cancel:
                if (onCancelListener != null) {
                    onCancelListener.onClick(v);
                }
                break;
            case R.id.task_step_submit:
                if (onSubmitListener != null) {
                    onSubmitListener.onClick(v);
                }
                break;
            case R.id.task_step_upload_image:
                if (onUploadImageListener == null) {
                    uploadImage();
                } else {
                    onUploadImageListener.onClick(v);
                }
                break;
            case R.id.task_step_upload_image_remove:
                if (onRemoveImageListener == null) {
                    removeImage();
                } else {
                    onRemoveImageListener.onClick(v);
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Content must be set before initView looks views up.
        super.onCreate(savedInstanceState);
        setContentView(layout_id);
        // Taps outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        initView();
        // Replaces any dismiss listener set before the dialog was first shown.
        setOnDismissListener(new DialogInterface.OnDismissListener() {

          @Override
          public void onDismiss(DialogInterface dialog) {

            if (loadImageDecodeQRTask != null) {
              loadImageDecodeQRTask.cancel(true);
            }
          }
        });
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setOnInitDialogListener(OnInitDialogListener onInitDialogListener) {
        this.onInitDialogListener = onInitDialogListener;
    }

    public void setOnRemoveImageListener(OnRemoveImageListener onRemoveImageListener) {
        this.onRemoveImageListener = onRemoveImageListener;
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public void setOnUploadImageListener(OnUploadImageListener onUploadImageListener) {
        this.onUploadImageListener = onUploadImageListener;
    }

    /**
     * Before onCreate the view field is still null, so this and the next two setters do nothing.
     */
    public void setTaskStepData(String data) {
        if (tvTaskStepData != null) {
            tvTaskStepData.setText(data);
        }
    }

    public void setTaskStepDesc(String desc) {
        if (tvTaskStepDesc != null) {
            tvTaskStepDesc.setText(desc);
        }
    }

    public void setTaskStepTitle(String title) {
        if (tvTaskStepTitle != null) {
            tvTaskStepTitle.setText(title);
        }
    }

    /**
     * The dialog argument is an optional loading dialog that this method neither creates nor shows
     * when passed in. If null, one is created and shown here only when a decode starts, and it is
     * dismissed when the decode ends or is cancelled.
     */
    public void setUploadImage(String url, String hash, String isqrcode, String qrcode,
                               Dialog dialog) {
        // Without an upload image view the call changes nothing, not even the stored flags.
        if (ivUploadImage != null) {
            this.isqrcode = isqrcode;
            this.qrcode = qrcode;
            imageHash = hash;
            ivUploadImage.setImageURI(ServerUrls.resolveUrl(url));
            setTaskStepData(url);

            // An empty url needs no remove icon and has nothing to decode.
            if (TextUtils.isEmpty(url)) {
                ivRemoveUploadImage.setVisibility(View.GONE);
            } else {
                ivRemoveUploadImage.setVisibility(View.VISIBLE);
                // A "1" from the caller is kept as is, e.g. (url, hash, "1", "abc", null) keeps
                // qrcode "abc" with no decode and no loading dialog.
                if ("1".equals(this.isqrcode)) {
                    return;
                }
                if (dialog == null) {
                    dialog = Utils.showLoadingDialog(context);
                    dialog.show();
                }
                // Anonymous classes can only capture an effectively final local.
                final Dialog finalDialog = dialog;
                loadImageDecodeQRTask = new LoadImageDecodeQRTask().setCallback(new LoadImageDecodeQRTask.Callback() {

                    // A cancelled decode only closes the loading dialog and leaves the caller's
                    // flag and code.
                    @Override
                    public void cancle() {
                        if (finalDialog != null) {
                            finalDialog.dismiss();
                        }

                    }

                    @Override
                    public void result(String result) {
                        if (finalDialog != null) {
                            finalDialog.dismiss();
                        }
                        // An empty result keeps the values passed in, so a "0" flag stays "0".
                        if (!TextUtils.isEmpty(result)) {
                            TaskStepDialog.this.isqrcode = "1";
                            TaskStepDialog.this.qrcode = result;
                        }
                    }
                });
                // The decoder gets the same resolved url that the image view above shows.
                loadImageDecodeQRTask.execute(ServerUrls.resolveUrl(url));
            }
        }
    }
}
