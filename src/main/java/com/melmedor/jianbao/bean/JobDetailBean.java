/*
 * Wraps a job detail payload: the outer bean holds a single DataDTO, which carries the main
 * JobBean, a list of recommended JobBean entries, a list of headpicBean entries and several text
 * and URL strings. Each nested object and list is null until its setter is called, so readers walk
 * data, then list or recommend, checking for null at each step.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

public class JobDetailBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String tip_msg;
        private String security_url;
        /**
         * This field holds one JobBean, not a list; getList returns that single bean.
         */
        private JobBean list;
        private String pay_agreement_url;
        private String share_url;
        /**
         * A headpicBean entry carries only a headpic string.
         */
        private List<headpicBean> job_opport;

        public List<headpicBean> getJob_opport() {
            return job_opport;
        }

        public void setJob_opport(List<headpicBean> job_opport) {
            this.job_opport = job_opport;
        }

        private List<JobBean> recommend;

        public String getTip_msg() {
            return tip_msg;
        }

        public void setTip_msg(String tip_msg) {
            this.tip_msg = tip_msg;
        }

        public String getSecurity_url() {
            return security_url;
        }

        public void setSecurity_url(String security_url) {
            this.security_url = security_url;
        }

        public JobBean getList() {
            return list;
        }

        public void setList(JobBean list) {
            this.list = list;
        }

        public String getPay_agreement_url() {
            return pay_agreement_url;
        }

        public void setPay_agreement_url(String pay_agreement_url) {
            this.pay_agreement_url = pay_agreement_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public List<JobBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<JobBean> recommend) {
            this.recommend = recommend;
        }
    }
    /**
     * headpicBean is static, so it can be created without a JobDetailBean instance.
     */
    public static class headpicBean{
        private String headpic;

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }
    }
}
