package com.melmedor.jianbao.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

import app.veldalix.UserPrefs;

public class ChatMsgBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<MsgBean> msg;

        public List<MsgBean> getMsg() {
            return msg;
        }

        public static class MsgBean implements Serializable, MultiItemEntity {

            private String id;
            private String uid;
            private String headpic;
            private String aliasname;
            private String text;
            private String image;
            private String videohref;
            private String addtime;
            private int msgstate;

            public String getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public String getHeadpic() {
                return headpic;
            }

            public String getAliasname() {
                return aliasname;
            }

            public String getText() {
                return text;
            }

            public String getImage() {
                return image;
            }

            public String getVideohref() {
                return videohref;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public int getMsgstate() {
                return msgstate;
            }

            public void setMsgstate(int msgstate) {
                this.msgstate = msgstate;
            }

            /** JobChatAdapter.viewTypeSend (2) for the signed-in user's own messages, else viewTypeReceive (1). */
            @Override
            public int getItemType() {
                return uid != null && uid.equals(UserPrefs.getInstance().getUserId()) ? 2 : 1;
            }
        }
    }

    /** One quick reply ("话术") offered in the chat screen. */
    public static class CommonphrasesBean implements Serializable {

        private String tip;

        public String getTip() {
            return tip;
        }
    }
}
