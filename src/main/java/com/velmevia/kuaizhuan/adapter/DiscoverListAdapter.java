/*
 * Shows discover entries as a name, an image loaded through Fresco, and a "new" flag. Two aliases
 * are mapped to bundled resource images in place of their remote picture. Unlike the other lists,
 * setData replaces the whole list reference and redraws instead of appending.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.DiscoverDataBean;

import java.util.ArrayList;
import java.util.List;

import com.facebook.drawee.interfaces.DraweeController;

public class DiscoverListAdapter extends RecyclerView.Adapter<DiscoverListAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_discover_image)
        SimpleDraweeView sdvDiscoverImage;
        @BindView(R.id.tv_discover_name)
        TextView tvDiscoverName;
        @BindView(R.id.tv_notice_flag)
        TextView tvNoticeFlag;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public ArrayList<DiscoverDataBean.DataBean.DiscoverBean> dataList = null;
    public Context context;

    public DiscoverListAdapter(List<DiscoverDataBean.DataBean.DiscoverBean> dataList, Context context) {
        // Requires an ArrayList or null; null becomes an empty list so getItemCount works before
        // any data arrives.
        this.dataList = (ArrayList<DiscoverDataBean.DataBean.DiscoverBean>) dataList;
        if (this.dataList == null){
            this.dataList = new ArrayList<>();
        }
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discover,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvDiscoverName.setText(dataList.get(position).getName());

        String url = dataList.get(position).getPic();
        // 本地资源图片
        if ("91taojin".equals(dataList.get(position).getAlias())) url = "res:///2131231112";
        if ("pceggs".equals(dataList.get(position).getAlias())) url = "res:///2131231113";
        // A controller is built per bind so the URI is swapped on recycled views. Auto-play starts
        // animated images as soon as they load.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(url).setAutoPlayAnimations(true).build();
        // 使用 Controller
        holder.sdvDiscoverImage.setController(controller);

        // Visibility is set on both branches because recycled holders keep the previous row's flag
        // state.
        if (dataList.get(position).isNew()){
            holder.tvNoticeFlag.setVisibility(View.VISIBLE);
        }else {
            holder.tvNoticeFlag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public ArrayList<DiscoverDataBean.DataBean.DiscoverBean> getData(){
        return dataList;
    }

    /**
     * Null or empty input keeps the current list and skips the redraw. Otherwise the passed list
     * itself becomes the adapter's list, not a copy, and all rows are redrawn.
     */
    public void setData(ArrayList data){
        if (data == null || data.size() == 0) {
            //没有获得
            return;
        }else {
            this.dataList = data;
            notifyDataSetChanged();
        }
    }


}
