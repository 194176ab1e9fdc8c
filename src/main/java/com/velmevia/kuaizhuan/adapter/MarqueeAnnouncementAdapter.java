/*
 * Shows announcement titles as single-line rows that scroll sideways as a marquee. setItems
 * replaces the contents and notifies observers. getView creates or reuses a TextView, binds the
 * title and attaches a click handler that opens H5Activity on the announcement's own URL, or does
 * nothing when that URL is empty.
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

public class MarqueeAnnouncementAdapter extends BaseAdapter {
    public Context context;

    public MarqueeAnnouncementAdapter(Context context) {
        this.context = context;
    }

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
        if (convertView == null) {
            textTv = new TextView(parent.getContext());
            textTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textTv.setGravity(Gravity.CENTER_VERTICAL);
            textTv.setSingleLine(true);
            textTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // -1 makes the marquee repeat without end.
            textTv.setMarqueeRepeatLimit(-1);
            textTv.setTextColor(parent.getContext().getResources().getColor(R.color.example_2_red));
            textTv.setTextSize(13);//sp
        } else {
            textTv = (TextView) convertView;
        }
        textTv.setText(getItem(position).getTitle());
        textTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from items at tap time, so a null or empty URL turns the tap
                // into a no-op.
                if (!TextUtils.isEmpty(items.get(position).getUrl()))
                    context.startActivity(new Intent(context, H5Activity.class)
                            .putExtra("url", items.get(position).getUrl())
                            .putExtra("title", "公告详情"));
            }
        });
        // A marquee only scrolls while its TextView is selected, so this is set on every bind,
        // recycled rows included.
        textTv.setSelected(true);
        return textTv;
    }


    /**
     * Ignores null; otherwise copies the given list into items and triggers a re-bind of the rows.
     */
    public void setItems(List<GetBannerBean.DataBean.GonggaoBean> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }
}
