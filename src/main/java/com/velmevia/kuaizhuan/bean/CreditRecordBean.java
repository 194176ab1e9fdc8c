/*
 * Response whose data is a list of record entries rather than a single object, with each entry
 * made of seven Strings.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

/**
 * 信用记录
 */
public class CreditRecordBean extends BaseBean {

    /**
     * Null when unset; an empty list and null are separate cases for callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String uid;
        /**
         * score and scorevalue are two separate Strings, and neither is derived from the other, so
         * any numeric use needs parsing.
         */
        private String score;
        /**
         * This msg belongs to one entry, and DataBean.getMsg returns it as stored; the rich-text
         * rule in BaseBean.getMsg applies only to the outer response.
         */
        private String msg;
        private String addtime;
        private String changetype;
        private String scorevalue;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getChangetype() {
            return changetype;
        }

        public void setChangetype(String changetype) {
            this.changetype = changetype;
        }

        public String getScorevalue() {
            return scorevalue;
        }

        public void setScorevalue(String scorevalue) {
            this.scorevalue = scorevalue;
        }
    }

}
