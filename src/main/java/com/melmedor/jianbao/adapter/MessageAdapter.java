/*
 * Binds one chat group entry to a message list row: avatar and name, last message time and text,
 * the job title with a formatted salary, and a new-message flag. Which avatar and name fields are
 * used depends on whether the entry's uid equals the logged-in user's id from UserPrefs.
 */
package com.melmedor.jianbao.adapter;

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

public class MessageAdapter extends BaseQuickAdapter<GetChatGroupBean.DataBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.jb_layout_item_group_message);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,GetChatGroupBean.DataBean item) {


        String uid = item.getUid();
        SimpleDraweeView groupImageView = helper.getView(R.id.sdv_group_image);
        //当前登录用户是否为uid对应的用户
        boolean isPrivate = UserPrefs.getInstance().getUserId().equals(uid);
        // When the logged-in user is the entry's uid, the b-prefixed avatar and name are shown;
        // otherwise headpic and resume_name.
        if (isPrivate) {
            groupImageView.setImageURI(ApiUrls.resolveUrl(item.getBheadpic()));
            helper.setText(R.id.tv_group_name, item.getBusername());

        }else {
            groupImageView.setImageURI(ApiUrls.resolveUrl(item.getHeadpic()));
            helper.setText(R.id.tv_group_name, item.getResume_name());
        }


        helper.setText(R.id.tv_last_time, item.getLasttime());

        if (!TextUtils.isEmpty(item.getLastmsg())) {
            // The last message is parsed as HTML so its markup renders; an empty message clears
            // the view so a recycled row shows no old text.
            helper.setText(R.id.tv_group_last_message, Html.fromHtml(item.getLastmsg()));

        } else {
            helper.setText(R.id.tv_group_last_message, "");
        }
        String price_str = "";
        //最低薪资 最高薪资  1元/日  2元/小时  3元/月  4元/次 5元/周 6元/单  0面议
        if (item.getSalary_min() == 0 && item.getSalary_max() == 0) {
            price_str = "面议";
        } else {
            // There is no equal-bounds branch here, so min 100, max 100 and type 1 give
            // 100-100元/日; type 0 replaces the whole string with 面议, and types outside 0 to 6 leave
            // the number without a unit.
            if (item.getSalary_min() == 0) {
                price_str = item.getSalary_max() + "";
            } else if (item.getSalary_max() == 0) {
                //仅限最小
                price_str = item.getSalary_min() + "";
            } else {

                price_str = item.getSalary_min() + "-" + item.getSalary_max();
            }
            if (item.getSalary_type() == 0) {
                price_str = "面议";
            } else if (item.getSalary_type() == 1) {
                price_str += "元/日";
            } else if (item.getSalary_type() == 2) {
                price_str += "元/小时";
            } else if (item.getSalary_type() == 3) {
                price_str += "元/月";
            } else if (item.getSalary_type() == 4) {
                price_str += "元/次";
            } else if (item.getSalary_type() == 5) {
                price_str += "元/周";
            } else if (item.getSalary_type() == 6) {
                price_str += "元/单";
            }
        }
        helper.setText(R.id.tv_group_job, "[" + item.getTitle() + "]");
        helper.setText(R.id.tv_group_money, price_str);

        helper.setText(R.id.tv_last_time, item.getLasttime());

        //是否有新消息
        helper.setGone(R.id.tv_group_new_msg_flag, item.isHasnewmsg());
    }

}
