/*
 * Response bean for a chat page: its data object holds the page's settings as flat fields, a
 * member list and a msg list. Each MsgBean is a MultiItemEntity, so a multi-type adapter asks
 * getItemType() for every row. That method compares the row's uid with the id that
 * brilaza.UserSession holds at call time. DataBean and both nested types are Serializable, so the
 * whole object graph can go through Java serialization, and msgstate is the one field that can
 * change after parsing.
 */
package com.velmevia.kuaizhuan.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class GetChatMsgBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Java serialization needs every object it reaches to be Serializable. MemberBean and MsgBean
     * are, and the list objects holding them must be too.
     */
    public static class DataBean implements Serializable {

        private String uid;
        private String buid;
        private String fuid;
        private String juid;
        private String jdstate;
        private String jddetail;
        private String state;
        private String source;
        private String addtime;
        private String pagereadtime;
        private String tips;
        private String protectionrules;
        /**
         * isvideo, issendredpack, iswebview and autokeywordstate are ints, not booleans, so
         * callers compare them with numbers. They are 0 when never set.
         */
        private int isvideo;
        private int videolength;
        /**
         * videosize alone is a float, while videolength next to it is an int.
         */
        private float videosize;
        private int issendredpack;
        /**
         * The red pack rates and limits arrive as strings, so comparing an amount with minredpack
         * or maxredpack means parsing first. Compared as text, "10" would sort before "9".
         */
        private String redpackrate;
        private String moneyredpackrate;
        private String maxredpack;
        private String minredpack;
        private String redpackquota;
        private int iswebview;
        private String chatouthref;
        private int autokeywordstate;
        /**
         * Both lists are returned as the same references, so a caller that appends to msg changes
         * this bean.
         */
        private List<MemberBean> member;
        private List<MsgBean> msg;

        public String getUid() {
            return uid;
        }

        public String getBuid() {
            return buid;
        }

        public String getFuid() {
            return fuid;
        }

        public String getJuid() {
            return juid;
        }

        public String getJdstate() {
            return jdstate;
        }

        public String getJddetail() {
            return jddetail;
        }

        public String getState() {
            return state;
        }

        public String getSource() {
            return source;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getPagereadtime() {
            return pagereadtime;
        }

        public String getTips() {
            return tips;
        }

        public String getProtectionrules() {
            return protectionrules;
        }

        public int getIsvideo() {
            return isvideo;
        }

        public int getVideolength() {
            return videolength;
        }

        public float getVideosize() {
            return videosize;
        }

        public int getIssendredpack() {
            return issendredpack;
        }

        public String getRedpackrate() {
            return redpackrate;
        }

        public String getMoneyredpackrate() {
            return moneyredpackrate;
        }

        public String getMaxredpack() {
            return maxredpack;
        }

        public String getMinredpack() {
            return minredpack;
        }

        public String getRedpackquota() {
            return redpackquota;
        }

        public int getIswebview() {
            return iswebview;
        }

        public String getChatouthref() {
            return chatouthref;
        }

        public int getAutokeywordstate() {
            return autokeywordstate;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        public List<MsgBean> getMsg() {
            return msg;
        }

        public static class MemberBean implements Serializable {

            private String id;
            private String username;
            private String headpic;
            private String displayid;
            private String aliasname;

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getHeadpic() {
                return headpic;
            }

            public String getDisplayid() {
                return displayid;
            }

            public String getAliasname() {
                return aliasname;
            }
        }

        /**
         * Implements MultiItemEntity so each message picks its own row type. It is Serializable so
         * it can travel with DataBean.
         */
        public static class MsgBean implements Serializable, MultiItemEntity {

            private String id;
            private String uid;
            private String headpic;
            private String aliasname;
            private String text;
            private String image;
            private String videohref;
            private String addtime;
            private int isredpack;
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

            public int getIsredpack() {
                return isredpack;
            }

            public int getMsgstate() {
                return msgstate;
            }

            /**
             * The only setter, so msgstate can be updated on a message already in the list without
             * rebuilding it.
             */
            public void setMsgstate(int msgstate) {
                this.msgstate = msgstate;
            }

            /** ChatAdapter.TYPE_SEND (2) for the signed-in user's own messages, else TYPE_RECEIVE (1). */
            @Override
            public int getItemType() {
                // The null check comes first, so a message with no uid gives 1 instead of
                // throwing. For example, uid "42" with getUserId() returning the string "42" gives
                // 2, while "42" against "7", or a null session id, gives 1. The session is read on
                // every call, so rows change type if the signed-in user changes.
                return uid != null && uid.equals(brilaza.UserSession.getInstance().getUserId()) ? 2 : 1;
            }
        }
    }
}
