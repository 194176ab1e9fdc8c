/*
 * Holds the unread-flag reply. isNewmsg reads false both when the server sends false and when the
 * field is missing, because a boolean defaults to false.
 */
package com.melmedor.jianbao.bean;

import java.io.Serializable;

/**
 * Response of message/newmsg: whether the application's chat has an unread message.
 */
public class ApplyMsgFlagBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean newmsg;

        public boolean isNewmsg() {
            return newmsg;
        }
    }
}
