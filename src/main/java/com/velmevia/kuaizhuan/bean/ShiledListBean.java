/*
 * Response bean whose data object wraps a list of ShiledBean rows, each with fid, fname, fheadpic,
 * addtime and an int type.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class ShiledListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ShiledBean> list;

        public List<ShiledBean> getList() {
            return list;
        }
    }

    public static class ShiledBean {

        private String fid;
        private String fname;
        private String fheadpic;
        private String addtime;
        /**
         * The only mutable field. setType lets a row's type change in place without another
         * request; it is 0 until set.
         */
        private int type;

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public String getFheadpic() {
            return fheadpic;
        }

        public String getAddtime() {
            return addtime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
