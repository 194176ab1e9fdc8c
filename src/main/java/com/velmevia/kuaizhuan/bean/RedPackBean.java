/*
 * Holds one flat record of nine Strings and an int isSelf. It implements Serializable, so
 * instances can be written and read with standard Java serialization. Unlike the other beans here,
 * it neither extends BaseBean nor nests any type.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class structure. Adding, removing or
 * retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize.
 */
public class RedPackBean implements Serializable {

    private String displayid;
    private String headpic;
    private String username;
    private String time;
    /**
     * fee and money are Strings, so equals compares text: "1.0" and "1.00" are unequal even though
     * they parse to the same number.
     */
    private String fee;
    /**
     * An int rather than a boolean, so any value is kept as given, and an unset value reads as 0.
     */
    private int isSelf;
    private String money;
    private String remarks;
    private String type;
    /**
     * type and moneytype are independent Strings; setting one never checks or changes the other.
     */
    private String moneytype;

    public String getDisplayid() {
        return displayid;
    }

    public void setDisplayid(String displayid) {
        this.displayid = displayid;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoneytype() {
        return moneytype;
    }

    public void setMoneytype(String moneytype) {
        this.moneytype = moneytype;
    }
}
