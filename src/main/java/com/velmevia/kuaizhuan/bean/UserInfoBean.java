/*
 * Forms a nested read model: the wrapper holds one DataBean, which groups a UserBean, four int
 * flags, a list of Menu entries and one Notice. Fields are reached through getters. Setters exist
 * only on selected UserBean and Menu fields, so a caller can edit the held objects in place, while
 * DataBean itself has no setters. Only Notice is Serializable, so among these types it alone can
 * go through Java serialization.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private UserBean user;
        /**
         * The four flags are ints that read 0 when unset; nothing here checks their range.
         */
        private int isverifycode;
        private int realverify;
        private int userpushswitch;
        private int isnew;
        /**
         * menu is null when not set, not empty, so callers iterating it need a null check.
         */
        private List<Menu> menu;
        /**
         * Notice implements Serializable, so this value can be handed on alone even though
         * DataBean cannot.
         */
        private Notice notice;

        public UserBean getUser() {
            return user;
        }

        public int getIsverifycode() {
            return isverifycode;
        }

        public int getRealverify() {
            return realverify;
        }

        public int getUserpushswitch() {
            return userpushswitch;
        }

        public int getIsnew() {
            return isnew;
        }

        public List<Menu> getMenu() {
            return menu;
        }

        public Notice getNotice() {
            return notice;
        }

        /**
         * Account fields of the user. Money values such as money, xsmoney and txmoney are strings
         * that nothing here parses; is_baozheng and realstate are the only ints.
         */
        public static class UserBean {

            private String username;
            private String headpic;
            private String displayid;
            private String telphone;
            private String level;
            private String hyendtime;
            private int is_baozheng;
            private String baozheng;
            private String money;
            private String xsmoney;
            private String txmoney;
            private String truename;
            private String alipay;
            private String openid;
            private String unionid;
            private String wxname;
            private String wxheadimg;
            private int realstate;
            private String creditscore;
            private String creditscorelevel;
            private String ruleurl;

            public String getUsername() {
                return username;
            }

            /**
             * Writes the field directly with no check; null is accepted.
             */
            public void setUsername(String username) {
                this.username = username;
            }

            public String getHeadpic() {
                return headpic;
            }

            public String getDisplayid() {
                return displayid;
            }

            public String getTelphone() {
                return telphone;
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

            public String getMoney() {
                return money;
            }

            public String getXsmoney() {
                return xsmoney;
            }

            public String getTxmoney() {
                return txmoney;
            }

            public String getTruename() {
                return truename;
            }

            /**
             * truename and alipay can be replaced in place, like username, with no check on the
             * value.
             */
            public void setTruename(String truename) {
                this.truename = truename;
            }

            public String getAlipay() {
                return alipay;
            }

            public void setAlipay(String alipay) {
                this.alipay = alipay;
            }

            public String getOpenid() {
                return openid;
            }

            /**
             * openid, unionid, wxname and wxheadimg all have setters, so these four can be filled
             * or cleared on the held object; each getter returns whatever was last set.
             */
            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public String getWxname() {
                return wxname;
            }

            public void setWxname(String wxname) {
                this.wxname = wxname;
            }

            public String getWxheadimg() {
                return wxheadimg;
            }

            public void setWxheadimg(String wxheadimg) {
                this.wxheadimg = wxheadimg;
            }

            public int getRealstate() {
                return realstate;
            }

            public String getCreditscore() {
                return creditscore;
            }

            public String getCreditscorelevel() {
                return creditscorelevel;
            }

            public String getRuleurl() {
                return ruleurl;
            }
        }

        /**
         * One menu entry. type, title and isnew can be changed in place; url and msgname are
         * read-only.
         */
        public static class Menu {

            private int type;
            private String title;
            private String url;
            private String msgname;
            /**
             * isnew is an int, and setIsnew lets a caller change it on the held entry without
             * building a new list.
             */
            private int isnew;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public String getMsgname() {
                return msgname;
            }

            public int getIsnew() {
                return isnew;
            }

            public void setIsnew(int isnew) {
                this.isnew = isnew;
            }
        }

        /**
         * Serializable, so a Notice can be passed on alone; its four fields are strings with
         * getters only.
         */
        public static class Notice implements Serializable {

            private String id;
            private String title;
            private String content;
            private String url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
