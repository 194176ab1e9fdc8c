/*
 * A parsed entry of a region tree. Each entry can hold its own list of cities, so a province nests
 * its cities. The class is also an IndexableEntity, so an indexed list can group entries by name.
 */
package com.melmedor.jianbao.bean;

import java.io.Serializable;
import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/** One entry of the city.json / city_md.json assets: a province or city with its own cities. */
public class CitiesBean implements Serializable, IndexableEntity {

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

    /** The picker lists and indexes a city by its name. */
    @Override
    public String getFieldIndexBy() {
        return areaName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // This writes areaName itself, so an indexer that calls it changes the value that
        // getAreaName returns.
        this.areaName = indexField;
    }

    /**
     * The pinyin the indexer computes is dropped, not stored.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }
}
