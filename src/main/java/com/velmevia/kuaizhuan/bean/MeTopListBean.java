/*
 * Wraps one FabuList payload holding an info string and a list typed as
 * IndexDataBean.DataBean.RenwuBean. Because that element type is shared with IndexDataBean, any
 * change to it reshapes both structures at once. Getters and setters pass references through
 * unchanged, and unset fields are null.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class MeTopListBean extends BaseBean {

    private FabuList data;

    public FabuList getData() {
        return data;
    }

    public void setData(FabuList data) {
        this.data = data;
    }

    public static class FabuList {

        private String info;
        private List<IndexDataBean.DataBean.RenwuBean> advert;

        public String getInfo() {
            return info;
        }

        public List<IndexDataBean.DataBean.RenwuBean> getAdvert() {
            return advert;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setAdvert(List<IndexDataBean.DataBean.RenwuBean> advert) {
            this.advert = advert;
        }
    }
}
