/*
 * Shows a list of plain strings as single-line white rows, cut off with an ellipsis at the end.
 * setItems copies a new list into items and notifies observers. getView creates a TextView on
 * first use, or reuses the recycled one, then sets the string at that position. Rows have no click
 * behaviour.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmevia.kuaizhuan.R;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends BaseAdapter {
    public Context context;

    public StringListAdapter(Context context) {
        this.context = context;
    }

    public List<String > items = new ArrayList<>();

    @Override
    public String  getItem(int position) {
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
        // New rows get their layout and style once; recycled rows keep them and only receive new
        // text.
        if (convertView == null) {
            textTv = new TextView(parent.getContext());
            textTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textTv.setGravity(Gravity.CENTER_VERTICAL);
            textTv.setSingleLine(true);
            textTv.setEllipsize(TextUtils.TruncateAt.END); //在行尾添加一个省略号。
            textTv.setTextColor(parent.getContext().getResources().getColor(R.color.white));
            textTv.setTextSize(12);//sp
        } else {
            textTv = (TextView) convertView;
        }
        try {
            textTv.setText(getItem(position));
        } catch (Exception e) {

        }

        return textTv;
    }


    /**
     * Null input is ignored and keeps the current rows; an empty list clears them.
     */
    public void setItems(List<String> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }
}
