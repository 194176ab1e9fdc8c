/*
 * A mutable, Serializable holder for one contact, so it can travel between screens in a Bundle.
 */
package com.melmedor.jianbao.bean;

import java.io.Serializable;

public class JobContact implements Serializable {

    private String name;
    private String info;
    /**
     * images is a single string, not a list.
     */
    private String images;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
