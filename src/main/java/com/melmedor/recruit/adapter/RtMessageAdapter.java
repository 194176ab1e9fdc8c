/*
 * Binds chat conversations to rows showing the other party's avatar and name, a job title, a
 * salary text, the last message and time, and a new-message flag. The salary text is assembled
 * from the minimum, the maximum and the salary type.
 */
package com.melmedor.recruit.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.bean.GetChatGroupBean;
import android.text.Html;

import app.veldalix.UserPrefs;

import app.api.ApiUrls;

public class RtMessageAdapter extends BaseQuickAdapter<GetChatGroupBean.DataBean, BaseViewHolder> {

    public RtMessageAdapter() {
        super(R.layout.rt_layout_item_group_msg);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GetChatGroupBean.DataBean item) {

        String uid = item.getUid();
        SimpleDraweeView sdv = helper.getView(R.id.sdv_group_image);
        // When the stored user id equals the item's uid, the row shows bheadpic and busername;
        // otherwise it shows headpic and the resume name.
        if (UserPrefs.getInstance().getUserId().equals(uid)) {

            sdv.setImageURI(ApiUrls.resolveUrl(item.getBheadpic()));
            helper.setText(R.id.tv_group_name, item.getBusername());

        } else {
            sdv.setImageURI(ApiUrls.resolveUrl(item.getHeadpic()));
            helper.setText(R.id.tv_group_name, item.getResume_name());
        }

        helper.setText(R.id.tv_last_time, item.getLasttime());
        // The last message is HTML and is cleared when empty.
        if (!TextUtils.isEmpty(item.getLastmsg())) {
            helper.setText(R.id.tv_group_last_message, Html.fromHtml(item.getLastmsg()));
        } else {
            helper.setText(R.id.tv_group_last_message, "");
        }

        String moneyStr = "面议";
        // If both bounds are 0 the text stays "negotiable". Otherwise a single zero bound shows
        // the other alone, and two bounds give a range. For example, min 100, max 200 and type 1
        // give "100-200元/日", while min 0, max 200 and type 3 give "200元/月".
        if (item.getSalary_min() != 0 || item.getSalary_max() != 0) {
            moneyStr = "";
            /**
             * 0-面议
             * 1-天
             * 2-小时
             * 3-月
             * 4-次
             * 5-周
             * 6-单
             */
            if (item.getSalary_min() == 0) {

                moneyStr = moneyStr + item.getSalary_max();
            } else if (item.getSalary_max() == 0) {

                moneyStr = moneyStr + item.getSalary_min();
            } else {

                moneyStr = moneyStr + item.getSalary_min() + "-" + item.getSalary_max();
            }

            // Type 0 replaces any numbers with the negotiable text; a type outside 1 to 6 leaves
            // the bare number with no unit.
            if (item.getSalary_type() == 0) {
                moneyStr = "面议";
            } else if (item.getSalary_type() == 1) {

                moneyStr = moneyStr + "元/日";
            } else if (item.getSalary_type() == 2) {
                moneyStr = moneyStr + "元/小时";
            } else if (item.getSalary_type() == 3) {
                moneyStr = moneyStr + "元/月";
            } else if (item.getSalary_type() == 4) {
                moneyStr = moneyStr + "元/次";
            } else if (item.getSalary_type() == 5) {
                moneyStr = moneyStr + "元/周";
            } else if (item.getSalary_type() == 6) {

                moneyStr = moneyStr + "元/单";
            }
        }

        helper.setText(R.id.tv_group_job, "[" + item.getTitle() + "]");
        helper.setText(R.id.tv_group_money, moneyStr);
        helper.setText(R.id.tv_last_time, item.getLasttime());

        // setGone with true shows the flag, so it is visible only for conversations with new
        // messages.
        helper.setGone(R.id.tv_group_new_msg_flag, item.isHasnewmsg());
    }
}
