/*
 * Holds one detail record in a DataBean, with a list of LikeBean entries nested in it under
 * guessyoulike. The SerializedName annotation shows the fields are laid out for Gson binding from
 * JSON. DataBean mixes int fields (id, getnum, lastcount, tuijian, type, rank) with Strings, while
 * LikeBean keeps every value, including id and getnum, as a String. Values with the same name
 * therefore have different Java types in the two classes. Getters and setters only read and write
 * fields, so unset objects and lists read as null and unset ints as 0.
 */
package com.velmevia.kuaizhuan.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShieldDetailBean extends BaseBean {

    /**
     * Null until set. A chained call such as getData().getTitle() throws NullPointerException when
     * the JSON has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // the JSON key "class" is a Java keyword
        @SerializedName("class")
        private String classX;
        /**
         * Under Gson these int fields accept JSON numbers or numeric strings; for example, "5"
         * becomes 5. A JSON null leaves the field at 0. A value that cannot be read as an int,
         * such as "abc", makes parsing fail rather than leaving 0.
         */
        private int id;
        private int getnum;
        private int lastcount;
        private int tuijian;
        private String title;
        private String price;
        private String discounturl;
        private String href;
        private String imghref;
        private String othercontet;
        private String fee;
        private String bannerurl;
        private String source;
        private int type;
        private int rank;
        /**
         * getContent returns this same list, not a copy. It is null when the key is absent and
         * empty when the JSON array is empty.
         */
        private List<String> content;
        /**
         * Each element is a LikeBean, declared at the outer level of this file rather than inside
         * DataBean. getGuessyoulike returns the list as stored, so null and empty both need
         * handling.
         */
        private List<LikeBean> guessyoulike;
        private String taobaokl;
        private String reason;

        /**
         * Returns the value stored under the JSON key class. Java code reads and writes it only
         * through getClassX and setClassX.
         */
        public String getClassX() {
            return classX;
        }

        public int getId() {
            return id;
        }

        public int getGetnum() {
            return getnum;
        }

        public int getLastcount() {
            return lastcount;
        }

        public int getTuijian() {
            return tuijian;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscounturl() {
            return discounturl;
        }

        public String getHref() {
            return href;
        }

        public String getImghref() {
            return imghref;
        }

        public String getOthercontet() {
            return othercontet;
        }

        public String getFee() {
            return fee;
        }

        public String getBannerurl() {
            return bannerurl;
        }

        public String getSource() {
            return source;
        }

        public int getType() {
            return type;
        }

        public int getRank() {
            return rank;
        }

        public List<String> getContent() {
            return content;
        }

        public List<LikeBean> getGuessyoulike() {
            return guessyoulike;
        }

        public String getTaobaokl() {
            return taobaokl;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setTaobaokl(String taobaokl) {
            this.taobaokl = taobaokl;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGetnum(int getnum) {
            this.getnum = getnum;
        }

        public void setLastcount(int lastcount) {
            this.lastcount = lastcount;
        }

        public void setTuijian(int tuijian) {
            this.tuijian = tuijian;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setDiscounturl(String discounturl) {
            this.discounturl = discounturl;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setImghref(String imghref) {
            this.imghref = imghref;
        }

        public void setOthercontet(String othercontet) {
            this.othercontet = othercontet;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setBannerurl(String bannerurl) {
            this.bannerurl = bannerurl;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setGuessyoulike(List<LikeBean> guessyoulike) {
            this.guessyoulike = guessyoulike;
        }
    }

    /**
     * Stores every value as a String, so getnum, price and fee need parsing before any arithmetic,
     * unlike the int getnum in DataBean.
     */
    public static class LikeBean {

        private String id;
        private String title;
        private String imghref;
        private String href;
        private String fee;
        private String price;
        private String getnum;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImghref() {
            return imghref;
        }

        public String getHref() {
            return href;
        }

        public String getFee() {
            return fee;
        }

        public String getPrice() {
            return price;
        }

        public String getGetnum() {
            return getnum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImghref(String imghref) {
            this.imghref = imghref;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Stores getnum as given. Because DataBean.setGetnum takes an int, moving a value between
         * the two classes needs a conversion, and a non-numeric string would fail to parse.
         */
        public void setGetnum(String getnum) {
            this.getnum = getnum;
        }
    }
}
