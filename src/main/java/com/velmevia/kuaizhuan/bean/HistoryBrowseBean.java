/*
 * Plain mutable record of one browsed item. It does not extend BaseBean and every field has a
 * setter, so it is built field by field rather than parsed from a response wrapper.
 */
package com.velmevia.kuaizhuan.bean;

public class HistoryBrowseBean {

    /**
     * id is a plain string and nothing here checks it, so two records with the same id can coexist
     * if a caller keeps both.
     */
    private String id;
    private String headpic;
    private String level;
    private String title;
    private String price;
    private String classid;
    private String classname;
    private String xiangmu;
    /**
     * The one non-string field. As a long, entries can be ordered by it numerically; it is 0 until
     * setBrowsetime is called.
     */
    private long browsetime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getXiangmu() {
        return xiangmu;
    }

    public void setXiangmu(String xiangmu) {
        this.xiangmu = xiangmu;
    }

    public long getBrowsetime() {
        return browsetime;
    }

    public void setBrowsetime(long browsetime) {
        this.browsetime = browsetime;
    }
}
