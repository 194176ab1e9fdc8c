/*
 * Holds one step item as fifteen String fields that all start as empty strings. A static helper
 * turns a JSON array string into a list of these items with Gson. Every field except isEdit shares
 * its name with a field of TaskBean.DataBean.BuzhouBean, so the same JSON keys fill both under
 * name-based mapping; isEdit exists only here.
 */
package com.velmevia.kuaizhuan.bean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Has no superclass and does not implement Serializable. It relies on the implicit no-arg
 * constructor, which lets Gson run the field initializers when it builds each item.
 */
public class TaskItemBean {
    /**
     * The "" initializers mean getters return an empty string, not null, for any key absent from
     * the JSON. An explicit JSON null still overwrites a field with null, because Gson sets
     * non-primitive fields even when the parsed value is null.
     */
    String srwzContent = "";
    String srwzUrl = "";
    String twsmPic = "";
    String twsmContent = "";
    String cewmPic = "";
    String cewmContent = "";
    String fzsjContent = "";
    String fzsjShuju = "";
    String sjjtPic = "";
    String sjjtContent = "";
    String sjjtContentBack = "";
    String sjxxcontent = "";
    String sjxxcontentBack = "";
    String itemType = "";
    /**
     * The only field without a same-named counterpart in BuzhouBean.
     */
    String isEdit = "";

    /**
     * Parses str as a JSON array and returns an ArrayList of items, each built as described for
     * the fields above. A null or empty string returns null rather than an empty list; malformed
     * JSON or a top-level value that is not an array throws Gson's unchecked JsonSyntaxException.
     * Example: [{"itemType":"x"}] yields a list of one item whose itemType is "x" and whose other
     * fields are "".
     */
    public static List<TaskItemBean> arrayProUserDwBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type at runtime. Passing a bare
        // ArrayList.class instead would lose it to erasure, and Gson would fill the list with
        // generic map objects instead of TaskItemBean.
        Type listType = new TypeToken<ArrayList<TaskItemBean>>() {
        }.getType();

        // Builds a new Gson with default settings on every call, so no configuration is shared
        // between calls.
        return new Gson().fromJson(str, listType);
    }

    public String getCewmContent() {
        return cewmContent;
    }

    public String getCewmPic() {
        return cewmPic;
    }

    public String getFzsjContent() {
        return fzsjContent;
    }

    public String getFzsjShuju() {
        return fzsjShuju;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public String getItemType() {
        return itemType;
    }

    public String getSjjtContent() {
        return sjjtContent;
    }

    public String getSjjtContentBack() {
        return sjjtContentBack;
    }

    public String getSjjtPic() {
        return sjjtPic;
    }

    public String getSjxxcontent() {
        return sjxxcontent;
    }

    public String getSjxxcontentBack() {
        return sjxxcontentBack;
    }

    public String getSrwzContent() {
        return srwzContent;
    }

    public String getSrwzUrl() {
        return srwzUrl;
    }

    public String getTwsmContent() {
        return twsmContent;
    }

    public String getTwsmPic() {
        return twsmPic;
    }

    public void setCewmContent(String cewmContent) {
        this.cewmContent = cewmContent;
    }

    public void setCewmPic(String cewmPic) {
        this.cewmPic = cewmPic;
    }

    public void setFzsjContent(String fzsjContent) {
        this.fzsjContent = fzsjContent;
    }

    public void setFzsjShuju(String fzsjShuju) {
        this.fzsjShuju = fzsjShuju;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setSjjtContent(String sjjtContent) {
        this.sjjtContent = sjjtContent;
    }

    public void setSjjtContentBack(String sjjtContentBack) {
        this.sjjtContentBack = sjjtContentBack;
    }

    public void setSjjtPic(String sjjtPic) {
        this.sjjtPic = sjjtPic;
    }

    public void setSjxxcontent(String sjxxcontent) {
        this.sjxxcontent = sjxxcontent;
    }

    public void setSjxxcontentBack(String sjxxcontentBack) {
        this.sjxxcontentBack = sjxxcontentBack;
    }

    public void setSrwzContent(String srwzContent) {
        this.srwzContent = srwzContent;
    }

    public void setSrwzUrl(String srwzUrl) {
        this.srwzUrl = srwzUrl;
    }

    public void setTwsmContent(String twsmContent) {
        this.twsmContent = twsmContent;
    }

    public void setTwsmPic(String twsmPic) {
        this.twsmPic = twsmPic;
    }

    @Override
    public String toString() {
        // Lists thirteen of the fifteen fields; sjjtContentBack and sjxxcontentBack do not appear
        // in the output.
        return "RenWuItemBean{" +
                "srwzContent='" + srwzContent + '\'' +
                ", srwzUrl='" + srwzUrl + '\'' +
                ", twsmPic='" + twsmPic + '\'' +
                ", twsmContent='" + twsmContent + '\'' +
                ", cewmPic='" + cewmPic + '\'' +
                ", cewmContent='" + cewmContent + '\'' +
                ", fzsjContent='" + fzsjContent + '\'' +
                ", fzsjShuju='" + fzsjShuju + '\'' +
                ", sjjtPic='" + sjjtPic + '\'' +
                ", sjjtContent='" + sjjtContent + '\'' +
                ", sjxxcontent='" + sjxxcontent + '\'' +
                ", itemType='" + itemType + '\'' +
                ", isEdit='" + isEdit + '\'' +
                '}';
    }
}
