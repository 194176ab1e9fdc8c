/*
 * Lists users, each with a button that follows or unfollows them. convert fills the avatar, name
 * and add time and labels the button from the item's guanzhu flag; a click sends a signed POST
 * with retry for that user's fid. When the server answers with code 0, the callback sets the flag
 * at the clicked position and rebinds all rows, which flips the button label. Any other code only
 * shows the server's message.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.FriendsBean;
import com.velmevia.kuaizhuan.bean.GzUserBean;

import java.util.HashMap;

import callback.ResponseCallback;
import network2.RequestFactory;
import network2.ServerUrls;

public class UserAttentionListAdapter extends BaseQuickAdapter<FriendsBean.DataBean, UserAttentionListAdapter.ViewHolder> {

	public UserAttentionListAdapter() {
		super(R.layout.item_user_friend);
	}

	@Override
	public void convert(@NonNull ViewHolder holder, FriendsBean.DataBean item) {
		holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl( item.getFheadpic()));
		holder.tvName.setText(item.getFname());
		holder.tvTime.setText(item.getAddtime());
		// "0" shows the follow label; any other value shows the unfollow label.
		if (item.getGuanzhu().equals("0")) {
			holder.btnGuanzhu.setText("关注");
		}else {
			holder.btnGuanzhu.setText("取消关注");
		}

		holder.btnGuanzhu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The flag is read again at click time, so the action matches the label the row
				// shows after an earlier successful request.
				if(item.getGuanzhu().equals("0")){
					follow(item.getFid(), holder.getAdapterPosition());
				}else{
					cancelFollow(item.getFid(), holder.getAdapterPosition());
				}
			}
		});
	}

	/**
	 * Sends the user id as fuid to the qxgzuser endpoint; position must still point to the same
	 * user when the reply arrives, because it is used to index getData().
	 */
	public final void cancelFollow(String uid, int position) {
		HashMap<String, String> map = new HashMap<>(1);
		map.put("fuid", uid);
		RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "qxgzuser", "qxgzuser", map, new ResponseCallback(mContext) {
			@Override
			public void onSuccess(String result) {
				try {
					// The reply is parsed as GzUserBean; a malformed body lands in the catch and
					// leaves the flag unchanged.
					BaseBean bean = new Gson().fromJson(result, GzUserBean.class);
					EasyToast.showShort(mContext, bean.getMsg());
					if (bean.getCode() == 0) {     //成功
						getData().get(position).setGuanzhu("0");
						notifyDataSetChanged();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(VolleyError e) {
				// Network failures show the internal_error string and do not touch the flag.
				EasyToast.showShort(mContext, mContext.getResources().getString(R.string.internal_error));
				e.printStackTrace();
			}
		});
	}

	/**
	 * Sends the same request as cancelFollow but to gzuser, and sets the flag to "1" on success.
	 */
	public final void follow(String uid, int position) {
		HashMap<String, String> map = new HashMap<>(1);
		map.put("fuid", uid);
		RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "gzuser", "gzuser", map, new ResponseCallback(mContext) {
			@Override
			public void onSuccess(String result) {
				try {
					BaseBean bean = new Gson().fromJson(result, GzUserBean.class);
					EasyToast.showShort(mContext, bean.getMsg());
					if (bean.getCode() == 0) {     //成功
						getData().get(position).setGuanzhu("1");
						notifyDataSetChanged();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(VolleyError e) {
				EasyToast.showShort(mContext, mContext.getResources().getString(R.string.internal_error));
				e.printStackTrace();
			}
		});
	}

	public static class ViewHolder extends  BaseViewHolder {
		@BindView(R.id.SimpleDraweeView)
		SimpleDraweeView SimpleDraweeView;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_time)
		TextView tvTime;
		@BindView(R.id.btn_guanzhu)
		Button btnGuanzhu;
		@BindView(R.id.fl_item)
		LinearLayout flItem;

        public ViewHolder (View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
