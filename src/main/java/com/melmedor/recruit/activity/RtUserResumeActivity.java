/*
 * Shows one applicant's resume as read-only text. initData reads the user id from the "uid" extra
 * and creates the loading dialog. loadResume posts that id, and initEvent calls it. When the
 * server answers with code 0, the response fills the avatar and text views. Blank optional fields
 * show 未填写, and the numeric sex and occupation codes are turned into labels.
 */
package com.melmedor.recruit.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.CompanyApplyBean;
import com.melmedor.jianbao.bean.RtUserResumeBean;
import com.melmedor.jianbao.databinding.RtActivityUserResumeBinding;
import com.google.gson.Gson;
import com.library.libcommon.utils.Utils;

import java.util.HashMap;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

/**
 * 查看用户简历
 */
public class RtUserResumeActivity extends JbBaseActivity {
    public RtActivityUserResumeBinding binding;
    public String              userId;
    /**
     * Last resume returned by the server; it stays null until a successful response with resume
     * data arrives.
     */
    public CompanyApplyBean.ApplyBean resume;
    public Dialog loadingDialog;


    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        binding.toolbar.toolbarTitle.setText("简历详情");
        // The user id comes from the "uid" intent extra, and loadResume needs this to have run
        // first because it sends userId as is.
        userId = getIntent().getStringExtra("uid");
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
    }

    @Override
    public View createLayoutView() {
        binding = RtActivityUserResumeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 查看简历
     */
    public final void loadResume() {
        // The loading dialog is shown only when initData has created it.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        HashMap<String, String> storeMap = new HashMap<>();
        // The only request parameter is the resume owner's id under the key "resume_uid".
        storeMap.put("resume_uid", userId);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "apply/getApplyUserResume", "apply/getApplyUserResume",
                storeMap, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        // The loading dialog is dismissed before parsing, so it closes even if
                        // parsing or view updates throw.
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            RtUserResumeBean resumeResultBean = new Gson().fromJson(response, RtUserResumeBean.class);
                            // For any non-zero code, or when the data holds no resume, the views
                            // keep their layout defaults and no message is shown.
                            if (resumeResultBean.getCode() == 0) {
                                resume = resumeResultBean.getData().getResume();
                                // Name and phone are shown as received, while the other text
                                // fields fall back to 未填写 when empty. Sex code 1 shows 女 and any
                                // other value shows 男; occupation code 1 shows 学生党 and any other
                                // value shows 上班族.
                                if (resume != null) {
                                    //用户头像
                                    binding.ivMineHead.setImageURI(resume.getHeadpic());
                                    //姓名
                                    binding.tvMyname.setText(resume.getMyname());
                                    //手机
                                    binding.tvPhone.setText(resume.getPhone());
                                    //出生日期
                                    binding.tvBirthdate.setText(TextUtils.isEmpty(resume.getBirthdate()) ? "未填写" : resume.getBirthdate());
                                    //性别
                                    binding.tvSex.setText(resume.getSex() == 1 ? "女" : "男");
                                    //居住地
                                    binding.tvAddress.setText(TextUtils.isEmpty(resume.getAddress()) ? "未填写" : resume.getAddress());
                                    //到岗日期
                                    binding.tvWorkdate.setText(TextUtils.isEmpty(resume.getWorkdate()) ? "未填写" : resume.getWorkdate());
                                    //在职状态
                                    binding.tvOccupation.setText(resume.getOccupation() == 1 ? "学生党" : "上班族");
                                    binding.tvCareer.setText(TextUtils.isEmpty(resume.getCareer()) ? "未填写" : resume.getCareer());
                                    binding.tvSchool.setText(TextUtils.isEmpty(resume.getSchool()) ? "未填写" : resume.getSchool());
                                    binding.tvStudyrecord.setText(TextUtils.isEmpty(resume.getStudyrecord()) ? "未填写" : resume.getStudyrecord());
                                    // The ternary is written in the reverse order to the lines
                                    // above, but the effect is the same: an empty or null major
                                    // shows 未填写.
                                    binding.tvMajor.setText(!TextUtils.isEmpty(resume.getMajor()) ? resume.getMajor() : "未填写");
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    }

                    @Override
                    public void handleError(VolleyError volleyError) {
                        // On a network error the views are left unchanged and only the loading
                        // dialog is closed.
                        volleyError.printStackTrace();
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void initEvent() {
        // The resume is requested once, when the base class delivers this event.
        loadResume();
    }
}
