/*
 * Holds a list of DataBean records, each a flat set of fields with a getter and setter per field
 * and no logic. MyIssueDetailBean reuses this same DataBean as its single payload, so a field
 * added or retyped here changes both the list form and the single-record form. Three fields are
 * int (assisttype, wisdomswitch, is_baozheng) and read 0 when never set, so an unset value cannot
 * be told apart from an explicit 0. All other fields are Strings and read null until set.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

/**
 * Unlike NoticeBean or PaiHangBean, data here is a List of records rather than one object.
 */
public class MyIssueBean extends BaseBean {

    /**
     * Null until set. An empty list means no records, while null means nothing was set, so callers
     * iterating it must tell the two apart.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Public and static nested, which lets MyIssueDetailBean refer to it as MyIssueBean.DataBean
     * without any MyIssueBean instance.
     */
    public static class DataBean {

        /**
         * An int, so an unset value reads as 0; this class checks no allowed values for it.
         */
        private int assisttype;
        private String wisdomswitchtip;
        /**
         * An int kept beside the String wisdomswitchtip. Nothing ties the two together, so setting
         * one never changes the other.
         */
        private int wisdomswitch;
        private String tuijian;
        private String tjtime;
        private String addtime;
        private String complaint;
        private String baozheng;
        /**
         * price, baozheng and editfee are Strings. The bean stores any text it is given, so
         * parsing and rejecting bad formats is left to the caller.
         */
        private String price;
        private String id;
        private String title;
        private String xiangmu;
        private String source;
        private String editfee;
        private String headpic;
        private String newtime;
        /**
         * state is a String here but an int in PartnerBean and RedPackRewardBean.ListBean, so code
         * handling several of these beans must not assume one type for a field of that name.
         */
        private String state;
        /**
         * is_ding is a String while is_baozheng is an int, so a test on the first needs equals and
         * a test on the second needs a numeric comparison.
         */
        private String is_ding;
        private String tipmsg;
        private String needaudit;
        private String getcomplaint;
        private String browsenum;
        private String uncommitcount;
        private String classname;
        private String classid;
        private String needcommit;
        /**
         * num, lastnum, getnum, browsenum, uncommitcount and failedcount are all Strings. Nothing
         * checks that they are numeric or checks any relation between them.
         */
        private String num;
        private String lastnum;
        private String failedcount;
        private String detail;
        private String uid;
        private String zdend;
        private String getnum;
        /**
         * The only int after the run of Strings; it reads 0 when never set.
         */
        private int is_baozheng;

        public int getAssisttype() {
            return assisttype;
        }

        public void setAssisttype(int assisttype) {
            this.assisttype = assisttype;
        }

        public String getWisdomswitchtip() {
            return wisdomswitchtip;
        }

        public void setWisdomswitchtip(String wisdomswitchtip) {
            this.wisdomswitchtip = wisdomswitchtip;
        }

        public int getWisdomswitch() {
            return wisdomswitch;
        }

        public void setWisdomswitch(int wisdomswitch) {
            this.wisdomswitch = wisdomswitch;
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

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getBaozheng() {
            return baozheng;
        }

        public void setBaozheng(String baozheng) {
            this.baozheng = baozheng;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getXiangmu() {
            return xiangmu;
        }

        public void setXiangmu(String xiangmu) {
            this.xiangmu = xiangmu;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getEditfee() {
            return editfee;
        }

        public void setEditfee(String editfee) {
            this.editfee = editfee;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getNewtime() {
            return newtime;
        }

        public void setNewtime(String newtime) {
            this.newtime = newtime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * The accessors keep the underscore, as getIs_baozheng does below, so the JavaBeans
         * property names are is_ding and is_baozheng.
         */
        public String getIs_ding() {
            return is_ding;
        }

        public void setIs_ding(String is_ding) {
            this.is_ding = is_ding;
        }

        public String getTipmsg() {
            return tipmsg;
        }

        public void setTipmsg(String tipmsg) {
            this.tipmsg = tipmsg;
        }

        public String getNeedaudit() {
            return needaudit;
        }

        public void setNeedaudit(String needaudit) {
            this.needaudit = needaudit;
        }

        public String getGetcomplaint() {
            return getcomplaint;
        }

        public void setGetcomplaint(String getcomplaint) {
            this.getcomplaint = getcomplaint;
        }

        public String getBrowsenum() {
            return browsenum;
        }

        public void setBrowsenum(String browsenum) {
            this.browsenum = browsenum;
        }

        public String getUncommitcount() {
            return uncommitcount;
        }

        public void setUncommitcount(String uncommitcount) {
            this.uncommitcount = uncommitcount;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getNeedcommit() {
            return needcommit;
        }

        public void setNeedcommit(String needcommit) {
            this.needcommit = needcommit;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getLastnum() {
            return lastnum;
        }

        public void setLastnum(String lastnum) {
            this.lastnum = lastnum;
        }

        public String getFailedcount() {
            return failedcount;
        }

        public void setFailedcount(String failedcount) {
            this.failedcount = failedcount;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getZdend() {
            return zdend;
        }

        public void setZdend(String zdend) {
            this.zdend = zdend;
        }

        public String getGetnum() {
            return getnum;
        }

        public void setGetnum(String getnum) {
            this.getnum = getnum;
        }

        public int getIs_baozheng() {
            return is_baozheng;
        }

        public void setIs_baozheng(int is_baozheng) {
            this.is_baozheng = is_baozheng;
        }
    }
}
