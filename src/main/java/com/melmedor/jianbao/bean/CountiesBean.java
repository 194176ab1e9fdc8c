/*
 * Stores an area id and name, and hands the name to the indexablerv list as its index field, so
 * the index text and areaName are one value.
 */
package com.melmedor.jianbao.bean;

import me.yokeyword.indexablerv.IndexableEntity;

import java.io.Serializable;

public class CountiesBean implements Serializable,IndexableEntity {
    /**
     * areaId
     */
    private  String  areaId;
    private String  areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    @Override
    public void setFieldIndexBy(String indexByField) {
        // Setting the index text overwrites areaName, so afterwards the name is whatever the
        // library passed in.
        this.areaName=indexByField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }

    @Override
    public String getFieldIndexBy() {
        return areaName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
