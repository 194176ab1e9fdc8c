/*
 * Binds system messages to rows held by a custom ViewHolder that looks up its views once. Each
 * bind fills time, body, title and unread flag, then reads action_type and the JSON in action_info
 * to decide whether the detail button is shown and what it opens: a job detail screen or a web
 * page.
 */
package com.melmedor.jianbao.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.activity.JobDetailActivity;
import com.melmedor.jianbao.activity.JobWebActivity;
import com.melmedor.jianbao.bean.SystemMsgBean;

import org.json.JSONObject;

/**
 * With SystemMsgListAdapter.ViewHolder as the second type argument, BaseQuickAdapter builds that
 * holder through its View constructor, and convert reads the cached fields directly.
 */
public class SystemMsgListAdapter extends BaseQuickAdapter<SystemMsgBean.XiaoxiBean, SystemMsgListAdapter.ViewHolder> {

    public SystemMsgListAdapter() {
        super(R.layout.jb_layout_item_system_mag);
    }


    @Override
    public void convert(@NonNull ViewHolder helper, SystemMsgBean.XiaoxiBean item) {

        helper.timeText.setText(item.getAddtime());

        String msg = item.getMsg();

        if (!TextUtils.isEmpty(msg)) {
            // The message may carry a literal backslash followed by n; replacing that
            // two-character sequence with a real newline makes the text break across lines.
            helper.contentText.setText(msg.replace("\\n", "\n"));
        }
        // An empty title falls back to 我的消息.
        if (TextUtils.isEmpty(item.getTitle())) {

            helper.titleText.setText("我的消息");
        } else {
            helper.titleText.setText(item.getTitle());

        }

        //未读
        if (item.getIsnew() == 1) {
            // isnew 1 marks the message unread and shows the flag; any other value hides it.
            helper.newMsgFlag.setVisibility(View.VISIBLE);
            //已读
        } else {
            helper.newMsgFlag.setVisibility(View.GONE);
        }


        // 默认是隐藏的
        helper.detailLayout.setVisibility(View.GONE);
        // Hiding the button and dropping its listener first keeps a recycled row from showing or
        // firing the previous message's action.
        helper.detailLayout.setOnClickListener(null);
        try {
            // 根据类型设置相应的信息
            if (!TextUtils.isEmpty(item.getAction_info())) {
                // A malformed action_info throws here and is caught below, leaving the button
                // hidden.
                final JSONObject jsonObject = new JSONObject(item.getAction_info());
                // 打开工作详情
                if ("job_detail".equals(item.getAction_type())) {
                    // 获取工作id
                    final String jobId = jsonObject.optString("job_id");
                    // optString gives an empty string for a missing job_id, so the button stays
                    // hidden unless an id is present.
                    if (!TextUtils.isEmpty(jobId)) {
                        // 设置为可以点击
                        helper.detailLayout.setVisibility(View.VISIBLE);
                        helper.detailLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 跳转到工作详情
                                mContext.startActivity(new Intent(mContext, JobDetailActivity.class)
                                        .putExtra("jobid", jobId)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                            }
                        });
                    }
                }
                // 网页浏览
                else if ("web_browser".equals(item.getAction_type())) {
                    // The url key is handled the same way; any other action_type leaves the button
                    // hidden.
                    final String url = jsonObject.optString("url");
                    if (!TextUtils.isEmpty(url)) {
                        // 设置为可以点击
                        helper.detailLayout.setVisibility(View.VISIBLE);
                        helper.detailLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 跳转到网页
                                mContext.startActivity(new Intent(mContext, JobWebActivity.class)
                                        .putExtra("url", url));
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Caches the row's views so convert need not look them up on each bind.
     */
    public static class ViewHolder extends BaseViewHolder {
        public TextView timeText;
        public TextView contentText;// 正文
        public TextView titleText;// 标题
        public TextView newMsgFlag;//未读
        public LinearLayout detailLayout;// 点击按钮容器
        public LinearLayout itemLayout;// item容器
        public ViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            newMsgFlag = (TextView) itemView.findViewById(R.id.tv_msg_flag);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.ll_detail);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.fl_item);
        }
    }
}
