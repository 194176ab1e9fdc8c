/*
 * Response bean whose data is a list of rows holding miaoshu, money and addtime strings. money
 * must be parsed before summing, since adding the strings "1.5" and "2" concatenates to "1.52".
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class TiChengBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String miaoshu;
        private String money;
        private String addtime;

        public String getMiaoshu() {
            return miaoshu;
        }

        public String getMoney() {
            return money;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
