/*
 * Holds login data that can travel through Java serialization: both the outer bean and its nested
 * DataBean implement Serializable, and DataBean's fields are Strings and one int, which serialize
 * without extra work. The outer bean only wraps data; DataBean stores the token, identity and
 * display fields together with starttime, endtime, title and message text. With no
 * serialVersionUID declared, the runtime computes one from the class shape, so adding or removing
 * fields would stop older serialized copies from loading.
 */
package com.melmedor.jianbao.bean;

import java.io.Serializable;

public class LoginBean extends BaseBean implements Serializable{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean has to stay Serializable: serializing a LoginBean writes data too, and a nested
     * object that is not Serializable would raise NotSerializableException.
     */
    public static class DataBean implements Serializable{

        private String username;
        private String headpic;
        private String loginnum;
        private String token;
        private String ident;
        private String chatouthref;
        private String state;
        /**
         * iswebview is the one int here; it reads 0 when unset, which matches an explicit 0.
         */
        private int iswebview;
        private String telphone;
        private String displayid;
        /**
         * limitchannel and nameuuid are plain Strings with no format check; a value set is stored
         * and returned unchanged.
         */
        private String limitchannel;
        private String nameuuid;
        /**
         * starttime and endtime are Strings, so comparing them as times needs parsing; nothing
         * here checks that starttime precedes endtime.
         */
        private String starttime;
        private String endtime;
        private String title;
        private String message;
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLimitchannel() {
            return limitchannel;
        }

        public void setLimitchannel(String limitchannel) {
            this.limitchannel = limitchannel;
        }

        public String getNameuuid() {
            return nameuuid;
        }

        public void setNameuuid(String nameuuid) {
            this.nameuuid = nameuuid;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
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

        public String getChatouthref() {
            return chatouthref;
        }

        public void setChatouthref(String chatouthref) {
            this.chatouthref = chatouthref;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getIswebview() {
            return iswebview;
        }

        public void setIswebview(int iswebview) {
            this.iswebview = iswebview;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getDisplayid() {
            return displayid;
        }

        public void setDisplayid(String displayid) {
            this.displayid = displayid;
        }
    }
}
