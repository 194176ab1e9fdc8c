/*
 * The jobs sit at getData().getList(), the same shape as JobCollectListBean. Either step can be
 * null.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

/**
 * One page of the job list under data.list.
 */
public class JobListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<JobBean> list;

        public List<JobBean> getList() {
            return list;
        }
    }
}
