/*
 * Shows classes as single-choice check boxes, one row per entry of classList. Each entry's check
 * field is the selection state: "1" means selected and anything else means unselected. A tap on an
 * unselected row clears every flag, marks that row, posts its index on the default EventBus and
 * redraws the whole list.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.ClassAllBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import classid.ClassIdUtils;

public class CheckClassIdListAdapter extends RecyclerView.Adapter<CheckClassIdListAdapter.ViewHolder> {

    /**
     * The caller's own list object, shared and mutated in place by clicks and addClasses.
     */
    public ArrayList<ClassAllBean.DataBean> classList = null;
    public Context context;

    /**
     * The cast throws ClassCastException for any List that is not an ArrayList; null becomes an
     * empty list.
     */
    public CheckClassIdListAdapter(List<ClassAllBean.DataBean> classList, Context context) {
        this.classList = (ArrayList<ClassAllBean.DataBean>) classList;
        if (this.classList == null) {
            this.classList = new ArrayList<>();
        }
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_classid, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvClassid.setText(classList.get(position).getName());

        // A null check value throws NullPointerException here, so every entry needs a non-null
        // flag.
        if (classList.get(position).getCheck().equals("1")) {
            holder.tvClassid.setChecked(true);
        } else {
            holder.tvClassid.setChecked(false);
        }
        // A CheckBox toggles itself before onClick runs, so isChecked is the new state; tapping
        // the selected row unchecks it on screen without touching classList, and the next rebind
        // shows it checked again.
        holder.tvClassid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只允许选中一个，所以先去除所有产品的选中状态。
                if(holder.tvClassid.isChecked()){
                    // Clearing all flags first leaves exactly one entry holding "1".
                    for (int i=0 ;i<classList.size();i++){
                        classList.get(i).setCheck("");
                    }
                    classList.get(position).setCheck("1");
                    // Subscribers get the selected index into classList, e.g. tapping the third
                    // row posts an event built from 2.
                    EventBus.getDefault().post(ClassIdUtils.createEvent(position));
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

    /**
     * Appends without notifying, so the caller must notify for new rows to show; a null argument
     * throws from addAll.
     */
    public void addClasses(ArrayList<ClassAllBean.DataBean> classes) {
        classList.addAll(classes);
    }

    public ArrayList<ClassAllBean.DataBean> getClassList() {
        return classList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_classid)
        CheckBox tvClassid;
        @BindView(R.id.fl_item)
        FrameLayout flItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
