/*
 * Response bean whose data is a list of id/name/check rows. check is the one field with a setter,
 * so callers can change it on the parsed rows in place without a new request.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class ClassAllBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCheck() {
            return check;
        }

        public void setCheck(String check) {
            this.check = check;
        }
    }
}
