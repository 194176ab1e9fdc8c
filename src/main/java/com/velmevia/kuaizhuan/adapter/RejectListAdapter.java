/*
 * Renders rejected submissions, one item_reject_task_list row per user record. BaseQuickAdapter
 * calls convert for each row it binds. Each row gets an avatar, the rejection count, the nickname
 * with display ID, and the submission and rejection times.
 */
package com.velmevia.kuaizhuan.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.UserCheckBean;

import network2.ServerUrls;

public class RejectListAdapter extends BaseQuickAdapter<UserCheckBean.DataBean, BaseViewHolder> {

    public RejectListAdapter() {
        super(R.layout.item_reject_task_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserCheckBean.DataBean item) {
        SimpleDraweeView sdvUserImg = helper.getView(R.id.sdv_user_image);
        // The head picture path is passed through ServerUrls.resolveUrl before Fresco loads it
        // into the avatar view.
        sdvUserImg.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
        helper.setText(R.id.tv_num, item.getReasonnum());
        // Nickname and display ID form one label, for example "nick（UID：1024）", using full-width
        // brackets and colon. The two time labels below read "submit time:" and "reject time:".
        helper.setText(R.id.tv_user_nick_name, item.getNickname() + "（UID：" + item.getDisplayid() + "）");
        helper.setText(R.id.tv_user_create_date, "提交时间：" + item.getYztime());
        helper.setText(R.id.tv_user_submit_date, "驳回时间：" + item.getShtime());
    }

}
