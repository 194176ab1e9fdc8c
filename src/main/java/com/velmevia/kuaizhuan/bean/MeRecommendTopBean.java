/*
 * Holds a three-level nested structure. The outer bean owns one DataBean, the DataBean owns a list
 * of ScheduleBean entries, and each entry may own one AdvertBean. Nothing here computes, validates
 * or links these back to each other; every field is a plain reference with a getter and setter. An
 * unset field stays null, so a caller walking data.getSchedule().get(i).getAdvert() must check
 * each level. Setters store the given object as is, so later changes to a list that was passed in
 * show through the getter.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

/**
 * Extends BaseBean, so whatever BaseBean declares is inherited alongside the single data field
 * added here.
 */
public class MeRecommendTopBean extends BaseBean {

    /**
     * Null until setData is called; getData returns the same DataBean instance that was set, not a
     * copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and filled without an enclosing MeRecommendTopBean
     * instance, then attached with setData.
     */
    public static class DataBean {

        private String content;
        private String effect;
        /**
         * Holds the List reference passed to setSchedule. An empty list and a null field are
         * different states. The bean neither filters nor sorts, so entries keep whatever order the
         * list had.
         */
        private List<ScheduleBean> schedule;

        public String getContent() {
            return content;
        }

        public String getEffect() {
            return effect;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public void setSchedule(List<ScheduleBean> schedule) {
            this.schedule = schedule;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, so code names it
     * MeRecommendTopBean.ScheduleBean, not MeRecommendTopBean.DataBean.ScheduleBean.
     */
    public static class ScheduleBean {

        private String time;
        /**
         * price and purchase are held as Strings, not numbers. The bean does no parsing or format
         * check, so any conversion, and handling its failure, falls to the caller.
         */
        private String price;
        private String purchase;
        /**
         * At most one advert per schedule entry, and it may be null. AdvertBean is nested inside
         * ScheduleBean, so its full name is MeRecommendTopBean.ScheduleBean.AdvertBean.
         */
        private AdvertBean advert;

        public String getTime() {
            return time;
        }

        public String getPrice() {
            return price;
        }

        public String getPurchase() {
            return purchase;
        }

        public AdvertBean getAdvert() {
            return advert;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPurchase(String purchase) {
            this.purchase = purchase;
        }

        public void setAdvert(AdvertBean advert) {
            this.advert = advert;
        }

        /**
         * Twenty String fields, each with a plain getter and setter and no initial value, so every
         * one starts as null until set.
         */
        public static class AdvertBean {

            private String id;
            private String title;
            private String xiangmu;
            private String source;
            private String getnum;
            private String lastnum;
            private String zhiding;
            /**
             * The underscore in the name gives accessors getIs_ding and setIs_ding, so under
             * JavaBeans introspection the property is is_ding, matching the field.
             */
            private String is_ding;
            private String fname;
            private String tuijian;
            private String tjtime;
            private String classname;
            private String classid;
            private String price;
            private String baozheng;
            private String headpic;
            /**
             * level and type are Strings, so tests on them need equals; == only checks whether two
             * references are the same object.
             */
            private String level;
            private String type;
            private String zdend;
            private String uid;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getXiangmu() {
                return xiangmu;
            }

            public String getSource() {
                return source;
            }

            public String getGetnum() {
                return getnum;
            }

            public String getLastnum() {
                return lastnum;
            }

            public String getZhiding() {
                return zhiding;
            }

            public String getIs_ding() {
                return is_ding;
            }

            public String getFname() {
                return fname;
            }

            public String getTuijian() {
                return tuijian;
            }

            public String getTjtime() {
                return tjtime;
            }

            public String getClassname() {
                return classname;
            }

            public String getClassid() {
                return classid;
            }

            public String getPrice() {
                return price;
            }

            public String getBaozheng() {
                return baozheng;
            }

            public String getHeadpic() {
                return headpic;
            }

            public String getLevel() {
                return level;
            }

            public String getType() {
                return type;
            }

            public String getZdend() {
                return zdend;
            }

            public String getUid() {
                return uid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setXiangmu(String xiangmu) {
                this.xiangmu = xiangmu;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setGetnum(String getnum) {
                this.getnum = getnum;
            }

            public void setLastnum(String lastnum) {
                this.lastnum = lastnum;
            }

            public void setZhiding(String zhiding) {
                this.zhiding = zhiding;
            }

            public void setIs_ding(String is_ding) {
                this.is_ding = is_ding;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public void setTuijian(String tuijian) {
                this.tuijian = tuijian;
            }

            public void setTjtime(String tjtime) {
                this.tjtime = tjtime;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public void setClassid(String classid) {
                this.classid = classid;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setBaozheng(String baozheng) {
                this.baozheng = baozheng;
            }

            public void setHeadpic(String headpic) {
                this.headpic = headpic;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setZdend(String zdend) {
                this.zdend = zdend;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
