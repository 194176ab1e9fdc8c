/*
 * Holds the find tab's category list. The JSON key is class, which is a Java keyword, so the field
 * is named classX and mapped to that key with Gson's SerializedName. The field can be renamed as
 * long as the annotation keeps class.
 */
package com.melmedor.jianbao.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Job categories of the find tab, under data.class.
 */
public class FindClassListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("class")
        private List<ClassDTO> classX;

        public List<ClassDTO> getClassX() {
            return classX;
        }
    }

    public static class ClassDTO {
        /**
         * classid and classtype stay strings, as received.
         */
        private String classid;
        private String classtype;
        private String name;
        /**
         * There is no setter, so check keeps whatever the reply gave, or false if the key is
         * missing.
         */
        private boolean check;

        public String getClassid() {
            return classid;
        }

        public String getClasstype() {
            return classtype;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
