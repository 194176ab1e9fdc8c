/*
 * Response bean whose data is a list of chat rows. Each row carries id, uid, fid and jid, and two
 * sets of user fields: username, headpic and displayid, and their b-prefixed counterparts. It also
 * holds the latest message and its time, a statename and a hasnewmsg flag.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class GetChatGroupBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String uid;
        private String fid;
        private String jid;
        private String username;
        private String headpic;
        private String displayid;
        private String busername;
        private String bheadpic;
        private String bdisplayid;
        private String lastmsg;
        /**
         * lasttime is kept as a string, so ordering rows by it needs parsing first.
         */
        private String lasttime;
        private String statename;
        /**
         * The only mutable field. setHasnewmsg lets callers change the flag on a row already in
         * the list with no new request. As a primitive boolean it is false until set.
         */
        private boolean hasnewmsg;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getFid() {
            return fid;
        }

        public String getJid() {
            return jid;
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

        public String getBusername() {
            return busername;
        }

        public String getBheadpic() {
            return bheadpic;
        }

        public String getBdisplayid() {
            return bdisplayid;
        }

        public String getLastmsg() {
            return lastmsg;
        }

        public String getLasttime() {
            return lasttime;
        }

        public String getStatename() {
            return statename;
        }

        public boolean isHasnewmsg() {
            return hasnewmsg;
        }

        public void setHasnewmsg(boolean hasnewmsg) {
            this.hasnewmsg = hasnewmsg;
        }
    }
}
