/*
 * Shows announcement titles as single-line text rows, one per entry in items. setItems replaces
 * the list and notifies observers, and getView builds or reuses a TextView for each row and binds
 * its title. Tapping a row opens H5Activity on a detail page URL built from the server root and
 * the announcement id, started with the constructor's context.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.H5Activity;
import com.velmevia.kuaizhuan.bean.GetBannerBean;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class AnnouncementAdapter extends BaseAdapter {
    public Context context;

    public AnnouncementAdapter(Context context) {
        this.context = context;
    }

    /**
     * Backing list read by getCount, getItem and the click handler; setItems refills this same
     * list object rather than assigning a new one.
     */
    public List<GetBannerBean.DataBean.GonggaoBean> items = new ArrayList<>();

    @Override
    public GetBannerBean.DataBean.GonggaoBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView textTv;
        // Only new rows are styled here, since a recycled row already carries its styling; every
        // row still gets its text and listener below.
        if (convertView == null) {
            textTv = new TextView(parent.getContext());
            textTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textTv.setGravity(Gravity.CENTER_VERTICAL);
            textTv.setSingleLine(true);
            textTv.setEllipsize(TextUtils.TruncateAt.END); //在行尾添加一个省略号。
            textTv.setTextColor(parent.getContext().getResources().getColor(R.color.example_2_red));
            textTv.setTextSize(13);//sp
        } else {
            textTv = (TextView) convertView;
        }
        try {
            textTv.setText(getItem(position).getTitle());
            textTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id goes into the type query parameter, e.g. id 12 gives apiRoot followed
                    // by index.php/index/index/getart?atype=2&type=12; items is read at tap time,
                    // so whatever record sits at this position then is used.
                    context.startActivity(new Intent(context, H5Activity.class)
                            .putExtra("url", ServerUrls.apiRoot
                                    + "index.php/index/index/getart?atype=2&type="
                                    + items.get(position).getId())
                            .putExtra("title", "公告详情"));
                }
            });
        } catch (Exception e) {

        }

        return textTv;
    }


    public void setItems(List<GetBannerBean.DataBean.GonggaoBean> items) {
        // A null list is ignored and keeps the current rows, while an empty list clears them.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }
}
