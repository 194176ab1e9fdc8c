/*
 * Shows class entries as tappable labels. At most one entry is marked selected, by its check field
 * being "1". A tap sets check to "1" on that entry and "0" on every other, copies the entry's id
 * and name into static fields of LobbyListFragment, and then redraws all rows so the red and grey
 * colours follow the new choice. The list given to the constructor is stored, not copied, so the
 * caller, getData and getDataList all share the same entries.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.ClassAllBean;
import com.velmevia.kuaizhuan.fragment.LobbyListFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassIdListAdapter extends RecyclerView.Adapter<ClassIdListAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_classid)
        TextView tvClassid;
        @BindView(R.id.fl_item)
        FrameLayout flItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public ArrayList<ClassAllBean.DataBean> dataList = null;
    public Context context;

    public ClassIdListAdapter(List<ClassAllBean.DataBean> dataList, Context context) {
        // Callers must pass an ArrayList or null for this cast to succeed. Null is replaced by an
        // empty list, so size and get never see null.
        this.dataList = (ArrayList<ClassAllBean.DataBean>) dataList;
        if (this.dataList == null){
            this.dataList = new ArrayList<>();
        }
        this.context = context;
    }

    /**
     * Static accessor used by the click listener. It returns the raw list, so elements must be
     * cast back to DataBean.
     */
    public static ArrayList getDataList(ClassIdListAdapter adapter) {
        return adapter.dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classid,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvClassid.setText(dataList.get(position).getName());
        // The check value must be non-null here. "1" paints the label red and anything else paints
        // it grey, and both branches run so that recycled rows lose their old colour.
        if (dataList.get(position).getCheck().equals("1")){
            holder.tvClassid.setTextColor(context.getResources().getColor(R.color.textred));
        }else {
            holder.tvClassid.setTextColor(context.getResources().getColor(R.color.text666));
        }

        holder.flItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks the whole list so that only the tapped entry keeps "1". For example,
                // tapping position 2 of 4 sets entries 0, 1 and 3 to "0" and entry 2 to "1". The
                // position used is the one captured when this row was bound.
                for (int i = 0;i < getDataList(ClassIdListAdapter.this).size();i++){
                    if (i == position){
                        ((ClassAllBean.DataBean) getDataList(ClassIdListAdapter.this).get(i)).setCheck("1");
                        LobbyListFragment.classId = ((ClassAllBean.DataBean) getDataList(ClassIdListAdapter.this).get(position)).getId();
                        LobbyListFragment.defaultClassLabel = ((ClassAllBean.DataBean) getDataList(ClassIdListAdapter.this).get(position)).getName();
                    }else {
                        ((ClassAllBean.DataBean) getDataList(ClassIdListAdapter.this).get(i)).setCheck("0");
                    }
                }
                // Every row is redrawn, not just this one, because the previously selected row
                // elsewhere must turn grey.
                ClassIdListAdapter.this.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Appends to the shared list, and null or empty input leaves it unchanged. No notify is sent
     * here, so new rows appear only after the caller notifies the adapter.
     */
    public void appendData(ArrayList data){
        if (data == null || data.size() == 0) {
            //没有获得
            return;
        }else {
            dataList.addAll(data);
        }
    }

    public ArrayList<ClassAllBean.DataBean> getData(){
        return dataList;
    }


}
