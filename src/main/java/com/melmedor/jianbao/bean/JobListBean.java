package com.melmedor.jianbao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of job/jobList: one page of jobs.
 */
public class JobListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<JobBean> list;

        public List<JobBean> getList() {
            return list;
        }
    }
}
