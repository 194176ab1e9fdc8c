/*
 * Wraps one resume as CompanyApplyBean.ApplyBean, so a resume is read through the same getters as
 * an applicant in the list.
 */
package com.melmedor.jianbao.bean;

public class RtUserResumeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CompanyApplyBean.ApplyBean resume;

        public CompanyApplyBean.ApplyBean getResume() {
            return resume;
        }
    }
}
