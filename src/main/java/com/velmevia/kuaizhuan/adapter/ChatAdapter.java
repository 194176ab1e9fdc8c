/*
 * Shows chat messages in rows, using the send and receive layouts registered for item types 2 and
 * 1, and fills each row in convert. Rows are recycled, so convert first hides every optional part
 * and clears old text. If the text is not empty, it then shows either a red-packet card or a
 * rich-text bubble, depending on getIsredpack. Separately, it shows an image, with a video overlay
 * when a video link exists. Avatar, red-packet and link clicks go to listeners the host sets;
 * image taps and long-press copy go through mContext, which must be a BaseActivity.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.utils.GsonUtil;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.GetChatMsgBean;
import com.velmevia.kuaizhuan.bean.RedPackBean;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import brilaza.UserSession;
import network2.ServerUrls;
import media.MediaLauncher;

import java.util.ArrayList;

public class ChatAdapter extends BaseMultiItemQuickAdapter<GetChatMsgBean.DataBean.MsgBean, ChatAdapter.ViewHolder> {

    /**
     * Item-type keys registered in the constructor; they are not final, but changing them after an
     * adapter is built does not change the layouts it already registered.
     */
    public static int TYPE_SEND = 2, TYPE_RECEIVE = 1;

    /**
     * Host-set listeners; each may stay null, and every click path checks for null before calling
     * it.
     */
    public OnRedpackClickListener redpackClickListener;

    public OnUrlClickListener2 urlClickListener;

    public OnUserClickListener userClickListener;

    public void setUserClickListener(OnUserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    /**
     * Starts from an empty, mutable list so messages can be added afterwards.
     */
    public ChatAdapter() {
        super(new ArrayList<GetChatMsgBean.DataBean.MsgBean>());
        addItemType(TYPE_SEND, R.layout.item_chat_message_send); // 绑定布局
        addItemType(TYPE_RECEIVE, R.layout.item_chat_message_receive); // 绑定布局
    }

    @Override
    public void convert(@NonNull ViewHolder helper, final GetChatMsgBean.DataBean.MsgBean msg) {

        // The avatar path is passed through ServerUrls.resolveUrl first, while the message image
        // below is set exactly as stored.
        helper.sdvChatItemUserImage.setImageURI(ServerUrls.resolveUrl(msg.getHeadpic()));
        helper.sdvChatItemUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userClickListener != null)
                    userClickListener.onUserClick(msg.getUid());
            }
        });

        // Reads the position at click time with getAdapterPosition, so the reported index follows
        // later inserts or removals; the listener is attached even when the red-packet card stays
        // hidden.
        helper.redpackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (redpackClickListener != null)
                    redpackClickListener.onRedpackClick(helper.getAdapterPosition(), msg);
            }
        });

        String text = msg.getText();
        final String imageUrl = msg.getImage();
        final String videohref = msg.getVideohref();

        // 重置
        helper.rlChatItemContentImageVideo.setVisibility(View.GONE);
        helper.tvChatItemContentImage.setVisibility(View.GONE);
        helper.redpackRl.setVisibility(View.GONE);
        helper.rlMsgText.setVisibility(View.GONE);
        helper.tvChatItemContentText.setText("");
        helper.tvChatItemRedpackRemark.setText("");
        // New-message badges start hidden; each is shown below only when msgstate is 1 and the
        // message uid differs from the signed-in user's, so your own messages never get one.
        helper.tvNewMsgFlag.setVisibility(View.GONE);
        helper.tvNewMsgFlagRedpack.setVisibility(View.GONE);
        helper.tvNewMsgFlagImage.setVisibility(View.GONE);

        // Non-empty text drives exactly one of two blocks: the red-packet card when getIsredpack
        // is non-zero, otherwise the rich-text bubble; with empty text both stay hidden and only
        // the image part below can show.
        if (!TextUtils.isEmpty(text)) {
            if (msg.getIsredpack() != 0) {
                //红包消息展示
                helper.redpackRl.setVisibility(View.VISIBLE);
                if (msg.getMsgstate() == 1) {
                    // The session user id is the receiver of equals, so it must be non-null
                    // whenever a badge check runs; a null message uid just counts as another user.
                    if (!UserSession.getInstance().getUserId().equals(msg.getUid())) {
                        helper.tvNewMsgFlagRedpack.setVisibility(View.VISIBLE);
                    }
                }

                // For a red packet the text is JSON parsed into RedPackBean; any parse failure is
                // caught and printed, and the remark stays empty from the reset.
                try {
                    RedPackBean redPackBean = GsonUtil.gsonToBean(text, RedPackBean.class);
                    if (redPackBean != null) {
                        if (!TextUtils.isEmpty(redPackBean.getRemarks())) {
                            helper.tvChatItemRedpackRemark.setText(redPackBean.getRemarks());
                        }
                        // Shows the amount followed by the yuan sign, e.g. money 5 gives "5元".
                        helper.tvChatItemRedpack.setText(redPackBean.getMoney() + "元");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                helper.rlMsgText.setVisibility(View.VISIBLE);
                if (msg.getMsgstate() == 1) {
                    if (!UserSession.getInstance().getUserId().equals(msg.getUid())) {
                        helper.tvNewMsgFlag.setVisibility(View.VISIBLE);
                    }
                }

                // 内容展示
                RichText.initCacheDir(mContext);
                // initCacheDir runs on every bind before the text is rendered. The chain renders
                // the text into the content view with autoFix on, no border and images allowed,
                // and draws each link blue and underlined. urlClicked returns true whether or not
                // a host listener is set.
                RichText
                        .from(text)
                        .autoFix(true)
                        .showBorder(false)
                        .noImage(false)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .linkFix(new LinkFixCallback() {
                            @Override
                            public void fix(LinkHolder holder) {
                                holder.setColor(Color.BLUE);
                                holder.setUnderLine(true);
                            }
                        })
                        .urlClick(new OnUrlClickListener() {
                            @Override
                            public boolean urlClicked(String url) {
                                if (urlClickListener != null)
                                    urlClickListener.urlClicked(url);
                                return true;
                            }
                        })
                        .into(helper.tvChatItemContentText);
            }
        }

        // The image part does not depend on the text branch, so one message can show text or a red
        // packet together with an image.
        if (!TextUtils.isEmpty(imageUrl)) {
            helper.tvChatItemContentImage.setImageURI(imageUrl);
            helper.tvChatItemContentImage.setVisibility(View.VISIBLE);
            if (msg.getMsgstate() == 1) {
                if (!UserSession.getInstance().getUserId().equals(msg.getUid())) {
                    helper.tvNewMsgFlagImage.setVisibility(View.VISIBLE);
                }
            }
            // The video overlay is shown only on top of an image; a video link with no image URL
            // shows nothing.
            if (!TextUtils.isEmpty(videohref)) {
                helper.rlChatItemContentImageVideo.setVisibility(View.VISIBLE);
            }
        }

        helper.tvChatItemdate.setText(msg.getAddtime());
        helper.tvChatItemUserAliasname.setText(msg.getAliasname());

        // A tap plays the video when a link exists, passing the image URL along; otherwise it
        // re-reads the image at click time and opens it. Both paths cast mContext to BaseActivity,
        // which throws ClassCastException if the adapter runs under any other context.
        helper.tvChatItemContentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(videohref)) {
                    MediaLauncher.playVideo((BaseActivity) mContext, videohref, imageUrl);
                } else {
                    String image = msg.getImage();
                    if (!TextUtils.isEmpty(image)) {
                        MediaLauncher.showImage((BaseActivity) mContext, image);
                    }
                }
            }
        });

        // Copies the view's current displayed text through BaseActivity.copyText; returning true
        // consumes the long press.
        helper.tvChatItemContentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                TextView tv = (TextView) v;
                BaseActivity baseActivity = (BaseActivity) mContext;
                baseActivity.copyText(tv.getText().toString());
                return true;
            }
        });
    }

    public void setRedpackClickListener(OnRedpackClickListener redpackClickListener) {
        this.redpackClickListener = redpackClickListener;
    }

    public void setUrlClickListener(OnUrlClickListener2 urlClickListener) {
        this.urlClickListener = urlClickListener;
    }

    /**
     * Receives the row position as of the click and the message bound to that row.
     */
    public interface OnRedpackClickListener {
        void onRedpackClick(int position, GetChatMsgBean.DataBean.MsgBean msgBean);
    }

    public interface OnUrlClickListener2 {
        void urlClicked(String url);
    }

    /**
     * Receives the message's uid, not a row position.
     */
    public interface OnUserClickListener {
        void onUserClick(String uid);
    }

    /**
     * Its fields are filled by ChatAdapter$ViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind, so every view is set before convert reads it; field names and ids must
     * stay in step with that class.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.sdv_chat_item_user_image)
        SimpleDraweeView sdvChatItemUserImage;
        @BindView(R.id.tv_chat_item_date)
        TextView tvChatItemdate;
        @BindView(R.id.tv_chat_item_content)
        TextView tvChatItemContentText;
        @BindView(R.id.tv_chat_item_content_image)
        SimpleDraweeView tvChatItemContentImage;
        @BindView(R.id.tv_chat_item_user_aliasname)
        TextView tvChatItemUserAliasname;
        @BindView(R.id.rl_chat_item_content_image_video)
        RelativeLayout rlChatItemContentImageVideo;
        @BindView(R.id.tv_chat_item_redpack)
        TextView tvChatItemRedpack;
        @BindView(R.id.tv_chat_item_redpack_remark)
        TextView tvChatItemRedpackRemark;
        @BindView(R.id.redpack_rl)
        RelativeLayout redpackRl;
        @BindView(R.id.rl_msg_text)
        RelativeLayout rlMsgText;
        @BindView(R.id.tv_new_msg_flag)
        TextView tvNewMsgFlag;
        @BindView(R.id.tv_new_msg_flag_redpack)
        TextView tvNewMsgFlagRedpack;
        @BindView(R.id.tv_new_msg_flag_image)
        TextView tvNewMsgFlagImage;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
