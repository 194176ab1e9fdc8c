/*
 * Shows the steps of a task being issued as a RecyclerView list, one numbered row per
 * TaskItemBean. Each row's look depends on the step's type code "1" to "6", which sets the label,
 * the content text and whether the image and the edit box show. For types 2, 3 and 5, tapping the
 * image opens HDImageViewActivity with the resolved picture URL. The delete button asks for
 * confirmation and then removes the step from the list. The list is one shared object: addItems
 * appends to it and getItems hands it out, so the activity and the adapter work on the same steps.
 */
package com.velmevia.kuaizhuan.adapter;

import android.app.Dialog;
import android.content.Intent;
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
import com.velmevia.kuaizhuan.activity.HDImageViewActivity;
import com.velmevia.kuaizhuan.activity.IssueTaskActivity;
import com.velmevia.kuaizhuan.bean.TaskItemBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class IssueTaskListAdapter extends RecyclerView.Adapter<IssueTaskListAdapter.ViewHolder> {

    /**
     * Backing list for the rows; the constructor replaces a null list, so it is never null
     * afterwards.
     */
    public ArrayList<TaskItemBean> items = null;
    public IssueTaskActivity activity;
    /**
     * Scratch layout params, rewritten by every type 2 or 5 bind; after a bind it only refers to
     * the last image view handled.
     */
    public ViewGroup.LayoutParams layoutParams;

    /**
     * The list passed in must be an ArrayList or null, because any other List type makes the cast
     * throw ClassCastException. A null list becomes an empty one, so getItemCount returns 0.
     */
    public IssueTaskListAdapter(List<TaskItemBean> items, IssueTaskActivity activity) {
        this.items = (ArrayList<TaskItemBean>) items;
        if (this.items == null)
            this.items = new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets matching layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_faburenwu, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Step numbers start at 1, so position 0 shows "1" and position 4 shows "5".
        holder.tvCartnum.setText((position + 1) + "");
//        1、输入网址
//        2、图文说明
//        3、二维码
//        4、复制数据
//        5、收集截图
//        6、收集信息
        if (items.get(position).getItemType().equals("1")) {
            holder.tvRenwuType.setText("操作：输入网址");
            holder.tvRenwuContent.setText(items.get(position).getSrwzContent());
            // Rows are recycled, so each branch sets the visibility of both the image and the edit
            // box rather than relying on the layout defaults.
            holder.SimpleDraweeView.setVisibility(View.GONE);
            holder.etEdit.setVisibility(View.GONE);
        } else if (items.get(position).getItemType().equals("2")) {
            holder.tvRenwuType.setText("操作：图文说明");
            holder.etEdit.setVisibility(View.GONE);
            holder.tvRenwuContent.setText(items.get(position).getTwsmContent());
            holder.SimpleDraweeView.setVisibility(View.VISIBLE);
            layoutParams = holder.SimpleDraweeView.getLayoutParams();
            // The image height is 240 dp, converted to pixels for this activity's screen.
            layoutParams.height = DensityUtils.dp2px(activity, 240);
            holder.SimpleDraweeView.setLayoutParams(layoutParams);
            holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(items.get(position).getTwsmPic()));

            // The click handler looks up items.get(position) only when it is tapped, so it
            // resolves the picture URL from the list as it is at that moment.
            holder.SimpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, HDImageViewActivity.class)
                            .putExtra("url", ServerUrls.resolveUrl(items.get(position).getTwsmPic())));
                }
            });
        } else if (items.get(position).getItemType().equals("3")) {
            holder.tvRenwuType.setText("操作：传二维码");
            holder.tvRenwuContent.setText(items.get(position).getCewmContent());
            holder.SimpleDraweeView.setVisibility(View.VISIBLE);
            // Unlike types 2 and 5, this branch does not set a height, so the image keeps the
            // height from the layout or from an earlier bind of this row.
            holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(items.get(position).getCewmPic()));
            holder.etEdit.setVisibility(View.GONE);
            holder.SimpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, HDImageViewActivity.class)
                            .putExtra("url", ServerUrls.resolveUrl(items.get(position).getCewmPic())));
                }
            });
        } else if (items.get(position).getItemType().equals("4")) {
            holder.tvRenwuType.setText("操作：复制数据");
            holder.tvRenwuContent.setText(items.get(position).getFzsjContent());
            holder.etEdit.setVisibility(View.GONE);
            holder.SimpleDraweeView.setVisibility(View.GONE);
        } else if (items.get(position).getItemType().equals("5")) {
            holder.tvRenwuType.setText("操作：收集截图");
            holder.tvRenwuContent.setText(items.get(position).getSjjtContent());
            holder.SimpleDraweeView.setVisibility(View.VISIBLE);
            layoutParams = holder.SimpleDraweeView.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(activity, 240);
            holder.SimpleDraweeView.setLayoutParams(layoutParams);
            holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(items.get(position).getSjjtPic()));
            holder.etEdit.setVisibility(View.GONE);
            holder.SimpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, HDImageViewActivity.class)
                            .putExtra("url", ServerUrls.resolveUrl(items.get(position).getSjjtPic())));
                }
            });
        } else if (items.get(position).getItemType().equals("6")) {
            holder.tvRenwuType.setText("操作：收集信息");
            holder.tvRenwuContent.setText(items.get(position).getSjxxcontent());
            holder.SimpleDraweeView.setVisibility(View.GONE);
            // Type 6 is the only type that shows the edit box.
            holder.etEdit.setVisibility(View.VISIBLE);
        }

        // Cancel only dismisses the dialog. Confirm removes the step at the position captured
        // during this bind, then notifyDataSetChanged rebinds every row, which renumbers the steps
        // and gives each listener its new position.
        holder.tvStepDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommomDialog(activity, R.style.dialog, "您确定删除此步骤么？",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (!confirm) {
                                    dialog.dismiss();
                                } else {
                                    items.remove(position);
                                    IssueTaskListAdapter.this.notifyDataSetChanged();
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("提示").show();
            }
        });
        // Only types 1 and 4 set isEdit to "1"; the other types change nothing. No refresh is
        // triggered here.
        holder.tvStepEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items.get(position).getItemType().equals("1")) {
                    items.get(position).setIsEdit("1");
                } else if (items.get(position).getItemType().equals("2") || items.get(position).getItemType().equals("3")) {
                    // these step types are not marked as edited
                } else if (items.get(position).getItemType().equals("4")) {
                    items.get(position).setIsEdit("1");
                } else if (items.get(position).getItemType().equals("5")) {
                    // these step types are not marked as edited
                } else if (items.get(position).getItemType().equals("6")) {
                    // these step types are not marked as edited
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it reflects any removals or appends.
        return items.size();
    }

    /**
     * The fields are package-private so that the generated binding class can assign them.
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
        @BindView(R.id.et_edit)
        EditText etEdit;
        @BindView(R.id.tv_step_edit)
        TextView tvStepEdit;
        @BindView(R.id.tv_step_delete)
        TextView tvStepDelete;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields when the holder is created, before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }

    public void addItems(List<TaskItemBean> items) {
        // A null or empty list is ignored. Appending does not notify RecyclerView, so the caller
        // must refresh the adapter.
        if (items != null && items.size() != 0) {
            this.items.addAll(items);
        }
    }

    public ArrayList<TaskItemBean> getItems() {
        // Returns the live list, not a copy, so changes the caller makes reach the adapter.
        return this.items;
    }

}
