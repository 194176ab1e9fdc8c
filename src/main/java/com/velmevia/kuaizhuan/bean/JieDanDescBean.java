/*
 * Describes a response whose data member holds summary strings, an int rejectpiclimit and a list
 * of JieDanBean entries, each of which carries further lists of PicBean and BuzhouBean. The outer
 * bean and both nested classes implement Serializable, so the whole tree can go through Java
 * serialization, provided every object it references is serializable too. Getters return stored
 * references and setters replace them without checks. Unset objects read null and unset ints read
 * 0.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the fields of BaseBean only if BaseBean is itself Serializable.
 * Otherwise those fields are rebuilt through BaseBean's no-argument constructor on reading, and
 * that constructor must be accessible.
 */
public class JieDanDescBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * None of the three classes declares a serialVersionUID, so the runtime derives one from each
     * class's members. Adding or removing a field changes that value, and previously serialized
     * instances then fail to read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private String finishcount;
        private String auditcount;
        private String norejectpic;
        /**
         * rejectpic here is a String, while JieDanBean declares a member of the same name as
         * List<PicBean>, so code that touches both levels must not assume one shape.
         */
        private String rejectpic;
        /**
         * rejectpiclimit is an int, so an absent value and a real 0 both read as 0 and cannot be
         * told apart.
         */
        private int rejectpiclimit;
        /**
         * Serializing this DataBean also serializes jiedan and every JieDanBean inside it. The
         * list's own class must be serializable as well, or writing throws
         * NotSerializableException.
         */
        private List<JieDanBean> jiedan;

        public String getFinishcount() {
            return finishcount;
        }

        public void setFinishcount(String finishcount) {
            this.finishcount = finishcount;
        }

        public String getAuditcount() {
            return auditcount;
        }

        public void setAuditcount(String auditcount) {
            this.auditcount = auditcount;
        }

        public String getNorejectpic() {
            return norejectpic;
        }

        public void setNorejectpic(String norejectpic) {
            this.norejectpic = norejectpic;
        }

        public String getRejectpic() {
            return rejectpic;
        }

        public void setRejectpic(String rejectpic) {
            this.rejectpic = rejectpic;
        }

        public int getRejectpiclimit() {
            return rejectpiclimit;
        }

        public void setRejectpiclimit(int rejectpiclimit) {
            this.rejectpiclimit = rejectpiclimit;
        }

        public List<JieDanBean> getJiedan() {
            return jiedan;
        }

        public void setJiedan(List<JieDanBean> jiedan) {
            this.jiedan = jiedan;
        }

        /**
         * Mixes int fields (id, state, reasonnum, isjubao, isnewmsg, displayjubao) with string
         * ones. Unassigned ints default to 0 and unassigned strings to null, so the check for
         * missing data differs by field.
         */
        public static class JieDanBean implements Serializable {

            /**
             * id is an int here, whereas the other beans in this package keep id as a String, so
             * comparing ids across them needs an explicit conversion such as String.valueOf(id).
             */
            private int id;
            private String uid;
            private String baozheng;
            private String title;
            private String level;
            /**
             * This class attaches no meaning or range check to state, and setState accepts any
             * int.
             */
            private int state;
            private String content;
            private String getnum;
            private String lastnum;
            private String price;
            /**
             * Times such as addtime, gqtime, shtime and yztime are kept as unparsed strings, so
             * ordering them or doing date arithmetic requires converting them first.
             */
            private String addtime;
            private String gqtime;
            private String fid;
            private String nickname;
            private String displayid;
            private String shebei;
            private String headpic;
            private String shtime;
            private String flheadpic;
            private String classname;
            private int reasonnum;
            private int isjubao;
            private String yztime;
            private String is_ding;
            private int isnewmsg;
            private int displayjubao;
            private String xiangmu;
            private String fuid;
            private String tuijian;
            /**
             * PicBean and BuzhouBean elements are serialized along with this object, so each of
             * those classes must implement Serializable; otherwise writing a JieDanBean that holds
             * a non-empty list throws NotSerializableException.
             */
            private List<PicBean> rejectpic;
            private List<BuzhouBean> detail;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getBaozheng() {
                return baozheng;
            }

            public void setBaozheng(String baozheng) {
                this.baozheng = baozheng;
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

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getGetnum() {
                return getnum;
            }

            public void setGetnum(String getnum) {
                this.getnum = getnum;
            }

            public String getLastnum() {
                return lastnum;
            }

            public void setLastnum(String lastnum) {
                this.lastnum = lastnum;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getGqtime() {
                return gqtime;
            }

            public void setGqtime(String gqtime) {
                this.gqtime = gqtime;
            }

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getDisplayid() {
                return displayid;
            }

            public void setDisplayid(String displayid) {
                this.displayid = displayid;
            }

            public String getShebei() {
                return shebei;
            }

            public void setShebei(String shebei) {
                this.shebei = shebei;
            }

            public String getHeadpic() {
                return headpic;
            }

            public void setHeadpic(String headpic) {
                this.headpic = headpic;
            }

            public String getShtime() {
                return shtime;
            }

            public void setShtime(String shtime) {
                this.shtime = shtime;
            }

            public String getFlheadpic() {
                return flheadpic;
            }

            public void setFlheadpic(String flheadpic) {
                this.flheadpic = flheadpic;
            }

            public String getClassname() {
                return classname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public int getReasonnum() {
                return reasonnum;
            }

            public void setReasonnum(int reasonnum) {
                this.reasonnum = reasonnum;
            }

            public int getIsjubao() {
                return isjubao;
            }

            public void setIsjubao(int isjubao) {
                this.isjubao = isjubao;
            }

            public String getYztime() {
                return yztime;
            }

            public void setYztime(String yztime) {
                this.yztime = yztime;
            }

            public String getIs_ding() {
                return is_ding;
            }

            public void setIs_ding(String is_ding) {
                this.is_ding = is_ding;
            }

            public int getIsnewmsg() {
                return isnewmsg;
            }

            public void setIsnewmsg(int isnewmsg) {
                this.isnewmsg = isnewmsg;
            }

            public int getDisplayjubao() {
                return displayjubao;
            }

            public void setDisplayjubao(int displayjubao) {
                this.displayjubao = displayjubao;
            }

            public String getXiangmu() {
                return xiangmu;
            }

            public void setXiangmu(String xiangmu) {
                this.xiangmu = xiangmu;
            }

            public String getFuid() {
                return fuid;
            }

            public void setFuid(String fuid) {
                this.fuid = fuid;
            }

            /**
             * Returns the live list, so adding to it changes what a later serialization of this
             * bean writes.
             */
            public List<PicBean> getRejectpic() {
                return rejectpic;
            }

            public void setRejectpic(List<PicBean> rejectpic) {
                this.rejectpic = rejectpic;
            }

            public List<BuzhouBean> getDetail() {
                return detail;
            }

            public void setDetail(List<BuzhouBean> detail) {
                this.detail = detail;
            }

            public String getTuijian() {
                return tuijian;
            }

            public void setTuijian(String tuijian) {
                this.tuijian = tuijian;
            }
        }
    }
}
