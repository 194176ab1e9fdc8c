/*
 * Models a response whose data member carries a title string and three lists, advert, renwu and
 * task, that all hold the same RenwuBean type. Each RenwuBean implements the MultiItemEntity
 * interface of BaseRecyclerViewAdapterHelper, so a multi-type adapter asks getItemType for the
 * view type, and that value comes straight from the mutable channeltype field. Code that feeds
 * these items to such an adapter must set channeltype before the list is shown, because otherwise
 * every item reports 0. Lists are stored and returned by reference, so edits made through a getter
 * change the bean.
 */
package com.velmevia.kuaizhuan.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Adds only the data member to BaseBean; getData is null when nothing was assigned.
 */
public class IndexDataBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String listmoretitle;
        /**
         * advert, renwu and task share the RenwuBean element type, so one class carries the union
         * of fields for all three lists, and fields that a given list does not fill stay null. Any
         * of the three lists is itself null when unset, so callers must check before iterating it
         * or calling size().
         */
        private List<RenwuBean> advert;
        private List<RenwuBean> renwu;
        private List<RenwuBean> task;

        public String getListmoretitle() {
            return listmoretitle;
        }

        public void setListmoretitle(String listmoretitle) {
            this.listmoretitle = listmoretitle;
        }

        /**
         * Returns the live list rather than a copy, so adding or removing through it alters this
         * DataBean; getRenwu and getTask behave the same way.
         */
        public List<RenwuBean> getAdvert() {
            return advert;
        }

        public void setAdvert(List<RenwuBean> advert) {
            this.advert = advert;
        }

        public List<RenwuBean> getRenwu() {
            return renwu;
        }

        public void setRenwu(List<RenwuBean> renwu) {
            this.renwu = renwu;
        }

        public List<RenwuBean> getTask() {
            return task;
        }

        public void setTask(List<RenwuBean> task) {
            this.task = task;
        }

        /**
         * Implementing MultiItemEntity lets these items go into a multi-type adapter, which maps
         * the int from getItemType to the layout registered for that type.
         */
        public static class RenwuBean implements MultiItemEntity {

            private String id;
            private String classid;
            private String classname;
            /**
             * Counts and amounts such as lastnum, getnum, advertlimitnum, fee and price arrive as
             * strings, so comparisons must parse them first; comparing the strings directly would
             * put "10" before "9".
             */
            private String lastnum;
            private String getnum;
            private String advertlimitnum;
            private String title;
            private String level;
            private String fee;
            private String price;
            private String zhiding;
            private String source;
            private String uid;
            /**
             * is_ding keeps its underscore in both the field and the accessor names
             * (getIs_ding/setIs_ding), so renaming the field or the accessors changes the bean
             * property name derived from them.
             */
            private String is_ding;
            private String fname;
            private String headpic;
            private String xiangmu;
            private String discount;
            private String zdend;
            private String tuijian;
            private String tjtime;
            private String href;
            private String baozheng;
            private String lastcount;
            // item view type used by the multi-type adapter
            private int channeltype = 0;


            /**
             * Returns channeltype unchanged, so for an item built without a setChanneltype call
             * the adapter receives 0 and looks up the layout for type 0.
             */
            @Override
            public int getItemType() {
                return channeltype;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getClassid() {
                return classid;
            }

            public void setClassid(String classid) {
                this.classid = classid;
            }

            public String getClassname() {
                return classname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public String getLastnum() {
                return lastnum;
            }

            public void setLastnum(String lastnum) {
                this.lastnum = lastnum;
            }

            public String getGetnum() {
                return getnum;
            }

            public void setGetnum(String getnum) {
                this.getnum = getnum;
            }

            public String getAdvertlimitnum() {
                return advertlimitnum;
            }

            public void setAdvertlimitnum(String advertlimitnum) {
                this.advertlimitnum = advertlimitnum;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getZhiding() {
                return zhiding;
            }

            public void setZhiding(String zhiding) {
                this.zhiding = zhiding;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getIs_ding() {
                return is_ding;
            }

            public void setIs_ding(String is_ding) {
                this.is_ding = is_ding;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getHeadpic() {
                return headpic;
            }

            public void setHeadpic(String headpic) {
                this.headpic = headpic;
            }

            public String getXiangmu() {
                return xiangmu;
            }

            public void setXiangmu(String xiangmu) {
                this.xiangmu = xiangmu;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getZdend() {
                return zdend;
            }

            public void setZdend(String zdend) {
                this.zdend = zdend;
            }

            public String getTuijian() {
                return tuijian;
            }

            public void setTuijian(String tuijian) {
                this.tuijian = tuijian;
            }

            public String getTjtime() {
                return tjtime;
            }

            public void setTjtime(String tjtime) {
                this.tjtime = tjtime;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public String getBaozheng() {
                return baozheng;
            }

            public void setBaozheng(String baozheng) {
                this.baozheng = baozheng;
            }

            public String getLastcount() {
                return lastcount;
            }

            public void setLastcount(String lastcount) {
                this.lastcount = lastcount;
            }

            public int getChanneltype() {
                return channeltype;
            }

            /**
             * Changing the type after the item is shown does not redraw it by itself. The adapter
             * reads getItemType only when it creates or binds a row, so the new layout appears
             * only after the adapter is notified of the change.
             */
            public void setChanneltype(int channeltype) {
                this.channeltype = channeltype;
            }
        }
    }
}
