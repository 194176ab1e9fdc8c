/*
 * Response whose data holds two small status records, notice and xiaoxi, and a list of
 * DiscoverBean entries. Notice and Xiaoxi are declared on the outer class, not inside DataBean.
 * They have the same two fields but are separate types, so one cannot be assigned to the other.
 * DiscoverBean also borrows two nested types from GetBannerBean, and none of the classes checks or
 * converts what it stores.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

/**
 * 发现Bean
 */
public class DiscoverDataBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is DiscoverDataBean.Notice, a different type from the UserInfoBean.DataBean.Notice
         * that BacklogMsgBean uses.
         */
        private Notice notice;
        private Xiaoxi xiaoxi;
        /**
         * discover may be null when unset, so callers iterating it need a null check.
         */
        private List<DiscoverBean> discover;

        public Notice getNotice() {
            return notice;
        }

        public void setNotice(Notice notice) {
            this.notice = notice;
        }

        public Xiaoxi getXiaoxi() {
            return xiaoxi;
        }

        public void setXiaoxi(Xiaoxi xiaoxi) {
            this.xiaoxi = xiaoxi;
        }

        public List<DiscoverBean> getDiscover() {
            return discover;
        }

        public void setDiscover(List<DiscoverBean> discover) {
            this.discover = discover;
        }


        public static class DiscoverBean {

            private String name;
            /**
             * type and source are ints that default to 0 on a new instance. Nothing here maps them
             * to names, so any dispatch on them happens in callers.
             */
            private int type;
            private int source;
            private String pic;
            private String alias;
            private String url;
            /**
             * allowguestaccess, allowclosewindow and usepagetitle are ints, not booleans; they are
             * stored and returned as set, with no range check.
             */
            private int allowguestaccess;
            private int allowclosewindow;
            private int usepagetitle;
            private String detail;// 说明、流程
            private String explain;// 说明
            /**
             * gonggaolist and tabdata reuse types nested in GetBannerBean, so changes to those
             * classes change what this bean can hold.
             */
            private List<GetBannerBean.DataBean.GonggaoBean> gonggaolist;
            private GetBannerBean.DataBean.TabdataBean tabdata;

            private int iswebview;  //跳转链接是否为网页

            /**
             * isNew is a boolean field that starts false, separate from the int isnew in Notice
             * and Xiaoxi. Its accessors are named isNew and setNew, so bean-style property tools
             * see a property named new.
             */
            private boolean isNew=false;
            public boolean isNew() {
                return isNew;
            }

            public void setNew(boolean aNew) {
                isNew = aNew;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getAllowguestaccess() {
                return allowguestaccess;
            }

            public void setAllowguestaccess(int allowguestaccess) {
                this.allowguestaccess = allowguestaccess;
            }

            public int getAllowclosewindow() {
                return allowclosewindow;
            }

            public void setAllowclosewindow(int allowclosewindow) {
                this.allowclosewindow = allowclosewindow;
            }

            public int getUsepagetitle() {
                return usepagetitle;
            }

            public void setUsepagetitle(int usepagetitle) {
                this.usepagetitle = usepagetitle;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public List<GetBannerBean.DataBean.GonggaoBean> getGonggaolist() {
                return gonggaolist;
            }

            public void setGonggaolist(List<GetBannerBean.DataBean.GonggaoBean> gonggaolist) {
                this.gonggaolist = gonggaolist;
            }

            public GetBannerBean.DataBean.TabdataBean getTabdata() {
                return tabdata;
            }

            public void setTabdata(GetBannerBean.DataBean.TabdataBean tabdata) {
                this.tabdata = tabdata;
            }

            public int getIswebview() {
                return iswebview;
            }

            public void setIswebview(int iswebview) {
                this.iswebview = iswebview;
            }
        }



    }

    public static class Notice {

        /**
         * isnew is an int here, not a boolean; it defaults to 0 and is stored with no range check.
         */
        private int isnew;
        private String msgname;

        public int getIsnew() {
            return isnew;
        }

        public void setIsnew(int isnew) {
            this.isnew = isnew;
        }

        public String getMsgname() {
            return msgname;
        }

        public void setMsgname(String msgname) {
            this.msgname = msgname;
        }
    }

    /**
     * Xiaoxi has the same shape as Notice but is a separate class, so code that reads both must
     * handle each type on its own.
     */
    public static class Xiaoxi {

        private int isnew;
        private String msgname;

        public int getIsnew() {
            return isnew;
        }

        public void setIsnew(int isnew) {
            this.isnew = isnew;
        }

        public String getMsgname() {
            return msgname;
        }

        public void setMsgname(String msgname) {
            this.msgname = msgname;
        }
    }
}
