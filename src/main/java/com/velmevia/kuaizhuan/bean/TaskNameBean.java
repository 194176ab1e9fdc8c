/*
 * Describes a list of task entries. Each entry pairs an id and two String values with a
 * TemplayBean template. The template carries its own String settings, a list of FirststepBean
 * entries (desc, title, type) and a temp list that reuses TaskBean.DataBean.BuzhouBean as its step
 * type. Unlike TaskBean, whose data is a single object, data here is a list. Every class only
 * stores values through getters and setters and implements Serializable.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares Serializable itself, while TaskBean leaves that to BaseBean; any non-null objects
 * reached from data must be serializable too.
 */
public class TaskNameBean extends BaseBean implements Serializable {

    /**
     * Null until set and distinct from an empty list; the getter returns this same list and the
     * setter stores the caller's list without copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String audittip;
        private String id;
        private String xiangmu;
        /**
         * The template for this entry; null when absent, so check it before reading its steps.
         */
        private TemplayBean templay;

        public String getAudittip() {
            return audittip;
        }

        public String getId() {
            return id;
        }

        public TemplayBean getTemplay() {
            return templay;
        }

        public String getXiangmu() {
            return xiangmu;
        }

        public void setAudittip(String audittip) {
            this.audittip = audittip;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTemplay(TemplayBean templay) {
            this.templay = templay;
        }

        public void setXiangmu(String xiangmu) {
            this.xiangmu = xiangmu;
        }

    }

    /**
     * Declared directly in TaskNameBean, not inside DataBean, so other code refers to it as
     * TaskNameBean.TemplayBean. Its String fields are held as text with no parsing, so even
     * limittime must be parsed by the caller if it is used as a number.
     */
    public static class TemplayBean implements Serializable {

        private String limittime;
        private String name;
        private String repeatnum;
        private String repeattype;
        private String shebei;
        private String shtime;
        private String shuoming;
        private String templatetip;
        private String title;
        private String type;
        /**
         * Separate from temp: entries here have only desc, title and type, and the two lists are
         * not linked.
         */
        private List<FirststepBean> firststep;
        /**
         * Reuses TaskBean's step type, so template steps and task steps share one shape. Any field
         * added to or removed from BuzhouBean affects both.
         */
        private List<TaskBean.DataBean.BuzhouBean> temp;

        public List<FirststepBean> getFirststep() {
            return firststep;
        }

        public String getLimittime() {
            return limittime;
        }

        public String getName() {
            return name;
        }

        public String getRepeatnum() {
            return repeatnum;
        }

        public String getRepeattype() {
            return repeattype;
        }

        public String getShebei() {
            return shebei;
        }

        public String getShtime() {
            return shtime;
        }

        public String getShuoming() {
            return shuoming;
        }

        public List<TaskBean.DataBean.BuzhouBean> getTemp() {
            return temp;
        }

        public String getTemplatetip() {
            return templatetip;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setFirststep(List<FirststepBean> firststep) {
            this.firststep = firststep;
        }

        public void setLimittime(String limittime) {
            this.limittime = limittime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRepeatnum(String repeatnum) {
            this.repeatnum = repeatnum;
        }

        public void setRepeattype(String repeattype) {
            this.repeattype = repeattype;
        }

        public void setShebei(String shebei) {
            this.shebei = shebei;
        }

        public void setShtime(String shtime) {
            this.shtime = shtime;
        }

        public void setShuoming(String shuoming) {
            this.shuoming = shuoming;
        }

        public void setTemp(List<TaskBean.DataBean.BuzhouBean> temp) {
            this.temp = temp;
        }

        public void setTemplatetip(String templatetip) {
            this.templatetip = templatetip;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }


    }

    /**
     * Three String fields, each null until set; a top-level nested type like TemplayBean,
     * referenced as TaskNameBean.FirststepBean.
     */
    public static class FirststepBean implements Serializable {

        private String desc;
        private String title;
        private String type;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
