/*
 * Holds the flat region list. The tree is built on the client by attaching each TreeBean to its
 * parent's list through setCitys.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

/**
 * Region list: data.tree holds every region flat; pid links a region to its parent, deep 0 marks a
 * province. citys is filled on the client from the pid links.
 */
public class CityListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TreeBean> tree;

        public List<TreeBean> getTree() {
            return tree;
        }
    }

    public static class TreeBean {
        /**
         * id is what other regions' pid refers to. For example, a city with pid 11 belongs to the
         * region whose id is 11.
         */
        private int id;
        private int pid;
        private int deep;
        private String name;
        private String ext_name;
        /**
         * Null until the client fills it, and a region with no children may stay null rather than
         * empty.
         */
        private List<TreeBean> citys;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public int getDeep() {
            return deep;
        }

        public String getName() {
            return name;
        }

        public String getExt_name() {
            return ext_name;
        }

        public List<TreeBean> getCitys() {
            return citys;
        }

        /**
         * Stores the caller's list reference as it is, so later changes to that list show up here.
         */
        public void setCitys(List<TreeBean> citys) {
            this.citys = citys;
        }
    }
}
