/*
 * Holds the result returned under data: a DataBean of seventeen members, sixteen strings plus the
 * int iswebview, covering identifiers, profile values, a token and time strings. Both classes
 * implement Serializable without declaring a serialVersionUID, so the runtime derives one from
 * their members, and adding or removing a field changes it. Accessors pass values straight through
 * with no conversion.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;

/**
 * BaseBean's own fields are serialized only if BaseBean is Serializable; otherwise they are reset
 * through its no-argument constructor when the bean is read back.
 */
public class LoginBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String message;
        private String nameuuid;
        private String id;
        /**
         * state is a String here, unlike the int state in JieDanDescBean.JieDanBean, so
         * comparisons use equals; for example, "1".equals(getState()) also returns false safely
         * when state is null.
         */
        private String state;
        private String title;
        private String starttime;
        private String endtime;
        private String telphone;
        /**
         * loginnum is a string, so numeric use needs Integer.parseInt, which throws
         * NumberFormatException on null or non-digit text.
         */
        private String loginnum;
        private String ident;
        private String displayid;
        private String headpic;
        private String username;
        /**
         * iswebview is the only int member, so it reads 0 when never set, while every other member
         * reads null.
         */
        private int iswebview;
        private String chatouthref;
        /**
         * token is stored as given, with no trimming or checking, and setToken replaces any
         * earlier value.
         */
        private String token;
        private String limitchannel;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getNameuuid() {
            return nameuuid;
        }

        public void setNameuuid(String nameuuid) {
            this.nameuuid = nameuuid;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getLoginnum() {
            return loginnum;
        }

        public void setLoginnum(String loginnum) {
            this.loginnum = loginnum;
        }

        public String getIdent() {
            return ident;
        }

        public void setIdent(String ident) {
            this.ident = ident;
        }

        public String getDisplayid() {
            return displayid;
        }

        public void setDisplayid(String displayid) {
            this.displayid = displayid;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getIswebview() {
            return iswebview;
        }

        public void setIswebview(int iswebview) {
            this.iswebview = iswebview;
        }

        public String getChatouthref() {
            return chatouthref;
        }

        public void setChatouthref(String chatouthref) {
            this.chatouthref = chatouthref;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getLimitchannel() {
            return limitchannel;
        }

        public void setLimitchannel(String limitchannel) {
            this.limitchannel = limitchannel;
        }
    }
}
