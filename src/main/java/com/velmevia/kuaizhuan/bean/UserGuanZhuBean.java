/*
 * Holds one user record under the BaseBean fields. All fields are read through getters, and only
 * guanzhu and isblock can be changed afterwards. A caller can therefore update those two in place
 * on the object it already holds, while the rest stays as first set.
 */
package com.velmevia.kuaizhuan.bean;

public class UserGuanZhuBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String username;
        private String headpic;
        private String displayid;
        private String level;
        private String hyendtime;
        /**
         * is_baozheng is an int beside the string baozheng; an unset int reads 0 while unset
         * strings read null.
         */
        private int is_baozheng;
        private String baozheng;
        private String fabu;
        private String getnum;
        private String tousu;
        private String shensu;
        private String jiedan;
        /**
         * creditscore and creditscorelevel are strings; nothing here converts or checks them.
         */
        private String creditscore;
        private String creditscorelevel;
        private String guanzhu;
        private int isblock;

        public String getUsername() {
            return username;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getDisplayid() {
            return displayid;
        }

        public String getLevel() {
            return level;
        }

        public String getHyendtime() {
            return hyendtime;
        }

        public int getIs_baozheng() {
            return is_baozheng;
        }

        public String getBaozheng() {
            return baozheng;
        }

        public String getFabu() {
            return fabu;
        }

        public String getGetnum() {
            return getnum;
        }

        public String getTousu() {
            return tousu;
        }

        public String getShensu() {
            return shensu;
        }

        public String getJiedan() {
            return jiedan;
        }

        public String getCreditscore() {
            return creditscore;
        }

        public String getCreditscorelevel() {
            return creditscorelevel;
        }

        public String getGuanzhu() {
            return guanzhu;
        }

        /**
         * The setters write straight to the field with no check, so null or any string is
         * accepted.
         */
        public void setGuanzhu(String guanzhu) {
            this.guanzhu = guanzhu;
        }

        public int getIsblock() {
            return isblock;
        }

        public void setIsblock(int isblock) {
            this.isblock = isblock;
        }
    }
}
