/*
 * Models a reply whose data holds two lists, banner entries and icon entries, each entry a flat
 * holder with a getter and setter per field and no logic. Callers go through getData().getBanner()
 * or getData().getIcon() and then read each entry; data and either list are null until set.
 * IconDTO is also the element type of HomeClassPageBean's list, so its fields serve both replies.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

public class HomeBean extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }


    /**
     * Both lists are kept by reference, and the getters return the stored lists themselves, so a
     * caller that edits one changes what this object holds.
     */
    public static class DataDTO {
        private List<BannerDTO> banner;
        private List<IconDTO> icon;

        public List<BannerDTO> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerDTO> banner) {
            this.banner = banner;
        }

        public List<IconDTO> getIcon() {
            return icon;
        }

        public void setIcon(List<IconDTO> icon) {
            this.icon = icon;
        }

       }

    /**
     * In each banner entry, href, hrefid and pic are Strings while id and type are ints, so a
     * missing id or type reads 0 and a missing link or picture reads null.
     */
    public static class BannerDTO {
        private String href;
        private String hrefid;
        private int id;
        private String pic;
        private int type;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getHrefid() {
            return hrefid;
        }

        public void setHrefid(String hrefid) {
            this.hrefid = hrefid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Flag-like values are typed unevenly: allowclosewindow and isnew are Strings, while
     * allowguestaccess and iswebview are ints. A caller compares the first pair as text and the
     * second as numbers.
     */
    public static class IconDTO {
        /**
         * allowclosewindow : true
         * allowguestaccess : 0
         * classid : 0
         * classtype :
         * detail :
         * explain :
         * icon :
         * isnew : 0
         * iswebview : 0
         * name : 求职
         * source : activity://chat
         * type : 8
         * usepagetitle : 是
         */

        private String allowclosewindow;
        private int allowguestaccess;
        /**
         * classid is kept as a String, so it is passed on as text and never converted inside this
         * class.
         */
        private String classid;
        private String classtype;
        private String detail;
        private String explain;
        private String icon;
        private String isnew;
        private int iswebview;
        private String name;
        private String source;
        /**
         * type is an int, so an entry that never received one reads 0.
         */
        private int type;
        private String usepagetitle;

        public String getAllowclosewindow() {
            return allowclosewindow;
        }

        public void setAllowclosewindow(String allowclosewindow) {
            this.allowclosewindow = allowclosewindow;
        }

        public int getAllowguestaccess() {
            return allowguestaccess;
        }

        public void setAllowguestaccess(int allowguestaccess) {
            this.allowguestaccess = allowguestaccess;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getClasstype() {
            return classtype;
        }

        public void setClasstype(String classtype) {
            this.classtype = classtype;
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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIsnew() {
            return isnew;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
        }

        public int getIswebview() {
            return iswebview;
        }

        public void setIswebview(int iswebview) {
            this.iswebview = iswebview;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUsepagetitle() {
            return usepagetitle;
        }

        public void setUsepagetitle(String usepagetitle) {
            this.usepagetitle = usepagetitle;
        }
    }
}
