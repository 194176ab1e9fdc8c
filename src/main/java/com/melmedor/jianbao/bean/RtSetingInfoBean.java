/*
 * Reuses CompanyManagerBean.ManagerBean for data.info, so one type describes a posting both here
 * and in CompanyManagerBean.
 */
package com.melmedor.jianbao.bean;

/**
 * A posting's settings as the server holds them (auto-hire switch and minutes) under data.info.
 */
public class RtSetingInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CompanyManagerBean.ManagerBean info;

        public CompanyManagerBean.ManagerBean getInfo() {
            return info;
        }
    }
}
