/*
 * Renders chat messages in two layouts, one for sent and one for received messages, chosen by each
 * message's item type. Each bind first hides every optional part of the row, then shows the text
 * bubble and/or the picture depending on which fields the message carries, and flags unread
 * messages from other users. Avatar, red packet and link taps go out through optional listener
 * fields. Picture taps and long presses on text are handled here through the hosting
 * JbBaseActivity, so the context must be one.
 */
package com.melmedor.jianbao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.ChatMsgBean;
import com.velmevia.kuaizhuan.view.BubbleTextView;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;

import app.api.ApiUrls;
import media.MediaLauncher;
import app.veldalix.UserPrefs;

public class JobChatAdapter extends BaseMultiItemQuickAdapter<ChatMsgBean.DataBean.MsgBean, JobChatAdapter.ViewHolder> {

    public interface UrlClickListener {
        void urlClicked(String url);
    }

    /**
     * Receives taps on a message's red packet area, together with the row's adapter position at
     * click time and the message itself.
     */
    public interface RedpackClickListener {
        void onRedpackClick(int pos, ChatMsgBean.DataBean.MsgBean msgBean);
    }

    /**
     * Receives avatar taps with the uid carried by the tapped message.
     */
    public interface UserClickListener {
        void onUserClick(String uid);
    }

    public UrlClickListener urlClickListener;
    public RedpackClickListener redpackClickListener;
    //发送类型的item
    public static int viewTypeSend = 2;

    //接收类型的item
    public static int viewTypeReceive = 1;
    public UserClickListener userClickListener;

    /**
     * Starts with an empty list and registers both layouts, so each MsgBean's item type must equal
     * viewTypeSend (2) or viewTypeReceive (1) to pick its layout.
     */
    public JobChatAdapter() {
        super(new ArrayList<>());

        addItemType(viewTypeSend, R.layout.jb_item_chat_message_send);
        addItemType(viewTypeReceive, R.layout.jb_item_chat_message_receive);
    }

    public void setRedpackClickListener(RedpackClickListener redpackClickListener) {
        this.redpackClickListener = redpackClickListener;
    }

    public void setUrlClickListener(UrlClickListener urlClickListener) {
        this.urlClickListener = urlClickListener;
    }

    @Override
    public void convert(@NonNull ViewHolder holder, ChatMsgBean.DataBean.MsgBean msgBean) {

        // The avatar, red packet and picture listeners are attached again on every bind, so a
        // recycled row acts on the message it now shows rather than on an earlier one.
        holder.userImage.setImageURI(ApiUrls.resolveUrl(msgBean.getHeadpic()));
        holder.userImage.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (userClickListener != null)
                                                        userClickListener.onUserClick(msgBean.getUid());

                                                }
                                            }
        );
        holder.redpackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (redpackClickListener != null) {
                    // getAdapterPosition is read when the click happens, so it reflects moves
                    // since binding; it can be -1 while the row is being removed.
                    redpackClickListener.onRedpackClick(holder.getAdapterPosition(), msgBean);
                }
            }
        });
        String text = msgBean.getText();
        String imageUrl = msgBean.getImage();
        String videohref = msgBean.getVideohref();

        // The holder is recycled, so every optional part is hidden and the text is cleared first;
        // otherwise a text-only message could still show an earlier message's picture or unread
        // flag.
        holder.videoLayout.setVisibility(View.GONE);
        holder.contentImage.setVisibility(View.GONE);
        holder.redpackLayout.setVisibility(View.GONE);
        holder.msgTextLayout.setVisibility(View.GONE);
        holder.contentText.setText("");
        holder.newMsgFlag.setVisibility(View.GONE);
        holder.newMsgFlagRedpack.setVisibility(View.GONE);
        holder.newMsgFlagImage.setVisibility(View.GONE);
        //文字
        if (!TextUtils.isEmpty(text)) {
            holder.msgTextLayout.setVisibility(View.VISIBLE);
            // The unread flag appears only when msgstate is 1 and the message uid differs from the
            // logged-in user's id, so a user's own messages never get it.
            if (msgBean.getMsgstate() == 1 && !UserPrefs.getInstance().getUserId().equals(msgBean.getUid())) {
                holder.newMsgFlag.setVisibility(View.VISIBLE);
            }

            // RichText renders the text with images allowed and links drawn blue and underlined.
            // urlClicked returns true to mark the tap as handled, and it passes the url to
            // urlClickListener only if one is set.
            RichText.initCacheDir(mContext);
            RichText.from(text).autoFix(true).showBorder(false).noImage(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .linkFix(new LinkFixCallback() {
                        @Override
                        public void fix(LinkHolder holder) {
                            holder.setColor(Color.BLUE);  // 链接颜色
                            holder.setUnderLine(true);  // 是否显示下划线
                        }
                    })

                    .urlClick(new OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {
                            if (urlClickListener != null) {
                                urlClickListener.urlClicked(url);
                            }
                            return true;
                        }
                    })
                    .into(holder.contentText);

        }
        // A message can show both text and a picture. The picture loads from the raw image field,
        // without the ApiUrls resolution used for the avatar. A non-empty videohref shows the
        // video overlay, but only when a picture is present.
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.contentImage.setImageURI(imageUrl);
            holder.contentImage.setVisibility(View.VISIBLE);
            if (msgBean.getMsgstate() == 1 && !UserPrefs.getInstance().getUserId().equals(msgBean.getUid())) {
                holder.newMsgFlagImage.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(videohref)) {
                holder.videoLayout.setVisibility(View.VISIBLE);
            }
        }

        holder.dateText.setText(msgBean.getAddtime());
        holder.aliasNameText.setText(msgBean.getAliasname());

        // When videohref is set, tapping the picture plays the video, passing the video link and
        // the image url. Otherwise the tap opens the image viewer, and does nothing if the image
        // field is empty. The cast fails unless mContext is a JbBaseActivity.
        holder.contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(videohref)) {
                    MediaLauncher.playVideo((JbBaseActivity) mContext, videohref, imageUrl);
                } else {
                    String image = msgBean.getImage();
                    if (!TextUtils.isEmpty(image)) {
                        MediaLauncher.showImage((JbBaseActivity) mContext, image);
                    }
                }
            }
        });
        // A long press copies the bubble's displayed text through the hosting activity, and
        // returns true so no ordinary click follows.
        holder.contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                TextView textView = (TextView) v;

                ((JbBaseActivity) mContext).copyText(textView.getText().toString());
                return true;

            }
        });


    }

    /**
     * Looks up every child view once, when the holder is created, so convert reads fields instead
     * of searching the view tree on each bind. Both message layouts need these ids, because
     * findViewById leaves the field null for any id a layout lacks.
     */
    public static class ViewHolder extends BaseViewHolder {
        public TextView dateText;

        public BubbleTextView contentText;
        public RelativeLayout msgTextLayout;
        public TextView newMsgFlag;
        public ImageView redpackIcon;
        public TextView redpackText;
        public TextView redpackRemark;
        public RelativeLayout redpackLayout;
        public TextView newMsgFlagRedpack;
        public SimpleDraweeView contentImage;
        public RelativeLayout videoLayout;
        public TextView newMsgFlagImage;
        public SimpleDraweeView userImage;
        public TextView aliasNameText;
        public LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_chat_item_date);
            contentText = itemView.findViewById(R.id.tv_chat_item_content);
            msgTextLayout = itemView.findViewById(R.id.rl_msg_text);
            newMsgFlag = itemView.findViewById(R.id.tv_new_msg_flag);
            redpackIcon = itemView.findViewById(R.id.redpack_iv);
            redpackText = itemView.findViewById(R.id.tv_chat_item_redpack);
            redpackRemark = itemView.findViewById(R.id.tv_chat_item_redpack_remark);
            redpackLayout = itemView.findViewById(R.id.redpack_rl);
            newMsgFlagRedpack = itemView.findViewById(R.id.tv_new_msg_flag_redpack);
            contentImage = itemView.findViewById(R.id.tv_chat_item_content_image);
            videoLayout = itemView.findViewById(R.id.rl_chat_item_content_image_video);
            newMsgFlagImage = itemView.findViewById(R.id.tv_new_msg_flag_image);
            userImage = itemView.findViewById(R.id.sdv_chat_item_user_image);
            aliasNameText = itemView.findViewById(R.id.tv_chat_item_user_aliasname);
            itemLayout = itemView.findViewById(R.id.fl_item);
        }

    }

    public void setUserClickListener(UserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }
}
