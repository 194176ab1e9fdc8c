/*
 * Holds message flag data: the outer bean wraps a DataBean whose xiaoxi and notice fields both use
 * the Notice type, next to two booleans and two int counters. Notice is a separate static class
 * rather than one nested in DataBean, so it is referenced as MsgFlagBean.Notice.
 */
package com.melmedor.jianbao.bean;

public class MsgFlagBean extends BaseBean {
    /**
     * data : {"xiaoxi":{"isnew":0,"msgname":""},"notice":{"isnew":0,"msgname":""},"chat":,"chatnewcount":0,"feedback":,"feedbacknewcount":0}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * xiaoxi : {"isnew":0,"msgname":""}
         * notice : {"isnew":0,"msgname":""}
         * chat :
         * chatnewcount : 0
         * feedback :
         * feedbacknewcount : 0
         */

        private Notice xiaoxi;
        private Notice notice;
        /**
         * chat and feedback are booleans read through isChat and isFeedback, reporting false when
         * unset, while chatnewcount and feedbacknewcount read 0; a flag and its counter are set
         * separately and nothing keeps them consistent, so chat can be false while chatnewcount is
         * 3.
         */
        private boolean chat;
        private int chatnewcount;
        private boolean feedback;
        private int feedbacknewcount;

        public Notice getXiaoxi() {
            return xiaoxi;
        }

        public void setXiaoxi(Notice xiaoxi) {
            this.xiaoxi = xiaoxi;
        }

        public Notice getNotice() {
            return notice;
        }

        public void setNotice(Notice notice) {
            this.notice = notice;
        }

        public boolean isChat() {
            return chat;
        }

        public void setChat(boolean chat) {
            this.chat = chat;
        }

        public int getChatnewcount() {
            return chatnewcount;
        }

        public void setChatnewcount(int chatnewcount) {
            this.chatnewcount = chatnewcount;
        }

        public boolean isFeedback() {
            return feedback;
        }

        public void setFeedback(boolean feedback) {
            this.feedback = feedback;
        }

        public int getFeedbacknewcount() {
            return feedbacknewcount;
        }

        public void setFeedbacknewcount(int feedbacknewcount) {
            this.feedbacknewcount = feedbacknewcount;
        }
    }

    public static class Notice {
        /**
         * isnew : 0
         * msgname :
         */

        private int isnew;
        /**
         * msgname reads null until set, while isnew above is an int rather than a boolean, so
         * callers compare it to a number.
         */
        private String msgname;

        public int getIsnew() {
            return isnew;
        }

        public void setIsnew(int isnew) {
            this.isnew = isnew;
        }

        public String getMsgname() {
            return msgname;
        }

        public void setMsgname(String msgname) {
            this.msgname = msgname;
        }
    }
}
