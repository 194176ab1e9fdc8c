/*
 * Mutable holder of three strings, rid, tid and imageHash, set one by one. It does not extend
 * BaseBean, and nothing here checks that imageHash matches any image.
 */
package com.velmevia.kuaizhuan.bean;

public class SubmitImageBean {

    private String rid;
    private String tid;
    private String imageHash;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getImageHash() {
        return imageHash;
    }

    public void setImageHash(String imageHash) {
        this.imageHash = imageHash;
    }
}
