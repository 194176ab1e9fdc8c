/*
 * Preview form of a step: 15 String fields matching a subset of BuzhouBean, plus a static helper
 * that uses Gson to turn a JSON array into a list of these beans. It is neither Serializable nor a
 * BaseBean subclass, so it has no code or msg.
 */
package com.velmevia.kuaizhuan.bean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class BuzhouYuLanBean {

    private String cewmContent;
    private String cewmPic;
    private String fzsjContent;
    private String fzsjShuju;
    private String isEdit;
    private String itemType;
    private String sjjtContent;
    private String sjjtContentBack;
    private String sjjtPic;
    private String sjxxcontent;
    private String sjxxcontentBack;
    private String srwzContent;
    private String srwzUrl;
    private String twsmContent;
    private String twsmPic;

    /**
     * 将JSON数组解析为步骤预览列表
     */
    public static List<BuzhouYuLanBean> arrayProUserDwBeanFromData(String str) {
        // An anonymous TypeToken subclass keeps the full generic type ArrayList<BuzhouYuLanBean>,
        // which type erasure would otherwise lose. With a plain ArrayList.class, Gson would have
        // no element type, and the elements would not be built as BuzhouYuLanBean.
        Type listType = new TypeToken<ArrayList<BuzhouYuLanBean>>() {
        }.getType();
        // A new Gson is made on each call, and JSON keys must match the field names exactly
        // because no field is annotated. For [{"itemType":"a"}] the result is one bean with
        // itemType "a" and every other field null. Malformed JSON throws from fromJson and is not
        // caught here, while null or empty input yields null rather than an empty list.
        return new Gson().fromJson(str, listType);
    }


    /**
     * Accessors do no conversion, and keys absent from the JSON leave their fields null.
     */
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
}
