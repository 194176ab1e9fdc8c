/*
 * Response whose data holds channel-level settings: three int fields, four String fields and a
 * list of Strings, all stored without checks.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class ChannelBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String refer;
        /**
         * Some settings are ints (screenrecord, isoauthlogin, indexquality) that default to 0 on a
         * new instance, and others are Strings (openwx, openphone) that default to null. Code
         * testing them must handle each type and its default.
         */
        private int screenrecord;
        private String limitchannel;
        private String openwx;
        private String openphone;
        private int isoauthlogin;
        private int indexquality;
        /**
         * invalidid is null until set, so a call such as invalidid.contains(x) needs a null guard
         * first.
         */
        private List<String> invalidid;

        public String getRefer() {
            return refer;
        }

        public void setRefer(String refer) {
            this.refer = refer;
        }

        public int getScreenrecord() {
            return screenrecord;
        }

        public void setScreenrecord(int screenrecord) {
            this.screenrecord = screenrecord;
        }

        public String getLimitchannel() {
            return limitchannel;
        }

        public void setLimitchannel(String limitchannel) {
            this.limitchannel = limitchannel;
        }

        public String getOpenwx() {
            return openwx;
        }

        public void setOpenwx(String openwx) {
            this.openwx = openwx;
        }

        public String getOpenphone() {
            return openphone;
        }

        public void setOpenphone(String openphone) {
            this.openphone = openphone;
        }

        public int getIsoauthlogin() {
            return isoauthlogin;
        }

        public void setIsoauthlogin(int isoauthlogin) {
            this.isoauthlogin = isoauthlogin;
        }

        public int getIndexquality() {
            return indexquality;
        }

        public void setIndexquality(int indexquality) {
            this.indexquality = indexquality;
        }

        /**
         * Returns the stored list reference itself, so changes made to that list show through
         * later getInvalidid calls.
         */
        public List<String> getInvalidid() {
            return invalidid;
        }

        public void setInvalidid(List<String> invalidid) {
            this.invalidid = invalidid;
        }
    }
}
