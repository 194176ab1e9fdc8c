/*
 * Holds one DataBean with a title string, a content string and an int display value, each reached
 * through a plain getter and setter.
 */
package com.velmevia.kuaizhuan.bean;

public class NoticeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * An int, so it reads 0 when never set; nothing in this class limits it to a range.
         */
        private int display;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }
    }
}
