/*
 * Holds the parsed applyJob reply. DataBean is Serializable, so both ids can be put into an Intent
 * or Bundle as a single object.
 */
package com.melmedor.jianbao.bean;

import java.io.Serializable;

/**
 * Response of applyJob: the chat id and the apply id of the new application.
 */
public class ApplyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Both ids stay strings as received, and data is null when the reply omits it.
         */
        private String cid;
        private String apply_id;

        public String getCid() {
            return cid;
        }

        public String getApply_id() {
            return apply_id;
        }
    }
}
