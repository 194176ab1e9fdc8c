/*
 * Holds a response whose data object carries a boolean flag and an int count for each of several
 * features, plus a request limit, an explain text and a notice. The code and messages come from
 * BaseBean. Every field here is plain storage, with no checks and no derived values.
 */
package com.velmevia.kuaizhuan.bean;

public class BacklogMsgBean extends BaseBean {

    /**
     * Null until setData is called or a parser fills it, so callers must check it before reading
     * any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flags and counts come in pairs named X and Xnewcount (fabu, jiedan, chat, bjubao, jubao,
     * feedback). Nothing links the two values of a pair, so a false flag with a count of 3 is
     * stored as given.
     */
    public static class DataBean {

        private boolean fabu;
        private int fabunewcount;
        /**
         * requestlimit has no matching flag and no range check; a new instance holds 0 until it is
         * set.
         */
        private int requestlimit;
        private boolean jiedan;
        private int jiedannewcount;
        private boolean chat;
        private int chatnewcount;
        private boolean bjubao;
        private int bjubaonewcount;
        private boolean jubao;
        private int jubaonewcount;
        /**
         * explain is the only String here and is null until set.
         */
        private String explain;
        private boolean feedback;
        private int feedbacknewcount;
        /**
         * Reuses the Notice type nested in UserInfoBean, not the Notice nested in
         * DiscoverDataBean, so the two types cannot be swapped.
         */
        private UserInfoBean.DataBean.Notice notice;

        /**
         * The boolean getters use the is prefix, so bean-style property names are fabu, jiedan and
         * so on, without is.
         */
        public boolean isFabu() {
            return fabu;
        }

        public void setFabu(boolean fabu) {
            this.fabu = fabu;
        }

        public int getFabunewcount() {
            return fabunewcount;
        }

        public void setFabunewcount(int fabunewcount) {
            this.fabunewcount = fabunewcount;
        }

        public int getRequestlimit() {
            return requestlimit;
        }

        public void setRequestlimit(int requestlimit) {
            this.requestlimit = requestlimit;
        }

        public boolean isJiedan() {
            return jiedan;
        }

        public void setJiedan(boolean jiedan) {
            this.jiedan = jiedan;
        }

        public int getJiedannewcount() {
            return jiedannewcount;
        }

        public void setJiedannewcount(int jiedannewcount) {
            this.jiedannewcount = jiedannewcount;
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

        public boolean isBjubao() {
            return bjubao;
        }

        public void setBjubao(boolean bjubao) {
            this.bjubao = bjubao;
        }

        public int getBjubaonewcount() {
            return bjubaonewcount;
        }

        public void setBjubaonewcount(int bjubaonewcount) {
            this.bjubaonewcount = bjubaonewcount;
        }

        public boolean isJubao() {
            return jubao;
        }

        public void setJubao(boolean jubao) {
            this.jubao = jubao;
        }

        public int getJubaonewcount() {
            return jubaonewcount;
        }

        public void setJubaonewcount(int jubaonewcount) {
            this.jubaonewcount = jubaonewcount;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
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

        public UserInfoBean.DataBean.Notice getNotice() {
            return notice;
        }

        public void setNotice(UserInfoBean.DataBean.Notice notice) {
            this.notice = notice;
        }

    }
}
