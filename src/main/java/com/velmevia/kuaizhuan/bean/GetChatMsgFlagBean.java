/*
 * Response bean whose data object carries three booleans, chat, jubao and bjubao. Each is
 * read-only and false unless set.
 */
package com.velmevia.kuaizhuan.bean;

public class GetChatMsgFlagBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean chat;
        private boolean jubao;
        private boolean bjubao;

        public boolean isChat() {
            return chat;
        }

        public boolean isJubao() {
            return jubao;
        }

        public boolean isBjubao() {
            return bjubao;
        }
    }
}
