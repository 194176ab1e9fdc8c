/*
 * Shows a list of string pairs, each row putting element 0 in the value view and element 1 in the
 * text view. The list is passed to the constructor and applied with setNewData.
 */
package com.melmedor.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmedor.jianbao.R;

import java.util.List;

public class RtTimeAdapter extends BaseQuickAdapter<String[], RtTimeAdapter.ViewHolder> {

    public Context context;

    public RtTimeAdapter(Context context, List<String[]> data) {

        super(R.layout.rt_item_time);
        this.context = context;
        setNewData(data);
    }

    @Override
    public void convert(@NonNull ViewHolder helper, String[] item) {

        // Reads the pair from the adapter's data by the holder's position rather than from the
        // passed item; each array needs at least two elements.
        helper.itemValue.setText(getData().get(helper.getAdapterPosition())[0]);
        helper.itemText.setText(getData().get(helper.getAdapterPosition())[1]);
    }

    public class ViewHolder extends BaseViewHolder {
        public TextView itemText, itemValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item_text);
            itemValue = itemView.findViewById(R.id.item_value);
        }
    }
}
