/*
 * Drives a three-step identity verification screen. Step 1 takes a face photo with the camera,
 * step 2 picks the ID front and back from the gallery, and step 3 shows the review result.
 * initEvent loads the saved status, and any status other than unverified jumps straight to step 3.
 * Each picked image goes through onActivityResult to uploadImages, whose reply stores a server
 * path in picPaths at the slot chosen by uploadType; the next button checks those slots for the
 * current step and, on step 2, submits all three with uploadIdPic. step, realState, uploadType and
 * picPaths are shared by the click, key and network callbacks, and all three requests show and
 * dismiss the same loading dialog.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.AppUpLoadBean;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.RealNameBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

import permission.PermissionInterceptor;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import callback.ResponseCallback;

@Route(path = "/app/RealNameActivity")
public class RealNameActivity extends BaseActivity {
  @BindView(R.id.rl_back)
  FrameLayout rlBack;
  @BindView(R.id.tv_Title)
  TextView tvTitle;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.rl_right)
  FrameLayout rlRight;
  @BindView(R.id.tv_step_line_1)
  View   tvStepLine1;
  @BindView(R.id.tv_step_number_1)
  TextView tvStepNumber1;
  @BindView(R.id.tv_step_title_1)
  TextView tvStepTitle1;
  @BindView(R.id.tv_step_line_2)
  View   tvStepLine2;
  @BindView(R.id.tv_step_number_2)
  TextView tvStepNumber2;
  @BindView(R.id.tv_step_title_2)
  TextView tvStepTitle2;
  @BindView(R.id.tv_step_number_3)
  TextView tvStepNumber3;
  @BindView(R.id.tv_step_title_3)
  TextView tvStepTitle3;
  @BindView(R.id.tv_step_3)
  TextView tvStep3;
  @BindView(R.id.iv_step_3)
  SimpleDraweeView   ivStep3;
  @BindView(R.id.btn_next)
  Button   btnNext;
  @BindView(R.id.ll_step_1)
  LinearLayout llStep1;
  @BindView(R.id.iv_step_1)
  SimpleDraweeView   ivStep1;
  @BindView(R.id.ll_step_2)
  LinearLayout   llStep2;
  @BindView(R.id.iv_step_z)
  SimpleDraweeView   ivStepZ;
  @BindView(R.id.iv_step_f)
  SimpleDraweeView   ivStepF;
  @BindView(R.id.ll_step_3)
  LinearLayout llStep3;
  /**
   * Set only from the server in loadVerifyInfo and reset to 0 by the retry branch of the next
   * button; the value 3 makes that button restart the flow.
   */
  public int realState;//实名状态（0：未认证；1：等待审核；2：认证通过；3：认证失败）
  /**
   * The next button moves 1 to 2, and a successful submit or a non-zero server status sets 3; the
   * back key only undoes 2 to 1.
   */
  public int   step = 1;//当前认证步骤
  /**
   * Read when an upload reply arrives, not when it was sent, to pick the picPaths slot and the
   * preview to fill.
   */
  public int uploadType = 1;// 上传类型（1：头像；2：证件正面；3：证件反面）
  /**
   * Replaced by each picker result and only used to build the upload lists.
   */
  public List<LocalMedia> selectedMedia;//所选图片
  public Dialog loadingDialog;//加载框
  /**
   * Holds server paths, not local files: index 0 face photo, 1 ID front, 2 ID back. An empty or
   * null entry means not uploaded yet and blocks the next button.
   */
  public String[]         picPaths  = new String[]{"", "", ""};//各步骤图片

  @Override public void initListener() {

  }

  /**
   * Every show and dismiss below checks the dialog for null, so requests still run without a
   * spinner if it was never built.
   */
  @Override public void initData() {
    //构建dialog
    loadingDialog = Utils.showLoadingDialog(context);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_real_name;
  }

  /**
   * Only successful results for CHOOSE_REQUEST are handled; a cancelled pick or any other request
   * code does nothing.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      List<String> paths = new ArrayList<>();//多张图片
      List<File> files = new ArrayList<>();//多张图片
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:// 图片选择结果回调
          selectedMedia = PictureSelector.obtainSelectorList(data);
          // A null list shows a failure toast; a non-null list is passed to uploadImages as it is,
          // even when empty.
          if (selectedMedia != null) {
            for (LocalMedia localMedia : selectedMedia) {
              // Each file is paired with the string "pic" at the same index of the parallel list.
              paths.add("pic");
              files.add(new File(localMedia.getAvailablePath()));
            }
            uploadImages(paths, files);
          } else {
            EasyToast.showShort(context, "图片上传失败！");
          }
          break;
      }
    }
  }

  /**
   * Back on step 2 returns to step 1 and consumes the key; on any other step the default back
   * handling runs. Only the step-2 marks are dimmed here, since step 1's number and title stay
   * lit.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && step == 2) {
      step = 1;
      llStep1.setVisibility(View.VISIBLE);
      llStep2.setVisibility(View.GONE);
      llStep3.setVisibility(View.GONE);
      tvStepLine1.setAlpha(0.7f);
      tvStepNumber2.setAlpha(0.7f);
      tvStepTitle2.setAlpha(0.7f);
      btnNext.setText("下一步，上传身份证");
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override public void initEvent() {
    loadVerifyInfo();
  }

  /**
   * One handler serves the back button, the three image buttons and the next button. uploadType is
   * set before each picker opens because the upload reply is routed by it.
   */
  @OnClick({
      R.id.rl_back, 2131363253, R.id.bt_step_touxiang, R.id.bt_step_renxiang, R.id.bt_step_guohui, R.id.btn_next
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_back:
        finish();
        break;
      case R.id.bt_step_touxiang://上传头像
        uploadType = 1;
        // The face photo comes from the camera rather than the gallery; like the gallery picks,
        // its result returns to onActivityResult with CHOOSE_REQUEST.
        PictureSelector.create(RealNameActivity.this).openCamera(SelectMimeType.ofImage()).
            setPermissionsInterceptListener(new PermissionInterceptor()).
            setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir()).
            setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine()).
            setCompressEngine(
                PictureStyleConfig.getInstance().getCompressEngine()).forResultActivity(PictureConfig.CHOOSE_REQUEST);
        break;
      case R.id.bt_step_renxiang://上传人像面
        uploadType = 2;
        // The gallery pick is limited to one image, so each ID side upload sends a single file.
        PictureSelector.create(RealNameActivity.this).openGallery(SelectMimeType.ofImage())
            .setPermissionsInterceptListener(new PermissionInterceptor())
            .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
            .setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir())// 设置相机保存目录
            .setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir())
            .setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine())
            .setCompressEngine(PictureStyleConfig.getInstance().getCompressEngine())
            .setImageEngine(ImageEngineHelper.getImageEngine())
            .setMaxSelectNum(1)
            .forResult(PictureConfig.CHOOSE_REQUEST);
        break;
      case R.id.bt_step_guohui://上传国徽面
        uploadType = 3;
        PictureSelector.create(RealNameActivity.this).openGallery(SelectMimeType.ofImage())
            .setPermissionsInterceptListener(new PermissionInterceptor())
            .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
            .setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir())// 设置相机保存目录
            .setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir())
            .setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine())
            .setCompressEngine(PictureStyleConfig.getInstance().getCompressEngine())
            .setImageEngine(ImageEngineHelper.getImageEngine())
            .setMaxSelectNum(1)
            .forResult(PictureConfig.CHOOSE_REQUEST);
        break;
      case R.id.btn_next:
        // A failed review restarts the flow: state goes to 0, the layout returns to step 1, and
        // the step-3 panel is preset to the review text and icon because uploadIdPic changes only
        // its title. picPaths keeps the paths loaded from the server, so with all three present
        // two presses reach the submit without any new upload.
        if (realState == 3) {//认证失败
          realState = 0;
          step = 1;
          // Alpha 1 marks a reached step and 0.7 one not yet reached.
          tvStepNumber1.setAlpha(1);
          tvStepTitle1.setAlpha(1);
          tvStepLine1.setAlpha(0.7f);
          tvStepNumber2.setAlpha(0.7f);
          tvStepTitle2.setAlpha(0.7f);
          tvStepLine2.setAlpha(0.7f);
          tvStepNumber3.setAlpha(0.7f);
          tvStepTitle3.setAlpha(0.7f);
          llStep1.setVisibility(View.VISIBLE);
          llStep2.setVisibility(View.GONE);
          llStep3.setVisibility(View.GONE);
          ivStep3.setImageResource(R.mipmap.icon_real_review);
          tvStep3.setText("实名认证中，预计3-5个工作日完成！");
          btnNext.setText("下一步，上传身份证");
        } else if (step == 1) {
          // The check is on the stored server path, so a photo whose upload failed does not count.
          if (TextUtils.isEmpty(picPaths[0])) {
            EasyToast.showShort(context, "请拍照上传您的头像！");
          } else {
            step = 2;

            tvStepLine1.setAlpha(1);
            tvStepNumber2.setAlpha(1);
            tvStepTitle2.setAlpha(1);
            btnNext.setText("提交审核");

            llStep1.setVisibility(View.GONE);
            llStep2.setVisibility(View.VISIBLE);
            llStep3.setVisibility(View.GONE);
          }
        } else if (step == 2) {
          // The front is checked before the back, so with both missing only the front message
          // shows.
          if (TextUtils.isEmpty(picPaths[1])) {
            EasyToast.showShort(context, "请上传您的身份证正面！");
          } else if (TextUtils.isEmpty(picPaths[2])) {
            EasyToast.showShort(context, "请上传您的身份证反面！");
          } else {
            uploadIdPic();
          }
        }
        break;
    }
  }

  /**
   * 多张图片上传
   */
  private void uploadImages(List<String> paths, List<File> files) {
    // Shown only if not already visible, so overlapping requests share one dialog and the first
    // reply to arrive dismisses it.
    if (loadingDialog != null && !loadingDialog.isShowing()) {
      loadingDialog.show();
    }
    //提交参数设置
    Map<String, String> map = new HashMap<>(2);
    // The same "type" value is sent for every upload from this screen, whatever uploadType is.
    map.put("type", "3");
    RequestFactory
        .createUploadRequest(context, ServerUrls.appUrl + "appupload",paths, files, map, new ResponseCallback(context) {
          @Override public void onSuccess(String response) {
            try {
              // Dismissed before parsing, so a malformed reply, caught below, does not leave the
              // dialog up.
              if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
              }
              AppUpLoadBean appUpLoadBean =
                  new Gson().fromJson(response, AppUpLoadBean.class);
              // The server message is shown whatever the code; only code 0 stores the returned
              // path.
              EasyToast.showShort(this.context, appUpLoadBean.getMsg());
              if (appUpLoadBean.getCode() == 0) {
                // For example, after the ID-front button uploadType is 2, so the returned path
                // goes to picPaths[1], and ivStepZ shows it through ServerUrls.resolveUrl while
                // the raw path is kept for submission.
                if (uploadType == 1) {//头像
                  ivStep1.setImageURI(ServerUrls.resolveUrl(appUpLoadBean.getData()));
                  picPaths[0] = appUpLoadBean.getData();
                } else if (uploadType == 2) {//正面
                  ivStepZ.setImageURI(ServerUrls.resolveUrl(appUpLoadBean.getData()));
                  picPaths[1] = appUpLoadBean.getData();
                } else if (uploadType == 3) {//反面
                  ivStepF.setImageURI(ServerUrls.resolveUrl(appUpLoadBean.getData()));
                  picPaths[2] = appUpLoadBean.getData();
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          // A network error only dismisses the dialog; no toast is shown and picPaths stays
          // unchanged.
          @Override public void onError(VolleyError volleyError) {
            volleyError.printStackTrace();
            if (loadingDialog != null && loadingDialog.isShowing()) {
              loadingDialog.dismiss();
            }
          }
        });
  }

  /**
   * 上传证件图片
   */
  public final void uploadIdPic() {
    if (loadingDialog != null && !loadingDialog.isShowing()) {
      loadingDialog.show();
    }
    // Sends the three paths in slot order; when reached from the next button, the step checks have
    // already rejected any empty slot.
    Map<String, String> map = new HashMap<>(3);
    map.put("picheader", picPaths[0]);
    map.put("piccardfront", picPaths[1]);
    map.put("piccardreverse", picPaths[2]);
    RequestFactory.createSignedPostWithRetry(context, ServerUrls.indexUrl + "user/uploadidpic", "user/uploadidpic",map,
        new ResponseCallback(context) {
          @Override public void onSuccess(String response) {
            try {
              if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
              }
              BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
              EasyToast.showShort(this.context, baseBean.getMsg());
              // On code 0 the screen moves to step 3 with the next button hidden, and RESULT_OK
              // tells the calling screen a submission went through. The panel's text and icon stay
              // as previously set, such as the review text from the retry branch.
              if (baseBean.getCode() == 0) {
                step = 3;
                tvStepLine2.setAlpha(1);
                tvStepNumber3.setAlpha(1);
                tvStepTitle3.setAlpha(1);

                btnNext.setVisibility(View.GONE);
                llStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.GONE);
                llStep3.setVisibility(View.VISIBLE);
                tvStepTitle3.setText("正在审核");
                setResult(RESULT_OK);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          // An error leaves the screen on step 2, so the user can press submit again.
          @Override public void onError(VolleyError volleyError) {
            volleyError.printStackTrace();
            if (loadingDialog != null && loadingDialog.isShowing()) {
              loadingDialog.dismiss();
            }
          }
        });
  }

  /**
   * 获取实名信息
   */
  public final void loadVerifyInfo() {
    if (loadingDialog != null && !loadingDialog.isShowing()) {
      loadingDialog.show();
    }
    //提交参数设置
    Map<String, String> map = new HashMap<>(3);
    RequestFactory
        .createSignedPostWithRetry(context, ServerUrls.indexUrl + "user/getverifyinfo", "user/getverifyinfo", map,
            new ResponseCallback(context) {
              @Override public void onSuccess(String response) {
                try {
                  if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                  }
                  RealNameBean realNameBean = new Gson().fromJson(response, RealNameBean.class);
                  // A non-zero code shows the server message. A null data object or a realState of
                  // 0 leaves the screen on step 1.
                  if (realNameBean.getCode() == 0) {
                    if (realNameBean.getData() != null) {
                      realState = realNameBean.getData().getRealstate();
                      // Any non-zero state lights all three steps and shows only the step-3 panel;
                      // a value other than 1 to 3 gets this layout but keeps the panel's existing
                      // texts.
                      if (realState != 0) {
                        step = 3;
                        tvStepNumber1.setAlpha(1);
                        tvStepTitle1.setAlpha(1);
                        tvStepLine1.setAlpha(1);
                        tvStepNumber2.setAlpha(1);
                        tvStepTitle2.setAlpha(1);
                        tvStepLine2.setAlpha(1);
                        tvStepNumber3.setAlpha(1);
                        tvStepTitle3.setAlpha(1);

                        btnNext.setVisibility(View.GONE);
                        llStep1.setVisibility(View.GONE);
                        llStep2.setVisibility(View.GONE);
                        llStep3.setVisibility(View.VISIBLE);
                        if (realState == 1) {//等待审核
                          tvStepTitle3.setText("正在审核");
                          tvStep3.setText("实名认证中，预计3-5个工作日完成！");
                          ivStep3.setImageResource(R.mipmap.icon_real_review);
                        } else if (realState == 2) {//认证成功
                          tvStepTitle3.setText("认证成功");
                          tvStep3.setText("实名认证成功！");
                          ivStep3.setImageResource(R.mipmap.icon_real_success);
                        } else if (realState == 3) {//认证失败
                          tvStepTitle3.setText("认证失败");
                          // The server's rejection reason is shown when present, otherwise a
                          // generic retry message.
                          if (!TextUtils.isEmpty(realNameBean.getData().getRealmsg())) {
                            tvStep3.setText(realNameBean.getData().getRealmsg());
                          } else {
                            tvStep3.setText("实名认证失败，请重新提交审核！");
                          }
                          ivStep3.setImageResource(R.mipmap.icon_real_fail);
                          // Only the failed state brings the next button back, relabelled, so the
                          // user can restart through its retry branch.
                          btnNext.setVisibility(View.VISIBLE);
                          btnNext.setText("重新提交");

                          // The earlier submitted paths are kept so a retry can reuse them. Each
                          // preview is set only for a non-empty path, and TextUtils.isEmpty also
                          // treats null as empty.
                          picPaths[0] = realNameBean.getData().getVerifyheader();
                          picPaths[1] = realNameBean.getData().getCardfront();
                          picPaths[2] = realNameBean.getData().getCardreverse();

                          if (!TextUtils.isEmpty(picPaths[0])) {
                            ivStep1.setImageURI(ServerUrls.resolveUrl(picPaths[0]));
                          }
                          if (!TextUtils.isEmpty(picPaths[1])) {
                            ivStepZ.setImageURI(ServerUrls.resolveUrl(picPaths[1]));
                          }
                          if (!TextUtils.isEmpty(picPaths[2])) {
                            ivStepF.setImageURI(ServerUrls.resolveUrl(picPaths[2]));
                          }
                        }
                      }
                    }
                  } else {
                    EasyToast.showShort(this.context, realNameBean.getMsg());
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }

              // On failure step stays 1 and the layout is left as it was.
              @Override public void onError(VolleyError volleyError) {
                volleyError.printStackTrace();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
                }
              }
            });
  }
}
