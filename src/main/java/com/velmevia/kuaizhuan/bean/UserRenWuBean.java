/*
 * Data holder for a three-level object graph: the outer bean, inheriting whatever BaseBean adds,
 * keeps one DataBean, which keeps a list of RenwuBean records, each a flat set of seventeen String
 * fields. No method computes or validates anything; each one only reads or replaces a single
 * field, so every field stays null until its setter runs. Callers must check each level for null
 * before walking down to a record. Setters keep the given references as they are, so the list
 * passed to setRenwu and the list returned by getRenwu are the same object.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class UserRenWuBean extends BaseBean  {

    /**
     * Null until setData is called; getData then returns this very DataBean, so changes made
     * through it show up here.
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
         * Null, not an empty list, when never set, so a caller iterating getRenwu() needs a null
         * check first.
         */
        private List<RenwuBean> renwu;

        public List<RenwuBean> getRenwu() {
            return renwu;
        }

        public void setRenwu(List<RenwuBean> renwu) {
            this.renwu = renwu;
        }

        /**
         * Every field is a String, including id and classid, so comparing two records by id needs
         * equals rather than ==. Any arithmetic on these values means parsing at the caller, where
         * null or non-numeric text fails.
         */
        public static class RenwuBean {

            private String addtime;
            private String baozheng;
            private String classid;
            private String classname;
            private String getnum;
            private String headpic;
            /**
             * id is text here, while VerifiedDetailBean's JieDanBean holds its id as an int, so
             * matching ids across the two needs a conversion.
             */
            private String id;
            private String lastnum;
            private String price;
            private String source;
            private String title;
            private String tjtime;
            private String tuijian;
            private String uid;
            private String xiangmu;
            private String zdend;
            private String zhiding;

            public String getAddtime() {
                return addtime;
            }

            public String getBaozheng() {
                return baozheng;
            }

            public String getClassid() {
                return classid;
            }

            public String getClassname() {
                return classname;
            }

            public String getGetnum() {
                return getnum;
            }

            public String getHeadpic() {
                return headpic;
            }

            public String getId() {
                return id;
            }

            public String getLastnum() {
                return lastnum;
            }

            public String getPrice() {
                return price;
            }

            public String getSource() {
                return source;
            }

            public String getTitle() {
                return title;
            }

            public String getTjtime() {
                return tjtime;
            }

            public String getTuijian() {
                return tuijian;
            }

            public String getUid() {
                return uid;
            }

            public String getXiangmu() {
                return xiangmu;
            }

            public String getZdend() {
                return zdend;
            }

            public String getZhiding() {
                return zhiding;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setBaozheng(String baozheng) {
                this.baozheng = baozheng;
            }

            public void setClassid(String classid) {
                this.classid = classid;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public void setGetnum(String getnum) {
                this.getnum = getnum;
            }

            public void setHeadpic(String headpic) {
                this.headpic = headpic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLastnum(String lastnum) {
                this.lastnum = lastnum;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTjtime(String tjtime) {
                this.tjtime = tjtime;
            }

            public void setTuijian(String tuijian) {
                this.tuijian = tuijian;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setXiangmu(String xiangmu) {
                this.xiangmu = xiangmu;
            }

            public void setZdend(String zdend) {
                this.zdend = zdend;
            }

            public void setZhiding(String zhiding) {
                this.zhiding = zhiding;
            }
        }
    }
}
