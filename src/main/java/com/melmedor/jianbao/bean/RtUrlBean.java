/*
 * The url is a plain string at getData().getUrl(), and it is null when the reply carries no data.
 */
package com.melmedor.jianbao.bean;

/** A response whose data holds a download url. */
public class RtUrlBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
