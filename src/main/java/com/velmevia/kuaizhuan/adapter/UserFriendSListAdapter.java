/*
 * Fills each friend row with avatar, nickname and time, and labels its button from the item's
 * guanzhu flag: "0" gives 关注, any other value gives 取消关注. A tap from a logged-out user goes to
 * LoginRedirector's logout(). Otherwise the tap posts the row's uid to gzuser or qxgzuser. When
 * the server returns code 0, the callback flips the flag in the adapter's data list and redraws,
 * so the next convert shows the opposite label. The server message is toasted whatever the code.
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
import com.velmevia.kuaizhuan.bean.FriendsBean;
import com.velmevia.kuaizhuan.bean.GzUserBean;
import brilaza.LoginRedirector;
import brilaza.UserSession;
import network2.RequestFactory;
import network2.ServerUrls;
import callback.ResponseCallback;

import java.util.HashMap;

public class UserFriendSListAdapter extends BaseQuickAdapter<FriendsBean.DataBean, UserFriendSListAdapter.ViewHolder> {
    public UserFriendSListAdapter() {
        super(R.layout.item_user_friend);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, FriendsBean.DataBean item) {
        holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
        holder.tvName.setText(item.getNickname());
        holder.tvTime.setText(item.getAddtime());
        // The flag is compared as a string, so a null guanzhu would make equals throw during
        // binding.
        if (item.getGuanzhu().equals("0")) {
            holder.btnGuanzhu.setText("关注");
        } else {
            holder.btnGuanzhu.setText("取消关注");
        }
        holder.btnGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the captured item when the tap happens, not when the row
                // is bound. After a successful request, the same listener therefore sends the
                // opposite call.
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginRedirector.getInstance().logout();
                } else {
                    if (item.getGuanzhu().equals("0")) {
                        // The adapter position is taken at tap time and passed on so the callback
                        // can update that entry of getData().
                        sendFollow(item.getUid(), holder.getAdapterPosition());
                    } else {
                        sendCancelFollow(item.getUid(), holder.getAdapterPosition());
                    }
                }
            }
        });
    }

    /**
     * Posts a one-entry map {fuid} to appUrl + "gzuser", with "gzuser" as the name argument. The
     * response is parsed into GzUserBean and its message is toasted. Only code 0 sets the entry at
     * position to "1".
     */
    private void sendFollow(String mFuid, int position) {
        HashMap<String, String> params = new HashMap<String, String>(1);
        params.put("fuid", mFuid);
        RequestFactory.createSignedPostWithRetry(this.mContext, ServerUrls.appUrl + "gzuser", "gzuser", params, new ResponseCallback(mContext) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    GzUserBean gzUserBean = gson.fromJson(response, GzUserBean.class);
                    EasyToast.showShort(mContext, gzUserBean.getMsg());
                    if (gzUserBean.getCode() == 0) {
                        getData().get(position).setGuanzhu("1");
                        // Redraws every row rather than just the one that changed.
                        notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    // Parse failures or a bad position are caught here and only logged, so the row
                    // keeps its old label.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network error shows the generic internal_error text instead of a server
                // message, and the flag stays unchanged.
                EasyToast.showShort(mContext, mContext.getResources().getString(R.string.internal_error));
                error.printStackTrace();
            }
        });
    }

    /**
     * Same request shape and parsing as sendFollow, but it targets qxgzuser, and code 0 sets the
     * flag back to "0".
     */
    private void sendCancelFollow(String mFuid, int position) {
        HashMap<String, String> params = new HashMap<String, String>(1);
        params.put("fuid", mFuid);
        RequestFactory.createSignedPostWithRetry(this.mContext, ServerUrls.appUrl + "qxgzuser", "qxgzuser", params, new ResponseCallback(mContext) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    GzUserBean gzUserBean = gson.fromJson(response, GzUserBean.class);
                    EasyToast.showShort(mContext, gzUserBean.getMsg());
                    if (gzUserBean.getCode() == 0) {
                        getData().get(position).setGuanzhu("0");
                        notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                EasyToast.showShort(mContext, mContext.getResources().getString(R.string.internal_error));
                error.printStackTrace();
            }
        });
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind through the matching
     * _ViewBinding class. convert relies on every field being non-null after construction.
     */
    public static class ViewHolder extends BaseViewHolder {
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
