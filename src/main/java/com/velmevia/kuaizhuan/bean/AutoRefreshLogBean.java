package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class AutoRefreshLogBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String handletime;
        private String money;
        private int state;
        private String msg;

        public String getHandletime() {
            return handletime;
        }

        public String getMoney() {
            return money;
        }

        public int getState() {
            return state;
        }

        public String getMsg() {
            return msg;
        }
    }
}
