/*
 * Response bean wrapping a data object with two read-only strings, currentrate and quickauditmsg.
 * currentrate is kept as text, so it must be parsed before any arithmetic.
 */
package com.velmevia.kuaizhuan.bean;

public class FbFeiLvBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String currentrate;
        private String quickauditmsg;

        public String getCurrentrate() {
            return currentrate;
        }

        public String getQuickauditmsg() {
            return quickauditmsg;
        }
    }
}
