/*
 * Binds job applications to rows for an employer: applicant avatar, name and sex icon, the applied
 * position, an age-and-address line, the submission time, and a state with accept and reject
 * actions. Position titles come from an optional map set through setPositionNames and keyed by the
 * application's fid. calculateAge turns a yyyy-MM-dd birth date into whole years for the info
 * line.
 */
package com.melmedor.recruit.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.bean.CompanyApplyBean;
import com.library.libcommon.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class RtCompanyApplyAdapter extends BaseQuickAdapter<CompanyApplyBean.ApplyBean, BaseViewHolder> {

    /**
     * Maps fid to a position title; a null map or a missing key makes the row show the numeric ID
     * instead.
     */
    public Map<Integer, String> positionNames;

    public RtCompanyApplyAdapter() {
        super(R.layout.jb_layout_job_company_apply_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CompanyApplyBean.ApplyBean item) {
        SimpleDraweeView imageView = helper.getView(R.id.iv_mine_head);
        imageView.setImageURI(item.getHeadpic());

        boolean hasPositionName = positionNames != null;
        if (hasPositionName && positionNames.containsKey(item.getFid())) {
            String positionName = positionNames.get(item.getFid());
            helper.setText(R.id.tv_gangwei, positionName);
        } else {
            helper.setText(R.id.tv_gangwei, "岗位ID：" + item.getFid());
        }

        String sb = "";

        // A birth date that fails to parse, or any other exception from calculateAge, drops the
        // age part but keeps the address part.
        try {

            int age = calculateAge(item.getBirthdate());
            // Each part ends with " | ", so age 25 and a non-empty address A give "25岁 | A | ".
            sb = sb + age + "岁" + " | ";
        } catch (Exception e) {
        }

        if (!TextUtils.isEmpty(item.getAddress())) {

            sb = sb + item.getAddress() + " | ";
        }

        helper.setText(R.id.tv_info, sb);

        // addtime is in seconds and is scaled to milliseconds for DateUtils.
        helper.setText(R.id.tv_time_content, DateUtils.getMMm(item.getAddtime() * 1000L) + " 投递");

        if (item.getSex()==1){

            helper.setImageResource(R.id.iv_sex,R.mipmap.rt_icon_nv);
        }else {
            helper.setImageResource(R.id.iv_sex, R.mipmap.rt_icon_nan);
        }
        helper.setText(R.id.tv_name, item.getMyname());

        // Both action buttons are hidden first because rows are reused; only state 1 shows them
        // again.
        helper.setGone(R.id.ll_luqu, false);
        helper.setGone(R.id.ll_jujue, false);
        switch (item.getApply_state()) {

            case 1:
                helper.setText(R.id.tv_state, "待录取");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.example_3_blue));
                helper.setGone(R.id.ll_luqu, true);
                helper.setGone(R.id.ll_jujue, true);
                break;
            case 2:
                helper.setText(R.id.tv_state, "已录取");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.green_700));
                break;
            case 3:
                helper.setText(R.id.tv_state, "已拒绝");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.example_2_red));
                break;
        }

        helper.addOnClickListener(R.id.ll_gangwei, R.id.ll_luqu, R.id.ll_jujue, R.id.ll_lianxita);
    }

    /**
     * 根据参数生日日期计算当前年龄。
     */
    public final int calculateAge(String birthDay) throws Exception {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date parse = sdf.parse(birthDay);

        Calendar cal = Calendar.getInstance();
        if (cal.before(parse)) {
            throw new IllegalArgumentException("日期填写错误！！");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(parse);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Starts from the difference in years and subtracts one if this year's birthday hasn't
        // come yet, meaning an earlier month or the same month with an earlier day. Example: years
        // apart 30, birth month 5 day 20, today month 5 day 10 gives 29, while today month 5 day
        // 20 keeps 30. Calendar months are zero-based, but both sides use the same base, so the
        // comparison is unaffected.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    public void setPositionNames(Map<Integer, String> positionNames) {
        this.positionNames = positionNames;
    }

    public Map<Integer, String> getPositionNames() {
        return positionNames;
    }
}
