/*
 * Models a response whose data block carries string fields and a nested user record, all reached
 * through plain getters and setters; code and messages come from BaseBean. Gson fills the fields
 * by reflection and uses the field names as JSON keys, except partnerInfo, whose key is set by an
 * annotation, so renaming a field changes which key it reads.
 */
package com.library.libcommonsource.bean;

import com.google.gson.annotations.SerializedName;

public class CoalitionBean extends BaseBean {

    /**
     * Null when the response has no data key or it is JSON null, so callers chaining through
     * getData() must check it first.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Every value is kept as a String; Gson turns a JSON number such as 12 into the text "12", and
     * any arithmetic on these values is left to callers.
     */
    public static class DataDTO {

        private String fee;
        private String number;
        private String jdnum;
        private String jdprice;
        private String shareurl;
        private String rule;
        private String profitrule;
        /**
         * The nested user record, null when absent, like the string fields.
         */
        private UserDao user;

        public String getFee() {
            return fee;
        }

        public String getNumber() {
            return number;
        }

        public String getJdnum() {
            return jdnum;
        }

        public String getJdprice() {
            return jdprice;
        }

        public String getShareurl() {
            return shareurl;
        }

        public String getRule() {
            return rule;
        }

        public String getProfitrule() {
            return profitrule;
        }

        public UserDao getUser() {
            return user;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setJdnum(String jdnum) {
            this.jdnum = jdnum;
        }

        public void setJdprice(String jdprice) {
            this.jdprice = jdprice;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setProfitrule(String profitrule) {
            this.profitrule = profitrule;
        }

        public void setUser(UserDao user) {
            this.user = user;
        }

    }

    /**
     * The int fields stay 0 when their key is missing, so 0 cannot be told apart from an absent
     * value; Gson rejects a fractional value such as 1.5 or one beyond int range for these fields,
     * which fails the whole parse.
     */
    public static class UserDao {

        private int id;
        private int uid;
        private int partnerId;
        private int shareLoginWithPartner;
        private int notUseOfficalWallet;
        /**
         * Maps the JSON key "PartnerInfo" onto this field; without the annotation Gson would look
         * for "partnerInfo" and leave the field null.
         */
        @SerializedName("PartnerInfo")
        private Object partnerInfo;
        /**
         * Typed Object, so Gson fills these with whatever the JSON holds: a String, a Double for a
         * number under default settings, a Boolean, a List or a map, and callers must check the
         * type before casting.
         */
        private Object leagueName;
        private Object displayLogo;
        private Object notifyPartnerServerUrl;
        private int displayPartnerInfo;
        private int profit;
        private int addtime;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public int getShareLoginWithPartner() {
            return shareLoginWithPartner;
        }

        public int getNotUseOfficalWallet() {
            return notUseOfficalWallet;
        }

        public Object getPartnerInfo() {
            return partnerInfo;
        }

        public Object getLeagueName() {
            return leagueName;
        }

        public Object getDisplayLogo() {
            return displayLogo;
        }

        public Object getNotifyPartnerServerUrl() {
            return notifyPartnerServerUrl;
        }

        public int getDisplayPartnerInfo() {
            return displayPartnerInfo;
        }

        public int getProfit() {
            return profit;
        }

        public int getAddtime() {
            return addtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setPartnerId(int partnerId) {
            this.partnerId = partnerId;
        }

        public void setShareLoginWithPartner(int shareLoginWithPartner) {
            this.shareLoginWithPartner = shareLoginWithPartner;
        }

        public void setNotUseOfficalWallet(int notUseOfficalWallet) {
            this.notUseOfficalWallet = notUseOfficalWallet;
        }

        public void setPartnerInfo(Object partnerInfo) {
            this.partnerInfo = partnerInfo;
        }

        public void setLeagueName(Object leagueName) {
            this.leagueName = leagueName;
        }

        public void setDisplayLogo(Object displayLogo) {
            this.displayLogo = displayLogo;
        }

        public void setNotifyPartnerServerUrl(Object notifyPartnerServerUrl) {
            this.notifyPartnerServerUrl = notifyPartnerServerUrl;
        }

        public void setDisplayPartnerInfo(int displayPartnerInfo) {
            this.displayPartnerInfo = displayPartnerInfo;
        }

        public void setProfit(int profit) {
            this.profit = profit;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }
    }
}
