/*
 * Binds each JobBean to a job list row: title, keyword tags in a flow layout, a salary figure with
 * its unit, an optional address and a publisher name chosen by the bean's type. BaseQuickAdapter
 * inflates the row layout given to the constructor and calls convert for each visible position,
 * reusing row views, so the blocks that hide views first reset them. Tapping a keyword tag opens
 * JobDetailActivity for the job's id.
 */
package com.melmedor.jianbao.adapter;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.activity.JobDetailActivity;
import com.melmedor.jianbao.bean.JobBean;

public class JobListAdapter extends BaseQuickAdapter<JobBean, BaseViewHolder> {

    public JobListAdapter() {
        super(R.layout.jb_layout_job_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JobBean item) {

        helper.setText(R.id.item_tv_title, item.getTitle());

        // setGone with true shows the keyword row; it is reset on every bind because a recycled
        // row may have been hidden by the empty-labels branch below.
        helper.setGone(R.id.ll_keyword_data, true);
        FlowLayout flJfkeywords = helper.getView(R.id.fl_keyword_data);

        //关键词
        if (item.getLabels() != null && item.getLabels().size()>0) {
            // A new FlowLayoutAdapter is set on each bind, and its item click captures this row's
            // item, so a tag opens the job this row shows.
            flJfkeywords.setAdapter(new FlowLayoutAdapter<String>(item.getLabels()) {
                @Override
                public int getItemLayoutID(int position, String bean) {
                    return R.layout.jb_layout_item_labels;
                }

                @Override
                public void onBindView(FlowLayoutAdapter.ViewHolder viewHolder, int position, String bean) {
                    viewHolder.setText(R.id.tv_keyword, bean);
                    viewHolder.getView(R.id.tv_keyword).setClickable(false);
                }

                @Override
                public void onItemClick(int position, String bean) {
                    // CLEAR_TOP with SINGLE_TOP makes an existing JobDetailActivity in the task
                    // receive this intent instead of a new one being stacked above it.
                    mContext.startActivity(new Intent(mContext, JobDetailActivity.class)
                            .putExtra("jobid", item.getId())
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            });
        } else {
            helper.setGone(R.id.ll_keyword_data, false);
        }


        //最低薪资 最高薪资  1元/日  2元/小时  3元/月  4元/次 5元/周 6元/单  0面议
        helper.setText(R.id.item_tv_price, item.getSalary_max() + "");
        // Both bounds zero means negotiable: the price shows 面议 and the unit is cleared, whatever
        // salary_type holds.
        if (item.getSalary_min() == 0 && item.getSalary_max() == 0) {
            helper.setText(R.id.item_tv_price, "面议");
            helper.setText(R.id.item_tv_price_type, "");
        } else {
            // One nonzero bound, or equal bounds, shows a single number; e.g. min 0 and max 300
            // give 300, while min 100 and max 200 give 100-200.
            if (item.getSalary_min() == 0) {
                helper.setText(R.id.item_tv_price, item.getSalary_max() + "");
            } else if (item.getSalary_max() == 0) {
                //仅限最小
                helper.setText(R.id.item_tv_price, item.getSalary_min() + "");
            } else if (item.getSalary_max() == item.getSalary_min()) {
                //大小相等
                helper.setText(R.id.item_tv_price, item.getSalary_min() + "");
            } else {
                helper.setText(R.id.item_tv_price, item.getSalary_min() + "-" + item.getSalary_max());
            }

            // salary_type 0 replaces the figure with 面议 even when bounds are set; 1 to 6 pick the
            // unit text, and any other value leaves the unit view unchanged.
            if (item.getSalary_type() == 0) {
                helper.setText(R.id.item_tv_price, "面议");
                helper.setText(R.id.item_tv_price_type, "");
            } else if (item.getSalary_type() == 1) {
                helper.setText(R.id.item_tv_price_type, "元/日");
            } else if (item.getSalary_type() == 2) {
                helper.setText(R.id.item_tv_price_type, "元/小时");
            } else if (item.getSalary_type() == 3) {
                helper.setText(R.id.item_tv_price_type, "元/月");
            } else if (item.getSalary_type() == 4) {
                helper.setText(R.id.item_tv_price_type, "元/次");
            } else if (item.getSalary_type() == 5) {
                helper.setText(R.id.item_tv_price_type, "元/周");
            } else if (item.getSalary_type() == 6) {
                helper.setText(R.id.item_tv_price_type, "元/单");
            }
        }
        // The address row is hidden first and shown only when the address text is non-empty.
        helper.setGone(R.id.item_ll_dizhi,false);
        if (!TextUtils.isEmpty(item.getAddress())) {
            helper.setGone(R.id.item_ll_dizhi,true);
            helper.setText(R.id.item_tv_dizhi, item.getAddress());
        }

        //接单人是否认证  0不认证  1个人  2企业
        helper.setGone(R.id.item_iv_renzheng,true);
        //个人 显示联系人
        if (item.getType() == 1) {
            // Types 1 and 2 keep the certification icon shown and use the contact or enterprise
            // name; 0 and every other value hide it and fall back to contact_name.
            helper.setText(R.id.item_tv_name, item.getContact());
        } else if (item.getType() == 2) {
            //企业 显示公司名称
            helper.setText(R.id.item_tv_name, item.getEnterprise_name());
        } else {
            //0不认证显示发布人昵称
            helper.setGone(R.id.item_iv_renzheng,false);
            helper.setText(R.id.item_tv_name, item.getContact_name());
        }
    }
}
