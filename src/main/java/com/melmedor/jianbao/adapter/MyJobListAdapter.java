/*
 * Binds each JobBean to a row of the user's own job list, laid out like the general job list but
 * without an address and with an application state label. Keyword tags open JobDetailActivity
 * using job_id rather than id. BaseQuickAdapter recycles rows, so the keyword row, certification
 * icon, state label and submit button are reset on every bind before the per-item branches change
 * them.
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

public class MyJobListAdapter extends BaseQuickAdapter<JobBean, BaseViewHolder> {

    public MyJobListAdapter() {
        super(R.layout.jb_layout_my_job_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JobBean item) {

        helper.setText(R.id.item_tv_title, item.getTitle());

        // Shown by default on each bind; the branch below hides it when the bean has no labels.
        helper.setGone(R.id.ll_keyword_data, true);
        FlowLayout flJfkeywords = helper.getView(R.id.fl_keyword_data);

        //关键词
        if (item.getLabels() != null && item.getLabels().size()>0) {
            flJfkeywords.setAdapter(new FlowLayoutAdapter<String>(item.getLabels()) {
                @Override
                public int getItemLayoutID(int position, String bean) {
                    return R.layout.jb_layout_item_labels;
                }

                @Override
                public void onBindView(FlowLayoutAdapter.ViewHolder viewHolder, int position, String bean) {
                    viewHolder.setText(R.id.tv_keyword, bean);
                }

                @Override
                public void onItemClick(int position, String bean) {
                    // The detail screen gets job_id under the same jobid extra that the general
                    // list fills from id.
                    mContext.startActivity(new Intent(mContext, JobDetailActivity.class)
                            .putExtra("jobid", item.getJob_id())
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            });
        } else {
            helper.setGone(R.id.ll_keyword_data, false);
        }

        //最低薪资 最高薪资  1元/日  2元/小时  3元/月  4元/次 5元/周 6元/单  0面议
        helper.setText(R.id.item_tv_price, item.getSalary_max() + "");
        // Both bounds zero gives 面议 with an empty unit; otherwise, e.g. min 80, max 120 and type 2
        // give 80-120 with 元/小时.
        if (item.getSalary_min() == 0 && item.getSalary_max() == 0) {
            helper.setText(R.id.item_tv_price, "面议");
            helper.setText(R.id.item_tv_price_type, "");
        } else {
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

            // salary_type 0 forces 面议 even when bounds exist; values outside 0 to 6 leave the unit
            // view unchanged.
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


        //接单人是否认证  0不认证  1个人  2企业
        helper.setGone(R.id.item_iv_renzheng,true);
        //个人 显示联系人
        if (item.getType() == 1) {
            // Type 1 shows the contact, type 2 the enterprise name, and any other type hides the
            // certification icon and shows contact_name.
            helper.setText(R.id.item_tv_name, item.getContact());
        } else if (item.getType() == 2) {
            //企业 显示公司名称
            helper.setText(R.id.item_tv_name, item.getEnterprise_name());
        } else {
            //0不认证显示发布人昵称
            helper.setGone(R.id.item_iv_renzheng,false);
            helper.setText(R.id.item_tv_name, item.getContact_name());
        }

        //报名类型   1.已报名  2.已录取  3.未录用  4.已取消
        helper.setGone(R.id.item_tv_state,true);
        // Each bind shows the state label and hides the submit button; apply_state 1 to 3 then set
        // their text in red_800 and 4 sets 已取消 in text999.
        helper.setGone(R.id.item_bt_submit,false);
        if (item.getApply_state()==1){
            helper.setText(R.id.item_tv_state,"已报名");
            helper.setTextColor(R.id.item_tv_state,mContext.getResources().getColor(R.color.red_800));
        }else if (item.getApply_state()==2){
            helper.setText(R.id.item_tv_state,"已录取");
            helper.setTextColor(R.id.item_tv_state,mContext.getResources().getColor(R.color.red_800));
        }else if (item.getApply_state()==3){
            helper.setText(R.id.item_tv_state,"未录用");
            helper.setTextColor(R.id.item_tv_state,mContext.getResources().getColor(R.color.red_800));
        }else if (item.getApply_state()==4){
            helper.setText(R.id.item_tv_state,"已取消");
            // Any apply_state outside 1 to 4 keeps the label visible with whatever text and color
            // it last held.
            helper.setTextColor(R.id.item_tv_state,mContext.getResources().getColor(R.color.text999));
        }
    }
}
