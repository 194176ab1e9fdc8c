/*
 * Holds one step's data as 22 String fields, with no parsing or checks; the name prefixes group
 * them, such as cewmContent with cewmPic, or sjjtContent, sjjtContentBack and sjjtPic together. It
 * extends only Object, so it has no code or msg, and it is Serializable on its own.
 * BuzhouYuLanBean holds the same fields minus hash, hashSubmit, isRepeat, picCreateTime,
 * picExifTime, submitpicmsg and uniform.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;

public class BuzhouBean implements Serializable {
    /**
     * Field names differ in case, as in sjxxcontent against sjjtContent. Any name-based mapping,
     * such as JSON keys, must match each spelling exactly.
     */
    private String cewmContent;
    private String cewmPic;
    private String fzsjContent;//辅助数据提交后的返回信息
    private String fzsjShuju;//辅助数据
    /**
     * hash and hashSubmit are set independently; nothing here copies one into the other or
     * compares them.
     */
    private String hash; //验证hash
    private String hashSubmit;//提交时的验证hash
    /**
     * isEdit is a String, not a boolean, so any flag check on it must compare text and handle
     * null.
     */
    private String isEdit;
    private String isRepeat;//是否是重复步骤
    private String itemType;
    /**
     * Both time fields are kept as raw Strings with no format enforced, so ordering them needs
     * parsing by the caller.
     */
    private String picCreateTime;//图片创建时间
    private String picExifTime;//图片在相册中的时间
    private String sjjtContent;
    /**
     * sjjtContentBack sits beside sjjtContent and sjxxcontentBack beside sjxxcontent; setting one
     * field of a pair leaves the other unchanged.
     */
    private String sjjtContentBack;
    private String sjjtPic;
    private String sjxxcontent;
    private String sjxxcontentBack;
    private String srwzContent;//输入文字内容
    private String srwzUrl;
    /**
     * submitpicmsg and uniform exist only in this class, not in the preview bean.
     */
    private String submitpicmsg;
    private String twsmContent;//图文说明内容信息
    private String twsmPic;//图文说明内容图片
    private String uniform;


    /**
     * Getters and setters are plain field access: getters may return null, and setters store
     * whatever they are given, null included.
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

    public String getHash() {
        return hash;
    }

    public String getHashSubmit() {
        return hashSubmit;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public String getIsRepeat() {
        return isRepeat;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPicCreateTime() {
        return picCreateTime;
    }

    public String getPicExifTime() {
        return picExifTime;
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

    public String getSubmitpicmsg() {
        return submitpicmsg;
    }

    public String getTwsmContent() {
        return twsmContent;
    }

    public String getTwsmPic() {
        return twsmPic;
    }

    public String getUniform() {
        return uniform;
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

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setHashSubmit(String hashSubmit) {
        this.hashSubmit = hashSubmit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public void setIsRepeat(String isRepeat) {
        this.isRepeat = isRepeat;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setPicCreateTime(String picCreateTime) {
        this.picCreateTime = picCreateTime;
    }

    public void setPicExifTime(String picExifTime) {
        this.picExifTime = picExifTime;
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

    public void setSubmitpicmsg(String submitpicmsg) {
        this.submitpicmsg = submitpicmsg;
    }

    public void setTwsmContent(String twsmContent) {
        this.twsmContent = twsmContent;
    }

    public void setTwsmPic(String twsmPic) {
        this.twsmPic = twsmPic;
    }

    public void setUniform(String uniform) {
        this.uniform = uniform;
    }
}
