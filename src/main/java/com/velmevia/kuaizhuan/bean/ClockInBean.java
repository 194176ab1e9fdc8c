/*
 * Response whose data holds nine String values and a nested user record of four Strings; every
 * number-like value, such as jackpot or money, is kept as text. In each class the getters come
 * before the setters, and none of them converts, checks or derives anything.
 */
package com.velmevia.kuaizhuan.bean;

public class ClockInBean extends BaseBean {
    /**
     * Null until set, so reading getData().getUser() needs two null checks.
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
         * All nine fields are Strings, so arithmetic on countreward or numberpay, or any date
         * comparison, needs the caller to parse them and handle null.
         */
        private String btntime;
        private String jackpot;
        private String numberpay;
        private String countreward;
        private String btnmsg;
        /**
         * state is text rather than an int or a boolean; compare it as a String and handle null.
         */
        private String state;
        private String detail;
        private String date;
        /**
         * href is stored as given, with no check of its format or scheme.
         */
        private String href;
        /**
         * user holds a UserBean defined inside DataBean, so its full name is
         * ClockInBean.DataBean.UserBean.
         */
        private UserBean user;

        public String getBtntime() {
            return btntime;
        }

        public String getJackpot() {
            return jackpot;
        }

        public String getNumberpay() {
            return numberpay;
        }

        public String getCountreward() {
            return countreward;
        }

        public String getBtnmsg() {
            return btnmsg;
        }

        public String getState() {
            return state;
        }

        public String getDetail() {
            return detail;
        }

        public String getDate() {
            return date;
        }

        public String getHref() {
            return href;
        }

        public UserBean getUser() {
            return user;
        }

        public void setBtntime(String btntime) {
            this.btntime = btntime;
        }

        public void setJackpot(String jackpot) {
            this.jackpot = jackpot;
        }

        public void setNumberpay(String numberpay) {
            this.numberpay = numberpay;
        }

        public void setCountreward(String countreward) {
            this.countreward = countreward;
        }

        public void setBtnmsg(String btnmsg) {
            this.btnmsg = btnmsg;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {
            private String id;
            private String username;
            /**
             * xsmoney and money are separate Strings; nothing here keeps them consistent or adds
             * them together.
             */
            private String xsmoney;
            private String money;

            public String getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getXsmoney() {
                return xsmoney;
            }

            public String getMoney() {
                return money;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setXsmoney(String xsmoney) {
                this.xsmoney = xsmoney;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
