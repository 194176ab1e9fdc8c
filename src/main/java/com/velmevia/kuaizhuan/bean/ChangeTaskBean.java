/*
 * Response whose data holds three String labels and a list of task entries, each entry made of six
 * Strings. The outer class, DataBean and TaskBean are all Serializable, so a whole parsed response
 * can go through Java serialization as long as the list it holds is serializable too.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;
import java.util.List;

public class ChangeTaskBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Use names such as taskdetaqilbtn as spelled; renaming a field changes the key that any
         * name-based mapping expects.
         */
        private String changebtn;
        private String title;
        private String taskdetaqilbtn;
        /**
         * task may be null when unset, so a caller iterating it must check first. An empty list is
         * a separate case from null.
         */
        private List<TaskBean> task;

        public String getChangebtn() {
            return changebtn;
        }

        public void setChangebtn(String changebtn) {
            this.changebtn = changebtn;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTaskdetaqilbtn() {
            return taskdetaqilbtn;
        }

        public void setTaskdetaqilbtn(String taskdetaqilbtn) {
            this.taskdetaqilbtn = taskdetaqilbtn;
        }

        public List<TaskBean> getTask() {
            return task;
        }

        public void setTask(List<TaskBean> task) {
            this.task = task;
        }

    }

    /**
     * TaskBean is nested in ChangeTaskBean, not in DataBean, so its full name is
     * ChangeTaskBean.TaskBean.
     */
    public static class TaskBean implements Serializable {

        private String xiangmu;
        private String id;
        private String title;
        /**
         * price is a String, so any sum or comparison needs parsing by the caller, which must also
         * handle null or non-numeric text.
         */
        private String price;
        private String source;
        private String headpic;

        public String getXiangmu() {
            return xiangmu;
        }

        public void setXiangmu(String xiangmu) {
            this.xiangmu = xiangmu;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }
    }
}
