/*
 * Shows the steps of a task preview as a numbered list, one row per BuzhouYuLanBean. Each row's
 * itemType picks which views are visible and which of the bean's content and picture fields fill
 * them, and every image path goes through ServerUrls.resolveUrl before loading. For itemType "6"
 * the row's edit box writes typed text back into that same bean, so the list returned by
 * getDataList carries the user's input. The activity passed to the constructor is the context for
 * both the loading dialog and row inflation.
 */
package com.velmevia.kuaizhuan.adapter;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.TaskPreviewActivity;
import com.velmevia.kuaizhuan.bean.BuzhouYuLanBean;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class TaskPreviewListAdapter extends RecyclerView.Adapter<TaskPreviewListAdapter.ViewHolder> {
	/**
	 * 数据结果集合
	 */
	public ArrayList<BuzhouYuLanBean> dataList = null;
	public Dialog loadingDialog;
	public TaskPreviewActivity activity;

	/**
	 * 构造方法
	 *
	 * @param list dataList
	 */
	public TaskPreviewListAdapter(List<BuzhouYuLanBean> list, TaskPreviewActivity activity) {
		loadingDialog = Utils.showLoadingDialog(activity);
		// The cast requires the passed list to be an ArrayList or null; null becomes an empty
		// list, so getItemCount and addData never see null.
		dataList = (ArrayList<BuzhouYuLanBean>) list;
		if (dataList == null) {
			dataList = new ArrayList<>();
		}

		this.activity = activity;
	}

	@Override
	public ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
		// Rows are inflated with the activity as context and are not attached to parent here; the
		// RecyclerView attaches them itself.
		View itemView = LayoutInflater.from(activity).inflate(R.layout.item_renwu_detail, parent, false);
		return new ViewHolder(itemView);
	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}

	public ArrayList<BuzhouYuLanBean> getDataList() {
		return dataList;
	}

	/**
	 * Appends without calling any notify method, so the caller must refresh the RecyclerView
	 * itself; null or empty input is ignored.
	 */
	public void addData(ArrayList<BuzhouYuLanBean> list) {
		if (list != null && list.size() != 0) {
			dataList.addAll(list);
		}
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Step numbers are one-based, so position 0 shows "1".
		holder.tvCartnum.setText((position + 1)+"");

		// Every branch sets the visibility of the image, the extra image, the edit box and the
		// action label itself, because a recycled holder keeps whatever the previous row left
		// visible.
		if (dataList.get(position).getItemType().equals("1")) {
			holder.tvRenwuType.setText("操作：输入网址");
			holder.tvRenwuContent.setText(dataList.get(position).getSrwzContent());
			holder.SimpleDraweeView.setVisibility(View.GONE);
			holder.addSim.setVisibility(View.GONE);
			holder.etEdit.setVisibility(View.GONE);
			holder.tvEdit.setText("复制链接");
			holder.tvEdit.setVisibility(View.VISIBLE);
		}else if (dataList.get(position).getItemType().equals("2")) {
			holder.tvRenwuType.setText("操作：图文说明");
			holder.tvRenwuContent.setText(dataList.get(position).getTwsmContent());
			holder.SimpleDraweeView.setVisibility(View.VISIBLE);
			holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl( dataList.get(position).getTwsmPic()));
			holder.etEdit.setVisibility(View.GONE);
			holder.addSim.setVisibility(View.GONE);
			holder.tvEdit.setVisibility(View.GONE);
		}else if (dataList.get(position).getItemType().equals("3")) {
			holder.tvRenwuType.setText("操作：传二维码");
			holder.tvRenwuContent.setText(dataList.get(position).getCewmContent());
			holder.SimpleDraweeView.setVisibility(View.VISIBLE);
			holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl( dataList.get(position).getCewmPic()));
			holder.addSim.setVisibility(View.GONE);
			holder.etEdit.setVisibility(View.GONE);
			holder.tvEdit.setVisibility(View.VISIBLE);
			holder.tvEdit.setText("保存二维码");
		}else if (dataList.get(position).getItemType().equals("4")) {
			holder.tvRenwuType.setText("操作：复制数据");
			holder.tvRenwuContent.setText(dataList.get(position).getFzsjContent());
			holder.SimpleDraweeView.setVisibility(View.GONE);
			holder.addSim.setVisibility(View.GONE);
			holder.tvEdit.setText("复制数据");
			holder.etEdit.setVisibility(View.GONE);
			holder.tvEdit.setVisibility(View.VISIBLE);
		}else if (dataList.get(position).getItemType().equals("5")) {
			holder.tvRenwuType.setText("操作：收集截图");
			holder.tvRenwuContent.setText(dataList.get(position).getSjjtContent());
			holder.SimpleDraweeView.setVisibility(View.VISIBLE);
			holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl( dataList.get(position).getSjjtPic()));
			holder.addSim.setVisibility(View.VISIBLE);
			holder.tvEdit.setVisibility(View.GONE);
			holder.etEdit.setVisibility(View.GONE);
			// The extra image is loaded only when the bean already has a sjjtContentBack value.
			if (!TextUtils.isEmpty(dataList.get(position).getSjjtContentBack())) {
				holder.addSim.setImageURI(ServerUrls.resolveUrl( dataList.get(position).getSjjtContentBack()));
			}
		}else if (dataList.get(position).getItemType().equals("6")) {
			holder.tvRenwuType.setText("操作：收集信息");
			holder.tvRenwuContent.setText(dataList.get(position).getSjxxcontent());
			holder.SimpleDraweeView.setVisibility(View.GONE);
			holder.addSim.setVisibility(View.GONE);
			holder.etEdit.setVisibility(View.VISIBLE);
			holder.tvEdit.setVisibility(View.GONE);
			// The edit box shows this row's sjjtContentBack, and each edit copies the trimmed text
			// back into it.
			if (holder.etWatcher != null) {
				holder.etEdit.removeTextChangedListener(holder.etWatcher);
			}
			final BuzhouYuLanBean item = dataList.get(position);
			holder.etEdit.setText(item.getSjjtContentBack());
			// item is captured as a final local, so this watcher updates only the bean it was
			// created for.
			holder.etWatcher = new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					item.setSjjtContentBack(s.toString().trim());
				}
			};
			holder.etEdit.addTextChangedListener(holder.etWatcher);
		}
	}

	/**
	 * Holds the row views that ButterKnife.bind finds in the constructor; etWatcher is the only
	 * field not bound from the layout.
	 */
	public static class ViewHolder extends  RecyclerView.ViewHolder{
		@BindView(R.id.tv_Cartnum)
		TextView tvCartnum;
		@BindView(R.id.tv_renwu_type)
		TextView tvRenwuType;
		@BindView(R.id.tv_renwu_content)
		TextView tvRenwuContent;
		@BindView(R.id.SimpleDraweeView)
		SimpleDraweeView SimpleDraweeView;
		@BindView(R.id.add_sim)
		SimpleDraweeView addSim;
		@BindView(R.id.et_edit)
		EditText etEdit;
		@BindView(R.id.tv_edit)
		TextView tvEdit;
		@BindView(R.id.fl_item)
		LinearLayout flItem;
		/**
		 * Watcher currently attached to etEdit, kept so the next bind can detach it.
		 */
		TextWatcher etWatcher;

        public ViewHolder (View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
