/*
 * Carries one record under the BaseBean fields, and the same DataBean type is reused as the item
 * type of UserCheckListBean. The record is read-only from outside: private fields, getters and no
 * setters. Only DataBean is Serializable, not the wrapper, so it is the part that can go through
 * Java serialization. Its two lists hold PicBean and BuzhouBean elements, which must be
 * serializable too for that to succeed.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;
import java.util.List;

public class UserCheckBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String uid;
        private String nickname;
        private String displayid;
        private String headpic;
        private String addtime;
        private String yztime;
        private String shtime;
        private String reasonnum;
        private String title;
        private String xiangmu;
        private String classname;
        /**
         * Counts and amounts such as price, lastnum and getnum are kept as strings, so callers
         * must parse them and handle null or non-numeric text themselves.
         */
        private String price;
        private String lastnum;
        private String getnum;
        private String is_ding;
        private String tuijian;
        private String baozheng;
        private String level;
        private String source;
        private String content;
        /**
         * isreport is the one int field here, so when unset it reads 0 where the string fields
         * read null.
         */
        private int isreport;
        /**
         * Either list is null when not set; nothing here replaces it with an empty list.
         */
        private List<PicBean> rejectpic;
        private List<BuzhouBean> detail;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDisplayid() {
            return displayid;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getYztime() {
            return yztime;
        }

        public String getShtime() {
            return shtime;
        }

        public String getReasonnum() {
            return reasonnum;
        }

        public String getTitle() {
            return title;
        }

        public String getXiangmu() {
            return xiangmu;
        }

        public String getClassname() {
            return classname;
        }

        public String getPrice() {
            return price;
        }

        public String getLastnum() {
            return lastnum;
        }

        public String getGetnum() {
            return getnum;
        }

        public String getIs_ding() {
            return is_ding;
        }

        public String getTuijian() {
            return tuijian;
        }

        public String getBaozheng() {
            return baozheng;
        }

        public String getLevel() {
            return level;
        }

        public String getSource() {
            return source;
        }

        public String getContent() {
            return content;
        }

        public int getIsreport() {
            return isreport;
        }

        public List<PicBean> getRejectpic() {
            return rejectpic;
        }

        public List<BuzhouBean> getDetail() {
            return detail;
        }
    }
}
