/*
 * Binds saved job entries into list rows that show the title, label chips, salary text, publisher
 * name and a cancel-favourite button. Tapping a label opens the job detail screen for that entry.
 * Taps on the button are forwarded through the base adapter's child-click mechanism to whichever
 * listener the screen registered.
 */
package com.melmedor.jianbao.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.activity.JobDetailActivity;
import com.melmedor.jianbao.bean.JobBean;

public class JobCollectAdapter extends BaseQuickAdapter<JobBean, BaseViewHolder> {

    public JobCollectAdapter() {
        super(R.layout.jb_layout_my_job_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, JobBean jobBean) {
        baseViewHolder.setText(R.id.item_tv_title, jobBean.getTitle());
        // The second argument to setGone is a visibility flag: true shows the label row, and false
        // in the else branch hides it.
        baseViewHolder.setGone(R.id.ll_keyword_data,true);
        FlowLayout flow_keyword_data = baseViewHolder.getView(R.id.fl_keyword_data);
        if (jobBean.getLabels() != null && jobBean.getLabels().size() > 0) {
            // A new FlowLayoutAdapter is built on each bind, with one chip per label string.
            flow_keyword_data.setAdapter(new FlowLayoutAdapter<String>(jobBean.getLabels()) {
                @Override
                public int getItemLayoutID(int i, String o) {
                    return R.layout.jb_layout_item_labels;
                }

                @Override
                public void onBindView(FlowLayoutAdapter.ViewHolder viewHolder, int i, String o) {
                    viewHolder.setText(R.id.tv_keyword, o);
                }

                @Override
                public void onItemClick(int position, String s) {
                    // CLEAR_TOP with SINGLE_TOP reuses a detail activity already on the back stack
                    // instead of stacking a second one, and the job_id goes under the "jobid"
                    // extra.
                    mContext.startActivity(new Intent(mContext, JobDetailActivity.class).putExtra("jobid", jobBean.getJob_id()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            });
        } else {
            baseViewHolder.setGone(R.id.ll_keyword_data,false);
        }
        //显示薪资
        baseViewHolder.setText(R.id.item_tv_price, jobBean.getSalary_max() + "");
        if (jobBean.getSalary_min() == 0 && jobBean.getSalary_max() == 0) {
            baseViewHolder.setText(R.id.item_tv_price, "面议");
            baseViewHolder.setText(R.id.item_tv_price_type, "");
        } else {
            if (jobBean.getSalary_min() == 0) {
                baseViewHolder.setText(R.id.item_tv_price, jobBean.getSalary_max() + "");
            } else if (jobBean.getSalary_max() == 0) {
                baseViewHolder.setText(R.id.item_tv_price, jobBean.getSalary_min() + "");
            } else if (jobBean.getSalary_max() == jobBean.getSalary_min()) {
                baseViewHolder.setText(R.id.item_tv_price, jobBean.getSalary_min() + "");
            } else {
                baseViewHolder.setText(R.id.item_tv_price, jobBean.getSalary_min() + "-" + jobBean.getSalary_max());
            }

            //显示薪资类型
            if (jobBean.getSalary_type() == 0) {
                // Type 0 overrides the amount just set with 面议 and clears the unit. Types 1 to 6
                // set a per-day, hour, month, time, week or order unit. Any other type leaves
                // whatever unit text the recycled row already had.
                baseViewHolder.setText(R.id.item_tv_price, "面议");
                baseViewHolder.setText(R.id.item_tv_price_type, "");
            } else if (jobBean.getSalary_type() == 1) {
                baseViewHolder.setText(R.id.item_tv_price_type, "元/日");
            } else if (jobBean.getSalary_type() == 2) {
                baseViewHolder.setText(R.id.item_tv_price_type, "元/小时");
            } else if (jobBean.getSalary_type() == 3) {
                baseViewHolder.setText(R.id.item_tv_price_type, "元/月");
            } else if (jobBean.getSalary_type() == 4) {
                baseViewHolder.setText(R.id.item_tv_price_type, "元/次");
            } else if (jobBean.getSalary_type() == 5) {
                baseViewHolder.setText(R.id.item_tv_price_type, "元/周");
            } else if (jobBean.getSalary_type() == 6) {
                baseViewHolder.setText(R.id.item_tv_price_type, "元/单");
            }
        }

        // Type 1 shows the contact and type 2 the enterprise name, with the certification icon
        // visible. Any other type shows contact_name and hides the icon.
        baseViewHolder.setGone(R.id.item_iv_renzheng, true);
        if (jobBean.getType() == 1) {
            baseViewHolder.setText(R.id.item_tv_name, jobBean.getContact());
        } else if (jobBean.getType() == 2) {
            baseViewHolder.setText(R.id.item_tv_name, jobBean.getEnterprise_name());
        } else {
            baseViewHolder.setGone(R.id.item_iv_renzheng, false);
            baseViewHolder.setText(R.id.item_tv_name, jobBean.getContact_name());
        }

        // Hides the state text and shows the button labelled 取消收藏; addOnClickListener routes taps
        // on that button to the adapter's item-child click listener.
        baseViewHolder.setGone(R.id.item_tv_state, false);
        baseViewHolder.setGone(R.id.item_bt_submit, true);
        baseViewHolder.setText(R.id.item_bt_submit, "取消收藏");
        baseViewHolder.addOnClickListener(R.id.item_bt_submit);
    }


}
