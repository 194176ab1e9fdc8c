/*
 * price and tips arrive as strings. Parse price before any arithmetic, and expect both to be null
 * when the reply omits them.
 */
package com.melmedor.jianbao.bean;

/**
 * Price and explanation of a promotion (refresh, top or extra applications) of a posting.
 */
public class PromoteBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String price;
        private String tips;

        public String getPrice() {
            return price;
        }

        public String getTips() {
            return tips;
        }
    }
}
