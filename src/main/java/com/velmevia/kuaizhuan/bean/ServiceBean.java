/*
 * Wraps one DataBean, made of String fields and a list of QqBean entries, under the BaseBean type.
 * Getters return fields as stored and setters replace them without validation. Unset objects and
 * lists read as null, and unset ints read as 0.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class ServiceBean extends BaseBean {

    /**
     * Null until set. In that case getData returns null, and a chained call such as
     * getData().getTel() throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String beiannumber;
        private String worktime;
        private String tel;
        private String banquan;
        /**
         * getQq returns this same list object, not a copy. It may be null or empty, so code
         * walking the entries has to handle both cases.
         */
        private List<QqBean> qq;

        public String getBeiannumber() {
            return beiannumber;
        }

        public String getWorktime() {
            return worktime;
        }

        public String getTel() {
            return tel;
        }

        public String getBanquan() {
            return banquan;
        }

        public List<QqBean> getQq() {
            return qq;
        }

        public void setBeiannumber(String beiannumber) {
            this.beiannumber = beiannumber;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setBanquan(String banquan) {
            this.banquan = banquan;
        }

        public void setQq(List<QqBean> qq) {
            this.qq = qq;
        }

        public static class QqBean {

            /**
             * id and addtime are ints, unlike the other fields, and read as 0 when never set.
             */
            private int id;
            private String qqnum;
            private String name;
            private int addtime;

            public int getId() {
                return id;
            }

            public String getQqnum() {
                return qqnum;
            }

            public String getName() {
                return name;
            }

            public int getAddtime() {
                return addtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setQqnum(String qqnum) {
                this.qqnum = qqnum;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }
        }
    }
}
