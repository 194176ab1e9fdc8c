/*
 * Holds an app version record: the outer class extends BaseBean and adds a DataBean reached by
 * getData, which is null until setData runs. DataBean only stores values and does not compare
 * versions or decide on an update. That choice is left to whoever reads isupdate, upgradelimit,
 * is_required and the version code.
 */
package com.melmedor.jianbao.bean;

public class UpdateBean extends BaseBean {

    /**
     * Null until setData is called, so callers must check it before reading any version field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The version name is a String and the version code is an int, set independently.
         * Comparing versions as numbers therefore means reading app_version_code, since nothing
         * here parses the name.
         */
        private String app_version_name;
        private int app_version_code;
        private int isupdate;
        private int upgradelimit;
        private String app_size;
        private String addtime;
        private String app_link;
        private String detail;
        /**
         * Unset int fields read as 0, so a missing is_required or isupdate looks the same as an
         * explicit 0.
         */
        private int is_required;
        private String key;

        public String getApp_version_name() {
            return app_version_name;
        }

        public void setApp_version_name(String app_version_name) {
            this.app_version_name = app_version_name;
        }

        public int getApp_version_code() {
            return app_version_code;
        }

        public void setApp_version_code(int app_version_code) {
            this.app_version_code = app_version_code;
        }

        public int getIsupdate() {
            return isupdate;
        }

        public void setIsupdate(int isupdate) {
            this.isupdate = isupdate;
        }

        public int getUpgradelimit() {
            return upgradelimit;
        }

        public void setUpgradelimit(int upgradelimit) {
            this.upgradelimit = upgradelimit;
        }

        public String getApp_size() {
            return app_size;
        }

        public void setApp_size(String app_size) {
            this.app_size = app_size;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getApp_link() {
            return app_link;
        }

        public void setApp_link(String app_link) {
            this.app_link = app_link;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getIs_required() {
            return is_required;
        }

        public void setIs_required(int is_required) {
            this.is_required = is_required;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
