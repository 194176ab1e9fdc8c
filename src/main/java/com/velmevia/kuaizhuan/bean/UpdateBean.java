/*
 * Wraps one data object under the BaseBean fields. Every field of the data object is private and
 * has only a getter, so nothing in the shown code sets them, and they read null or 0 unless filled
 * from outside.
 */
package com.velmevia.kuaizhuan.bean;

public class UpdateBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The flags and the version code are ints, while size, time and detail stay strings that
         * nothing here parses.
         */
        private int isupdate;
        private int is_required;
        private String app_link;
        private String app_size;
        private int app_version_code;
        private String app_version_name;
        private String addtime;
        private String detail;

        public int getIsupdate() {
            return isupdate;
        }

        public int getIs_required() {
            return is_required;
        }

        public String getApp_link() {
            return app_link;
        }

        public String getApp_size() {
            return app_size;
        }

        public int getApp_version_code() {
            return app_version_code;
        }

        public String getApp_version_name() {
            return app_version_name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getDetail() {
            return detail;
        }
    }
}
