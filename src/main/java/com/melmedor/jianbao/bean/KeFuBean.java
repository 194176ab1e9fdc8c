/*
 * Holds a payload of one DataBean with tel, worktime, banquan and beiannumber strings plus a list
 * of QqBean entries, each with an int id, a name, a qqnum string and an int addtime. Getters
 * return stored values directly, so the qq list handed out is the bean's own list and edits to it
 * change the bean.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

public class KeFuBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String tel;
        private String worktime;
        private String banquan;
        private String beiannumber;
        /**
         * Null until setQq is called, so a caller iterating it has to check first; an empty list
         * and a null list are different states here.
         */
        private List<QqBean> qq;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getWorktime() {
            return worktime;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }

        public String getBanquan() {
            return banquan;
        }

        public void setBanquan(String banquan) {
            this.banquan = banquan;
        }

        public String getBeiannumber() {
            return beiannumber;
        }

        public void setBeiannumber(String beiannumber) {
            this.beiannumber = beiannumber;
        }

        public List<QqBean> getQq() {
            return qq;
        }

        public void setQq(List<QqBean> qq) {
            this.qq = qq;
        }

        public static class QqBean {

            private int id;
            private String name;
            /**
             * Kept as a String, so its digits are stored exactly as received, leading zeros
             * included, unlike the int id and addtime, which read 0 until set.
             */
            private String qqnum;
            private int addtime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getQqnum() {
                return qqnum;
            }

            public void setQqnum(String qqnum) {
                this.qqnum = qqnum;
            }

            public int getAddtime() {
                return addtime;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }
        }
    }
}
