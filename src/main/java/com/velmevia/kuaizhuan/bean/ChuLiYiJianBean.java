/*
 * Response bean whose data object carries one PicBean and three strings. All are read only through
 * getters, so nothing here changes them after parsing.
 */
package com.velmevia.kuaizhuan.bean;

public class ChuLiYiJianBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * PicBean is a separate Serializable class with its own setter, unlike the read-only
         * strings beside it.
         */
        private PicBean pic;
        private String yijian;
        private String addtime;
        private String miaoshu;

        public PicBean getPic() {
            return pic;
        }

        public String getYijian() {
            return yijian;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getMiaoshu() {
            return miaoshu;
        }
    }
}
