/*
 * Holds a list of DataBean entries under the BaseBean type. Each entry keeps its values as
 * Strings, except for one int, channeltype, which it also reports as its item type to a multi-type
 * list adapter from the BaseRecyclerViewAdapterHelper library. Getters and setters only read and
 * write fields directly, with no checks or conversion. Any numeric use of values such as price,
 * fee or lastnum therefore needs parsing by the caller.
 */
package com.velmevia.kuaizhuan.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchKeyBean extends BaseBean{

    /**
     * Null until set. getData returns this same list object, not a copy, so a caller that changes
     * the returned list changes this bean's list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements MultiItemEntity so that a multi-type adapter can ask each entry which view type
     * to use through getItemType.
     */
    public static class DataBean implements MultiItemEntity{

        /**
         * The String fields below hold values exactly as they were set. Any value never set stays
         * null, so code that displays or parses one must handle null.
         */
        private String id;
        private String uid;
        private String title;
        private String price;
        private String baozheng;
        private String tuijian;
        private String zhiding;
        private String classid;
        private String level;
        private String xiangmu;
        private String lastnum;
        private String discount;
        private String fee;
        private String href;
        private String getnum;
        private String lastcount;
        private String headpic;
        private String fname;
        private String source;
        private String tjtime;
        private String zdend;
        private String classname;
        /**
         * Starts at 0, so an entry whose channeltype is never set reports item type 0 to the
         * adapter.
         */
        private int channeltype = 0;

        /**
         * Returns channeltype unchanged. getItemType and getChanneltype therefore always give the
         * same number, and setChanneltype is the only way to change the view type chosen for this
         * entry.
         */
        @Override
        public int getItemType() {
            return channeltype;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getBaozheng() {
            return baozheng;
        }

        public String getTuijian() {
            return tuijian;
        }

        public String getZhiding() {
            return zhiding;
        }

        public String getClassid() {
            return classid;
        }

        public String getLevel() {
            return level;
        }

        public String getXiangmu() {
            return xiangmu;
        }

        public String getLastnum() {
            return lastnum;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFee() {
            return fee;
        }

        public String getHref() {
            return href;
        }

        public String getGetnum() {
            return getnum;
        }

        public String getLastcount() {
            return lastcount;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getFname() {
            return fname;
        }

        public String getSource() {
            return source;
        }

        public String getTjtime() {
            return tjtime;
        }

        public String getZdend() {
            return zdend;
        }

        public String getClassname() {
            return classname;
        }

        /**
         * Returns the same value as getItemType, for callers that read the field by its own name.
         */
        public int getChanneltype() {
            return channeltype;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setBaozheng(String baozheng) {
            this.baozheng = baozheng;
        }

        public void setTuijian(String tuijian) {
            this.tuijian = tuijian;
        }

        public void setZhiding(String zhiding) {
            this.zhiding = zhiding;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setXiangmu(String xiangmu) {
            this.xiangmu = xiangmu;
        }

        public void setLastnum(String lastnum) {
            this.lastnum = lastnum;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setGetnum(String getnum) {
            this.getnum = getnum;
        }

        public void setLastcount(String lastcount) {
            this.lastcount = lastcount;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTjtime(String tjtime) {
            this.tjtime = tjtime;
        }

        public void setZdend(String zdend) {
            this.zdend = zdend;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        /**
         * Takes any int without a range check. For example, setting 2 makes both getChanneltype
         * and getItemType return 2.
         */
        public void setChanneltype(int channeltype) {
            this.channeltype = channeltype;
        }
    }
}
