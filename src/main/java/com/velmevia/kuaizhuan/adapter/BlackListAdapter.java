/*
 * Shows punishment records in a RecyclerView, one R.layout.item_black_list row per record. The
 * adapter owns the items list, and callers fill it through addItems or replaceItems.
 * onBindViewHolder then copies the avatar, name, UID, time, cause and penalty fields of the record
 * at the given position into the holder's views.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.BlackListBean;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.ViewHolder> {

  public Context context;
  /**
   * Starts empty in the constructor and is handed out as the same list by getItems.
   */
  public ArrayList<BlackListBean.PunishBean> items = null;

  public BlackListAdapter(Context context) {
    this.context = context;
    this.items = new ArrayList<>();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(context).inflate(R.layout.item_black_list, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    return viewHolder;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public ArrayList<BlackListBean.PunishBean> getItems() {
    return items;
  }

  /**
   * Null or empty input is ignored; rows are appended, but no change notification is sent from
   * here.
   */
  public void addItems(List items) {
    if (null == items || 0 == items.size()) {
      return;
    }
    this.items.addAll(items);
  }

  public void replaceItems(List items) {
    // A null or empty list leaves the current rows untouched rather than clearing them.
    if (null == items || 0 == items.size()) {
      return;
    }
    this.items.clear();
    this.items.addAll(items);
    // Only this method notifies the view, and it redraws the whole list because every position may
    // have changed.
    notifyDataSetChanged();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_user_head) SimpleDraweeView itemUserHead;
    @BindView(R.id.item_user_name) TextView itemUserName;
    @BindView(R.id.item_user_uid) TextView itemUserUid;
    @BindView(R.id.item_black_time) TextView itemBlackTime;
    @BindView(R.id.item_black_cause) TextView itemBlackCause;
    @BindView(R.id.item_black_penalty) TextView itemBlackPenalty;
    @BindView(R.id.item_black_penalty1) TextView itemBlackPenalty1;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  @Override public void onBindViewHolder(@NonNull BlackListAdapter.ViewHolder holder,
      final int position) {
    holder.itemUserHead.setImageURI(ServerUrls.resolveUrl(items.get(position).getHeadpic()));
    holder.itemUserName.setText(items.get(position).getUsername());
    // The UID is wrapped in full-width parentheses, so a display id 1024 shows as （UID:1024）.
    holder.itemUserUid.setText("（UID:"+items.get(position).getDisplayid()+"）");
    holder.itemBlackTime.setText(items.get(position).getAddtime());
    holder.itemBlackCause.setText(items.get(position).getType());
    holder.itemBlackPenalty.setText(items.get(position).getPunishrule());
    holder.itemBlackPenalty1.setText(items.get(position).getPunishday());
  }

}
