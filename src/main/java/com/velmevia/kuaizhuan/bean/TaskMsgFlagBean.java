/*
 * Response bean whose data object holds one boolean, jdnewmsg, which is false unless the parsed
 * data sets it.
 */
package com.velmevia.kuaizhuan.bean;

public class TaskMsgFlagBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean jdnewmsg;

        public boolean isJdnewmsg() {
            return jdnewmsg;
        }
    }
}
