/*
 * Holds a single setting under data.
 */
package com.melmedor.jianbao.bean;

/** Job publishing settings from jobinfo/jobsetting. */
public class JobSettingBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** How many contacts a job may list. */
        private int limitcontact;

        public int getLimitcontact() {
            return limitcontact;
        }
    }
}
