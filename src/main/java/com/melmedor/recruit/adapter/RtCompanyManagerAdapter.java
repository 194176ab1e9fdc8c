/*
 * Binds an employer's job postings to rows with a title, ID, counts, a pinned badge, and a state
 * label that decides which action areas show. Each bind first restores a default visibility for
 * these views and then lets the state branch adjust it, so visibility doesn't carry over from a
 * recycled row.
 */
package com.melmedor.recruit.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.bean.CompanyManagerBean;

public class RtCompanyManagerAdapter extends BaseQuickAdapter<CompanyManagerBean.ManagerBean, BaseViewHolder> {

    public RtCompanyManagerAdapter() {
        super(R.layout.jb_layout_job_company_manager_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CompanyManagerBean.ManagerBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_id, "ID：" + item.getId());

        // Remaining places are total minus applications; for example, 10 total and 3 applied shows
        // 7.
        int shengyu = item.getTotal_num() - item.getApply_num();
        helper.setText(R.id.tv_shengyu, shengyu + "");
        helper.setText(R.id.tv_baoming, item.getApply_num() + "");
        helper.setText(R.id.tv_zbaoming, item.getTotal_num() + "");
        helper.setText(R.id.tv_liulan, item.getView_num() + "");

        // Defaults: the reject reason, copy action, relist action and tip are hidden, and the
        // operations bar and pause action are shown.
        helper.setGone(R.id.ll_bohui, false);
        helper.setGone(R.id.ll_copy, false);
        helper.setGone(R.id.ll_caozuo, true);
        helper.setGone(R.id.tv_zanting, true);

        helper.setGone(R.id.tv_shangjia, false);
        helper.setGone(R.id.ll_msg_hint, false);

        // top_time is in seconds; the pinned badge shows only while that time is still in the
        // future.
        long addtime = item.getTop_time() * 1000L;

        if (addtime > System.currentTimeMillis()) {
            helper.setGone(R.id.tv_zd, true);
        } else {
            helper.setGone(R.id.tv_zd, false);
        }

        // States 0, 2 and 5 hide the operations bar. State 2 shows the audit message as a reject
        // reason when it isn't empty, 3 swaps pause for relist, 5 offers copy, and 1 shows the
        // apply tip if there is one. Other states keep the defaults.
        if (item.getState() == 0) {
            helper.setText(R.id.tv_state, "待审核");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.blue_800));
            helper.setGone(R.id.ll_caozuo, false);

        } else if (item.getState() == 1) {

            helper.setText(R.id.tv_state, "招聘中");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.green_700));

            if (!TextUtils.isEmpty(item.getShopapplytip())) {
                helper.setGone(R.id.ll_msg_hint, true);
                helper.setText(R.id.tv_msg_hint, item.getShopapplytip());
            }
        } else if (item.getState() == 2) {

            helper.setText(R.id.tv_state, "不合格");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.example_2_red));
            helper.setGone(R.id.ll_caozuo, false);

            if (!TextUtils.isEmpty(item.getAudit_message())) {
                helper.setGone(R.id.ll_bohui, true);
                helper.setText(R.id.tv_bohui, item.getAudit_message());
            }
        } else if (item.getState() == 3) {

            helper.setText(R.id.tv_state, "已暂停");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.example_3_blue));
            helper.setGone(R.id.tv_zanting, false);

            helper.setGone(R.id.tv_shangjia, true);
        } else if (item.getState() == 5) {

            helper.setText(R.id.tv_state, "已下架");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.text999));
            helper.setGone(R.id.ll_caozuo, false);
            helper.setGone(R.id.ll_copy, true);
        }

        // All action buttons and the reject reason are registered on every bind, including ones
        // hidden for the current state.
        helper.addOnClickListener(R.id.tv_zhiding, R.id.tv_shuaxin, R.id.tv_zanting, R.id.tv_shangjia, R.id.tv_xiugai, R.id.tv_copy, R.id.tv_bohui);
    }
}
