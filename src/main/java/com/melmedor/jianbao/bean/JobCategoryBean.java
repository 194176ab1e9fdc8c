/*
 * Holds the category tree. DataBean nests itself through children, so the depth is whatever the
 * reply sends, and a leaf's children is null or empty.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

/** Job categories from jobinfo/category: top-level entries, each with its sub-categories. */
public class JobCategoryBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Walk this list recursively, and check for null before descending.
         */
        private List<DataBean> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DataBean> getChildren() {
            return children;
        }
    }
}
