/*
 * Response bean whose data is a list of rows. Each row pairs uid, nickname and headpic with fid,
 * fname and fheadpic, plus addtime and guanzhu.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class FriendsBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String uid;
        private String fid;
        private String nickname;
        private String headpic;
        private String fname;
        private String fheadpic;
        private String addtime;
        /**
         * The only field with a setter, so it can be updated on a row already in the list without
         * reparsing. It is a string, not a boolean, so callers compare its text.
         */
        private String guanzhu;

        public String getUid() {
            return uid;
        }

        public String getFid() {
            return fid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadpic() {
            return headpic;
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

        public String getGuanzhu() {
            return guanzhu;
        }

        public void setGuanzhu(String guanzhu) {
            this.guanzhu = guanzhu;
        }
    }
}
