/*
 * Models a reply whose data is a bare list of HomeBean.IconDTO entries, so it depends directly on
 * IconDTO's fields and types.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

public class HomeClassPageBean extends BaseBean {
    /**
     * data : [{"allowclosewindow":"1","allowguestaccess":0,"classid":"4891","classtype":"","detail":"","explain":"","icon":"resources/img/hang/bumen.png","isnew":"0","iswebview":0,"name":"后台","source":"activity://jianzhi/list/-2","type":8,"usepagetitle":"否"},{"allowclosewindow":"1","allowguestaccess":0,"classid":"4892","classtype":"","detail":"","explain":"","icon":"resources/img/hang/canyin.png","isnew":"0","iswebview":0,"name":"前台","source":"activity://jianzhi/list/-2","type":8,"usepagetitle":"否"}]
     * status : 1
     */

    private List<HomeBean.IconDTO> data;

    /**
     * Returns the stored list itself, not a copy, or null when nothing was set.
     */
    public List<HomeBean.IconDTO> getData() {
        return data;
    }

    public void setData(List<HomeBean.IconDTO> data) {
        this.data = data;
    }
}
