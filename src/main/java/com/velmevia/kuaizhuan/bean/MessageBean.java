/*
 * Response bean whose data object holds a readtime string, a list of XiaoxiBean messages, and a
 * list of ClassBean name/value pairs read from the JSON key "class".
 */
package com.velmevia.kuaizhuan.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MessageBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String readtime;
        private List<XiaoxiBean> xiaoxi;
        /**
         * "class" is a Java keyword and cannot name a field, so Gson's SerializedName maps that
         * key onto classX.
         */
        @SerializedName("class")
        private List<ClassBean> classX;

        public String getReadtime() {
            return readtime;
        }

        public List<XiaoxiBean> getXiaoxi() {
            return xiaoxi;
        }

        public List<ClassBean> getClassX() {
            return classX;
        }

        public static class XiaoxiBean {

            private String title;
            private String msg;
            private String type;
            private String addtime;
            /**
             * isnew is an int rather than a boolean, so callers test it against a number. It is 0
             * when never set.
             */
            private int isnew;

            public String getTitle() {
                return title;
            }

            public String getMsg() {
                return msg;
            }

            public String getType() {
                return type;
            }

            public String getAddtime() {
                return addtime;
            }

            public int getIsnew() {
                return isnew;
            }
        }
    }

    /**
     * Declared on MessageBean itself, not inside DataBean, so it is named MessageBean.ClassBean.
     */
    public static class ClassBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
