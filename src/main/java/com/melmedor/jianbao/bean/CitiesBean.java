package com.melmedor.jianbao.bean;

import java.io.Serializable;
import java.util.List;

/** One entry of the city.json / city_md.json assets: a province or city with its own cities. */
public class CitiesBean implements Serializable {

    private String areaId;
    private String areaName;
    private List<CitiesBean> cities;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }
}
