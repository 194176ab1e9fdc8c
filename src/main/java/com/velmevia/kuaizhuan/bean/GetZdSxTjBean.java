/*
 * Response bean whose data object has four read-only strings: zhiding, tuijian, shuaxin and sxsm.
 * Any that hold numbers stay text and must be parsed by the caller.
 */
package com.velmevia.kuaizhuan.bean;

public class GetZdSxTjBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String zhiding;
        private String tuijian;
        private String shuaxin;
        private String sxsm;

        public String getZhiding() {
            return zhiding;
        }

        public String getTuijian() {
            return tuijian;
        }

        public String getShuaxin() {
            return shuaxin;
        }

        public String getSxsm() {
            return sxsm;
        }
    }
}
