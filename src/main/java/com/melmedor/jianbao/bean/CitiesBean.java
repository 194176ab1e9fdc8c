package com.melmedor.jianbao.bean;

import java.io.Serializable;

/**
 * One city of the area list; the server names it by areaName.
 */
public class CitiesBean implements Serializable {

    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
