package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;
import java.util.List;

public class AutoRefreshBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private int state;
        private String msg;
        private int interval;
        private int isrepeat;
        private String begintime;
        private String endtime;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }

        public String getMsg() {
            return msg;
        }

        public int getInterval() {
            return interval;
        }

        public int getIsrepeat() {
            return isrepeat;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
