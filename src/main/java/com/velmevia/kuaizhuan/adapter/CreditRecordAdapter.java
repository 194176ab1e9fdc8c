/*
 * Lists credit change records, each showing a message, running total, time and a signed change
 * amount. The amount's sign and colour come from the change type: "1" means a gain and anything
 * else a loss. The constructor stores the caller's list by reference, and appendData grows that
 * same list.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.CreditRecordBean;

import java.util.ArrayList;
import java.util.List;

public class CreditRecordAdapter extends RecyclerView.Adapter<CreditRecordAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_total)
        TextView tvTotal;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public ArrayList<CreditRecordBean.DataBean> dataList = null;
    public Context context;

    public CreditRecordAdapter(List<CreditRecordBean.DataBean> dataList, Context context) {
        // The argument must be an ArrayList or null for the cast to succeed, and null becomes an
        // empty list.
        this.dataList = (ArrayList<CreditRecordBean.DataBean>) dataList;
        if (this.dataList == null){
            this.dataList = new ArrayList<>();
        }
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_credit_record,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvMsg.setText(dataList.get(position).getMsg());
        holder.tvTotal.setText(dataList.get(position).getScore());
        holder.tvTime.setText(dataList.get(position).getAddtime());

        // A change type of "1" shows the value in green with a plus sign, so 5 becomes "+5". Any
        // other type, including null, shows it in red with a minus sign, so 5 becomes "-5".
        if ("1".equals(dataList.get(position).getChangetype())){
            holder.tvNum.setTextColor(context.getResources().getColor(R.color.green_700));
            holder.tvNum.setText("+"+dataList.get(position).getScorevalue());
        }else {
            holder.tvNum.setTextColor(context.getResources().getColor(R.color.textred));
            holder.tvNum.setText("-"+dataList.get(position).getScorevalue());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Null or empty input is ignored. Otherwise the records are added to the end without any
     * notify, so the caller has to notify for them to show.
     */
    public void appendData(ArrayList data){
        if (data == null || data.size() == 0) {
            return;
        }else {
            dataList.addAll(data);
        }
    }

    public ArrayList<CreditRecordBean.DataBean> getData(){
        return dataList;
    }


}
