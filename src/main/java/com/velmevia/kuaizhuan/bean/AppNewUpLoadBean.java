package com.velmevia.kuaizhuan.bean;

public class AppNewUpLoadBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pic;
        private String hash;

        public String getPic() {
            return pic;
        }

        public String getHash() {
            return hash;
        }
    }
}
