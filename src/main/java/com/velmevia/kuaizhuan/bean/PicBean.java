/*
 * Serializable holder for one pic string with a setter, so it can be built by hand or travel
 * inside other Serializable beans.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;

public class PicBean implements Serializable {

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
