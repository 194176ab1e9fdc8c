/*
 * setList keeps the caller's list object itself, so deletes made here change it too. The item
 * count, the add cell and the taps all derive from that list and selectMax, and the add cell sits
 * at position list.size(). setList and setSelectMax do not notify, so a grid on screen changes
 * only once the caller notifies.
 */
package com.library.libcommon.view.imageGrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.library.libcommon.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** The picked pictures in a grid, each with a delete button, and an add cell while fewer than the maximum. */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    private final LayoutInflater inflater;
    private final OnAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;
    private OnDeleteListener deleteListener;

    public GridImageAdapter(Context context, OnAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * When the list is full there is no position equal to its size, so there is no add cell.
     */
    private boolean isAddCell(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // E.g. 3 pictures with a maximum of 9 give 4 cells; 9 pictures give 9 cells and no add
        // cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (isAddCell(position)) {
            holder.image.setImageResource(R.drawable.ic_add_image);
            // INVISIBLE keeps the button's space; a reused holder keeps its old delete listener,
            // but the button cannot be tapped.
            holder.delete.setVisibility(View.INVISIBLE);
            holder.image.setOnClickListener(v -> {
                if (addPicClickListener != null) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // The compressed file is shown when there is one.
        String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
        Glide.with(holder.image).load(path).centerCrop().into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // The position is read at tap time, because earlier deletes shift the cells after
            // them.
            int index = holder.getAdapterPosition();
            // Excludes NO_POSITION (-1) and the add cell's index.
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds the cells from index on, so the shifted pictures and the add cell are
                // drawn again.
                notifyItemRangeChanged(index, list.size());
            }
            // The listener is told even when nothing was removed, and then gets the index as read,
            // possibly -1.
            if (deleteListener != null) {
                deleteListener.onDelete(index);
            }
        });
        holder.image.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position may be NO_POSITION (-1) while the list is changing.
                itemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_grid_image);
            delete = view.findViewById(R.id.iv_grid_delete);
        }
    }
}
