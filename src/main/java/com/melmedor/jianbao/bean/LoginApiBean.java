/*
 * Holds login data: the outer bean wraps one DataDTO carrying a token, identifiers, profile text
 * and timestamps, all as Strings, plus two int flags. Nothing is derived or validated; a getter
 * returns what its setter last stored, and a missing value reads as null for Strings and 0 for the
 * ints. DataDTO does not implement Serializable, unlike LoginBean.DataBean, so a DataDTO cannot
 * itself be passed through Java object serialization.
 */
package com.melmedor.jianbao.bean;

public class LoginApiBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String hyendtime;
        private String username;
        private String headpic;
        private String activetime;
        /**
         * loginnum is a String here, so counting or comparing it needs parsing.
         */
        private String loginnum;
        /**
         * The token is a plain String with no expiry logic here; any check on its age rests on
         * timestamp strings such as logintime, which callers parse themselves.
         */
        private String token;
        private String ident;
        private String addtime;
        private String id;
        /**
         * state is a String in this bean but an int in JobBean, so values from the two are not
         * directly comparable.
         */
        private String state;
        private String logintime;
        private String telphone;
        private String location;
        private String channel;
        /**
         * openweixin and openalipay are ints, so an absent value reads 0, the same as an explicit
         * 0.
         */
        private int openweixin;
        private int openalipay;

        public int getOpenweixin() {
            return openweixin;
        }

        public void setOpenweixin(int openweixin) {
            this.openweixin = openweixin;
        }

        public int getOpenalipay() {
            return openalipay;
        }

        public void setOpenalipay(int openalipay) {
            this.openalipay = openalipay;
        }

        public String getHyendtime() {
            return hyendtime;
        }

        public void setHyendtime(String hyendtime) {
            this.hyendtime = hyendtime;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }


        public String getActivetime() {
            return activetime;
        }

        public void setActivetime(String activetime) {
            this.activetime = activetime;
        }

        public String getLoginnum() {
            return loginnum;
        }

        public void setLoginnum(String loginnum) {
            this.loginnum = loginnum;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getIdent() {
            return ident;
        }

        public void setIdent(String ident) {
            this.ident = ident;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getLogintime() {
            return logintime;
        }

        public void setLogintime(String logintime) {
            this.logintime = logintime;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
