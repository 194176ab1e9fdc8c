/*
 * Holds a response whose data object wraps a list of PunishBean entries. Callers go getData() then
 * getPunish(), then read each entry's string fields.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class BlackListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null until filled. The getter returns this same list, so changes made through it alter
         * the bean.
         */
        private List<PunishBean> punish;

        public List<PunishBean> getPunish() {
            return punish;
        }
    }

    /**
     * Declared beside DataBean, not inside it, so callers name it BlackListBean.PunishBean. Every
     * field is a string, punishday included, so day counts need parsing before arithmetic.
     */
    public static class PunishBean {

        private String headpic;
        private String username;
        private String displayid;
        private String addtime;
        private String type;
        private String punishrule;
        private String punishday;

        public String getHeadpic() {
            return headpic;
        }

        public String getUsername() {
            return username;
        }

        public String getDisplayid() {
            return displayid;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getType() {
            return type;
        }

        public String getPunishrule() {
            return punishrule;
        }

        public String getPunishday() {
            return punishday;
        }
    }
}
