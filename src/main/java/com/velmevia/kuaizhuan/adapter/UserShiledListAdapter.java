/*
 * Lists users with avatar, name and time, plus a button labelled from the item's type: 0 offers
 * 屏蔽, any other value offers 取消屏蔽. A tap from a logged-out user calls LoginRedirector's logout().
 * Otherwise the tap calls blockUser, with the direction chosen from the type. blockUser posts to
 * indexUrl + "user/blockuser". On server code 0 it writes the new type into the data list and
 * redraws only that row.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.Button;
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
import com.velmevia.kuaizhuan.bean.ShiledListBean;
import brilaza.LoginRedirector;
import brilaza.UserSession;
import network2.RequestFactory;
import network2.ServerUrls;
import callback.ResponseCallback;

import java.util.HashMap;

public class UserShiledListAdapter extends BaseQuickAdapter<ShiledListBean.ShiledBean, UserShiledListAdapter.ViewHolder> {
    public UserShiledListAdapter() {
        super(R.layout.item_user_shiled);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, ShiledListBean.ShiledBean item) {
        holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(item.getFheadpic()));
        holder.tvName.setText(item.getFname());
        holder.tvTime.setText(item.getAddtime());
        if (item.getType() == 0) {
            holder.btnShiled.setText("屏蔽");
        } else {
            holder.btnShiled.setText("取消屏蔽");
        }
        holder.btnShiled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginRedirector.getInstance().logout();
                } else {
                    if (item.getType() == 0) {
                        // The type is read from the captured item at tap time, so after a
                        // successful toggle the next tap sends the reverse request.
                        blockUser(true, item.getFid(), holder.getAdapterPosition());
                    } else {
                        blockUser(false, item.getFid(), holder.getAdapterPosition());
                    }
                }
            }
        });
    }

    /**
     * Sends fuid plus a type code; block and unblock differ only in that code. For example, shiled
     * true with fid "42" posts {fuid=42, type=1}. On code 0 the entry at position gets type 1 and
     * its button then reads 取消屏蔽.
     */
    public final void blockUser(boolean shiled, String mFuid, int position) {
        HashMap<String, String> params = new HashMap<String, String>(1);
        params.put("fuid", mFuid);
        // type "1" blocks the user, "2" unblocks
        if (shiled) {
            params.put("type", "1");
        } else {
            params.put("type", "2");
        }
        RequestFactory.createSignedPostWithRetry(this.mContext, ServerUrls.indexUrl + "user/blockuser", "blockuser", params, new ResponseCallback(mContext) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                    EasyToast.showShort(mContext, baseBean.getMsg());
                    // Only code 0 changes local state; any other code leaves the row as it was
                    // once the message has been toasted.
                    if (baseBean.getCode() == 0) {
                        if (shiled) {
                            getData().get(position).setType(1);
                        } else {
                            getData().get(position).setType(0);
                        }
                        // Redraws just this row, so convert relabels its button from the new type.
                        notifyItemChanged(position);
                    }

                } catch (Exception e) {
                    // Parse failures and an out-of-range position end up here and are only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network failure is only logged: no toast appears and the type stays unchanged.
                error.printStackTrace();
            }
        });
    }

    /**
     * Row holder filled by ButterKnife.bind in its constructor; convert expects all four fields to
     * be set.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_shiled)
        Button btnShiled;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
