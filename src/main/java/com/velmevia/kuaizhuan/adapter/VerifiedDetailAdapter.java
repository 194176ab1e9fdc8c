/*
 * Shows the steps of a task as a numbered list in a RecyclerView, filling each row by the step's
 * item type. Type "5" rows show the instruction and the submitted screenshot at 240 dp high, and
 * tapping the image opens it through the hosting BaseActivity. Type "6" rows show the question and
 * a read-only field holding the submitted answer, which copies its text on long press. Rows of any
 * other type hide their content. The steps live in items, which addItems grows in place and
 * getItemList exposes; context must be a BaseActivity or the click and long-press casts fail.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.utils.DensityUtils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BuzhouBean;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class VerifiedDetailAdapter extends RecyclerView.Adapter<VerifiedDetailAdapter.ViewHolder> {
    /**
     * Backing list, shared by reference with callers through getItemList; never null after
     * construction.
     */
    public ArrayList<BuzhouBean> items = null;
    public Context context;
    /**
     * Scratch field reused by every bind, so it only ever holds the params of the most recently
     * bound image view.
     */
    public ViewGroup.LayoutParams layoutParams;

    public VerifiedDetailAdapter(List<BuzhouBean> items, Context context) {
        // The caller's list is kept by reference, not copied; a List that is not an ArrayList
        // makes this cast throw ClassCastException, while null falls through to the empty list
        // below.
        this.items = (ArrayList) items;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pingzhengdetail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Recycled holders may still show the message or edit field from an earlier row, so both
        // start hidden and only the branch that needs them shows them again.
        holder.tv_renwu_submitpicmsg.setVisibility(View.GONE);
        holder.etEdit.setVisibility(View.GONE);
        // The type is compared with equals on the returned value, so a null item type throws
        // NullPointerException.
        if (items.get(position).getItemType().equals("5")) {
            holder.flItem.setVisibility(View.VISIBLE);
            holder.tvRenwuType.setText("操作：收集截图");
            // Step numbers are one-based: position 0 shows "1", position 4 shows "5".
            holder.tvCartnum.setText(String.valueOf(position + 1));
            holder.tvRenwuContent.setText(items.get(position).getSjjtContent());
            holder.SimpleDraweeView.setVisibility(View.VISIBLE);
            layoutParams = holder.SimpleDraweeView.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(context, 240.0F);
            holder.SimpleDraweeView.setLayoutParams(layoutParams);
            holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(items.get(position).getSjjtContentBack()));
            // The review message line appears only when the message has text; otherwise it stays
            // hidden from the reset above.
            if (items.get(position).getSubmitpicmsg() != null && !TextUtils.isEmpty(items.get(position).getSubmitpicmsg())) {
                holder.tv_renwu_submitpicmsg.setVisibility(View.VISIBLE);
                holder.tv_renwu_submitpicmsg.setText(items.get(position).getSubmitpicmsg());
            }
            // The listener captures this bind's position and replaces any listener from an earlier
            // bind of the same holder; the URL is resolved again at click time.
            holder.SimpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity)context).showImageDialog(ServerUrls.resolveUrl(items.get(position).getSjjtContentBack()));
                }
            });
        } else if (items.get(position).getItemType().equals("6")) {
            holder.flItem.setVisibility(View.VISIBLE);
            holder.tvRenwuType.setText("操作：收集信息");
            holder.tvCartnum.setText(String.valueOf(position + 1));
            holder.tvRenwuContent.setText(items.get(position).getSjxxcontent());
            holder.etEdit.setVisibility(View.VISIBLE);
            // Clearing both focus flags stops the field from taking input, so the submitted answer
            // is shown read-only while it still receives long presses.
            holder.etEdit.setFocusable(false);
            holder.etEdit.setFocusableInTouchMode(false);
            holder.etEdit.setText(items.get(position).getSjxxcontentBack());
            holder.SimpleDraweeView.setVisibility(View.GONE);
            holder.etEdit.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    TextView textForCopy = (TextView) v;
                    ((BaseActivity)context).copyText(textForCopy.getText().toString());
                    // Returning true marks the long press as consumed, so no further long-press
                    // handling runs on the field.
                    return true;
                }
            });
        } else {
            // Only the container is hidden; the number, text and image inside keep whatever a
            // previous bind set.
            holder.flItem.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends in place and ignores null or empty input; it sends no change notification, so the
     * caller must notify the RecyclerView for new rows to appear.
     */
    public void addItems(ArrayList<BuzhouBean> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        this.items.addAll(items);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and stay usable until the
     * matching binding is unbound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Cartnum)
        TextView tvCartnum;
        @BindView(R.id.tv_renwu_type)
        TextView tvRenwuType;
        @BindView(R.id.tv_renwu_content)
        TextView tvRenwuContent;
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.fl_item)
        LinearLayout flItem;
        @BindView(R.id.et_edit)
        EditText etEdit;
        @BindView(R.id.tv_renwu_submitpicmsg)
        TextView tv_renwu_submitpicmsg;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ArrayList<BuzhouBean> getItemList() {
        return items;
    }
}
