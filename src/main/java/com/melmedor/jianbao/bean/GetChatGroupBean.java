/*
 * Models a reply whose payload is a list of DataBean entries. Each entry is a flat record with
 * text fields for two parallel sides, a last message and its time, a state with a display name,
 * salary numbers and a new-message flag. Every setter stores its argument unchanged, and no member
 * validates or derives anything. Most values are Strings, including the ids and times, so numeric
 * or time comparisons need parsing in the caller.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

public class GetChatGroupBean extends BaseBean {

    /**
     * getData returns this same list, not a copy. It returns null rather than an empty list when
     * nothing was set, so callers iterating it should check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Several plain names have a b-prefixed twin of the same String type: uid and buid, username
     * and busername, headpic and bheadpic, displayid and bdisplayid. Code that shows one side must
     * take the matching member of each pair consistently.
     */
    public static class DataBean {

        /**
         * id, uid, fid and apply_id are Strings here, unlike the int ids of
         * CompanyManagerBean.ManagerBean. Matching across the two needs a conversion such as
         * Integer.parseInt, which throws on null or on non-digit text.
         */
        private String id;
        private String title;
        private String resume_name;
        private String uid;
        private String username;
        private String buid;
        private String busername;
        private String enterprise_name;
        private String fid;
        private String headpic;
        private String bheadpic;
        private String displayid;
        private String bdisplayid;
        private String lastmsg;
        /**
         * lasttime and addtime are Strings kept exactly as received, so sorting entries by them
         * compares text, not time, unless the caller parses them first.
         */
        private String lasttime;
        /**
         * These four ints share their names with CompanyManagerBean.ManagerBean's salary fields,
         * and each reads 0 until set.
         */
        private int salary_type;
        private int salary_min;
        private int salary_max;
        private int salary_period;
        private String contact;
        private String type;
        /**
         * state and statename are separate Strings, so setting one leaves the other unchanged; a
         * state change has to update both to keep them consistent.
         */
        private String state;
        private String statename;
        private String apply_id;
        private String addtime;
        /**
         * As a primitive boolean, this reads false until set, and its getter is named isHasnewmsg,
         * following the isX form for boolean properties, rather than getHasnewmsg.
         */
        private boolean hasnewmsg;
        /**
         * auth_type is an int, so it reads 0 when the entry never received a value.
         */
        private int auth_type;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(int auth_type) {
            this.auth_type = auth_type;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public boolean isHasnewmsg() {
            return hasnewmsg;
        }

        public void setHasnewmsg(boolean hasnewmsg) {
            this.hasnewmsg = hasnewmsg;
        }

        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
        }

        public String getStatename() {
            return statename;
        }

        public void setStatename(String statename) {
            this.statename = statename;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getResume_name() {
            return resume_name;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getBuid() {
            return buid;
        }

        public String getBusername() {
            return busername;
        }

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public String getFid() {
            return fid;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getBheadpic() {
            return bheadpic;
        }

        public String getDisplayid() {
            return displayid;
        }

        public String getBdisplayid() {
            return bdisplayid;
        }

        public String getLastmsg() {
            return lastmsg;
        }

        public String getLasttime() {
            return lasttime;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public int getSalary_min() {
            return salary_min;
        }

        public int getSalary_max() {
            return salary_max;
        }

        public int getSalary_period() {
            return salary_period;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setResume_name(String resume_name) {
            this.resume_name = resume_name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setBuid(String buid) {
            this.buid = buid;
        }

        public void setBusername(String busername) {
            this.busername = busername;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public void setBheadpic(String bheadpic) {
            this.bheadpic = bheadpic;
        }

        public void setDisplayid(String displayid) {
            this.displayid = displayid;
        }

        public void setBdisplayid(String bdisplayid) {
            this.bdisplayid = bdisplayid;
        }

        public void setLastmsg(String lastmsg) {
            this.lastmsg = lastmsg;
        }

        public void setLasttime(String lasttime) {
            this.lasttime = lasttime;
        }

        public void setSalary_type(int salary_type) {
            this.salary_type = salary_type;
        }

        public void setSalary_min(int salary_min) {
            this.salary_min = salary_min;
        }

        public void setSalary_max(int salary_max) {
            this.salary_max = salary_max;
        }

        public void setSalary_period(int salary_period) {
            this.salary_period = salary_period;
        }
    }
}
