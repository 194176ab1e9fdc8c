/*
 * Response bean whose data is a list of named groups, each with a list of title/daan pairs. Its
 * nested IssueBean is a separate class from the top-level IssueBean, so code using both must name
 * QuestionBean.IssueBean.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class QuestionBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private List<IssueBean> list;

        public String getName() {
            return name;
        }

        public List<IssueBean> getList() {
            return list;
        }
    }

    public static class IssueBean {

        private String title;
        private String daan;

        public String getTitle() {
            return title;
        }

        public String getDaan() {
            return daan;
        }
    }
}
