/*
 * Holds one page of system messages plus the list's readtime. Each item carries display text, a
 * time, an int isnew flag, and an action_type with its action_info, all read-only.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

/** The system-message list: its read time and one page of messages. */
public class SystemMsgBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a string, exactly as received.
         */
        private String readtime;
        private List<XiaoxiBean> xiaoxi;

        public String getReadtime() {
            return readtime;
        }

        public List<XiaoxiBean> getXiaoxi() {
            return xiaoxi;
        }
    }

    public static class XiaoxiBean {
        private String title;
        private String msg;
        private String addtime;
        /**
         * An int flag that reads 0 when absent.
         */
        private int isnew;
        private String action_type;
        /**
         * action_type and action_info are read as a pair, and either one can be null.
         */
        private String action_info;

        public String getTitle() {
            return title;
        }

        public String getMsg() {
            return msg;
        }

        public String getAddtime() {
            return addtime;
        }

        public int getIsnew() {
            return isnew;
        }

        public String getAction_type() {
            return action_type;
        }

        public String getAction_info() {
            return action_info;
        }
    }
}
