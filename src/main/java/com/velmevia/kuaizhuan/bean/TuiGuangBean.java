/*
 * Response bean whose data object holds read-only strings such as money, sonnum, invite and href,
 * plus tuiguang, a plain list of strings.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class TuiGuangBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String money;
        /**
         * sonnum, maxaward and maxprofit are strings, so parse them before any comparison, since
         * "9" sorts after "10" as text.
         */
        private String sonnum;
        private String invite;
        private String href;
        private String maxaward;
        private String maxprofit;
        private String invitelevel;
        private String zhuyi;
        /**
         * Elements are bare strings, not beans. The getter returns the stored list itself, so
         * changes through it reach this bean, and it is null until filled.
         */
        private List<String> tuiguang;

        public String getMoney() {
            return money;
        }

        public String getSonnum() {
            return sonnum;
        }

        public String getInvite() {
            return invite;
        }

        public String getHref() {
            return href;
        }

        public String getMaxaward() {
            return maxaward;
        }

        public String getMaxprofit() {
            return maxprofit;
        }

        public String getInvitelevel() {
            return invitelevel;
        }

        public String getZhuyi() {
            return zhuyi;
        }

        public List<String> getTuiguang() {
            return tuiguang;
        }
    }
}
