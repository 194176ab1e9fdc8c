/*
 * Lists string pairs in the item_time layout, one row per array, using a holder whose two text
 * views ButterKnife binds in its constructor.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevia.kuaizhuan.R;

import java.util.List;

public class TimeAdapter  extends BaseQuickAdapter<String[], TimeAdapter.ViewHolder> {

    public Context context;


    public TimeAdapter(Context context, List<String[]> list) {
        super(R.layout.item_time);
        this.context = context;
        setNewData(list);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, String[] item) {
        // Reads the row from getData() at the holder's adapter position rather than from item;
        // element 0 goes to itemValue and element 1 to itemText, so each array needs at least two
        // entries.
        holder.itemValue.setText(getData().get(holder.getAdapterPosition())[0]);
        holder.itemText.setText(getData().get(holder.getAdapterPosition())[1]);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.item_text)
        TextView itemText;
        @BindView(R.id.item_value)
        TextView itemValue;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
