/*
 * Response bean whose data object holds three lists: banner pictures, Column entries and
 * GonggaoBean entries. A Column can in turn carry its own GonggaoBean list and one TabdataBean,
 * whose TabparamBean list pairs tab names with urls. Every field is read through a getter only, so
 * the tree stays as parsed.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;
import java.util.List;

public class GetBannerBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannerBean> banner;
        /**
         * The element type is Column, not a Bean-suffixed class like its neighbours.
         */
        private List<Column> bannericon;
        private List<GonggaoBean> gonggao;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<Column> getBannericon() {
            return bannericon;
        }

        public List<GonggaoBean> getGonggao() {
            return gonggao;
        }

        public static class BannerBean {

            private String pic;

            public String getPic() {
                return pic;
            }
        }

        public static class Column {

            private String name;
            private String icon;
            /**
             * type and the four fields after explain are ints, so they read as 0 when never set
             * rather than null.
             */
            private int type;
            private String detail;
            private String explain;
            private int iswebview;
            private int allowguestaccess;
            private int allowclosewindow;
            private int usepagetitle;
            /**
             * Uses the same GonggaoBean type as the top-level gonggao list, so anything written
             * for one list accepts the other.
             */
            private List<GonggaoBean> gonggaolist;
            private TabdataBean tabdata;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public int getType() {
                return type;
            }

            public String getDetail() {
                return detail;
            }

            public String getExplain() {
                return explain;
            }

            public int getIswebview() {
                return iswebview;
            }

            public int getAllowguestaccess() {
                return allowguestaccess;
            }

            public int getAllowclosewindow() {
                return allowclosewindow;
            }

            public int getUsepagetitle() {
                return usepagetitle;
            }

            public List<GonggaoBean> getGonggaolist() {
                return gonggaolist;
            }

            public TabdataBean getTabdata() {
                return tabdata;
            }
        }

        /**
         * Serializable, like TabdataBean and TabparamBean, so it can be written with Java
         * serialization. Column and BannerBean are not Serializable, so a whole Column cannot be,
         * while its gonggaolist and tabdata can.
         */
        public static class GonggaoBean implements Serializable {

            private String id;
            private String title;
            private String url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class TabdataBean implements Serializable {

            private String tabtitle;
            private int tabdefault;
            /**
             * Each TabparamBean pairs a tabname with a url. The getter returns the stored list
             * itself, so edits through it reach this bean.
             */
            private List<TabparamBean> tabparam;

            public String getTabtitle() {
                return tabtitle;
            }

            public int getTabdefault() {
                return tabdefault;
            }

            public List<TabparamBean> getTabparam() {
                return tabparam;
            }
        }

        public static class TabparamBean implements Serializable {

            private String tabname;
            private String url;

            public String getTabname() {
                return tabname;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
