/*
 * Models a reply carrying exactly one CompanyManagerBean.ManagerBean row, sharing every field and
 * type of the list rows.
 */
package com.melmedor.jianbao.bean;

public class CompanyManagerDetailBean extends BaseBean {
    private CompanyManagerBean.ManagerBean data;

    public CompanyManagerBean.ManagerBean getData() {
        return data;
    }

    public void setData(CompanyManagerBean.ManagerBean data) {
        this.data = data;
    }

}
