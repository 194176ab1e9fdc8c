/*
 * Holds profile data that can be written with Java serialization: the outer bean, its DataBean and
 * the UserBean that DataBean points to all implement Serializable, which is needed because
 * serializing the outer bean reaches all three objects. DataBean mixes boolean switches, int flags
 * and an ability_url string with the single UserBean, and UserBean keeps account and profile
 * fields as Strings, with authstate as its only int. Getters return stored values directly and
 * setters accept anything, including null, so presence checks fall to the reader.
 */
package com.melmedor.jianbao.bean;

import java.io.Serializable;

public class MyInfoBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * isopenshop and isopentixian are booleans read through getIsopenshop and getIsopentixian
         * rather than is-prefixed getters; unset they read false.
         */
        private boolean isopenshop;
        /**
         * Null until setUser is called, so getUser().getId() on a fresh DataBean throws
         * NullPointerException.
         */
        private UserBean user;
        private boolean isopentixian;
        private String ability_url;
        /**
         * realverify, isnew, isverifycode and userpushswitch are ints that read 0 when unset, so a
         * missing value and an explicit 0 look the same.
         */
        private int realverify;
        private int isnew;
        private int isverifycode;
        private int userpushswitch;

        public int getIsverifycode() {
            return isverifycode;
        }

        public void setIsverifycode(int isverifycode) {
            this.isverifycode = isverifycode;
        }

        public int getUserpushswitch() {
            return userpushswitch;
        }

        public void setUserpushswitch(int userpushswitch) {
            this.userpushswitch = userpushswitch;
        }

        public int getRealverify() {
            return realverify;
        }

        public void setRealverify(int realverify) {
            this.realverify = realverify;
        }

        public int getIsnew() {
            return isnew;
        }

        public void setIsnew(int isnew) {
            this.isnew = isnew;
        }

        public String getAbility_url() {
            return ability_url;
        }

        public void setAbility_url(String ability_url) {
            this.ability_url = ability_url;
        }

        public boolean getIsopenshop() {
            return isopenshop;
        }

        public void setIsopenshop(boolean isopenshop) {
            this.isopenshop = isopenshop;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public boolean getIsopentixian() {
            return isopentixian;
        }

        public void setIsopentixian(boolean isopentixian) {
            this.isopentixian = isopentixian;
        }
    }

    /**
     * UserBean is a sibling of DataBean rather than nested in it, yet DataBean.user refers to it;
     * it has to stay Serializable for the outer bean to serialize.
     */
    public static class UserBean implements Serializable{

        private String hyendtime;
        /**
         * xsmoney, money and txmoney are Strings, so sums or comparisons need parsing first; for
         * example joining money "12.50" and txmoney "3.00" with + gives "12.503.00" by
         * concatenation, not 15.50.
         */
        private String xsmoney;
        private String id;
        private String username;
        private String headpic;
        /**
         * sex is a String here, while JobBean keeps sex_limit as an int, so the two need
         * conversion before they can be matched.
         */
        private String sex;
        private String city;
        /**
         * birthday is a String with no format enforced; an age check has to parse it first.
         */
        private String birthday;
        private String wxname;
        private String area;
        private String openid;
        private String money;
        private String telphone;
        private String txmoney;
        private String level;
        private String unionid;
        /**
         * displayid sits next to id; the two are stored independently and setting one leaves the
         * other unchanged.
         */
        private String displayid;
        private String wxheadimg;
        private String weixin;
        private String alipay;
        /**
         * jieshao and baozheng are plain Strings, null until set, returned as stored.
         */
        private String jieshao;
        private String baozheng;
        /**
         * ident is a String here as in the login beans; nothing links this copy to
         * LoginBean.DataBean.ident, so the two are set separately.
         */
        private String ident;
        private int authstate;
        private String truename;
        private String province;

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getIdent() {
            return ident;
        }

        public void setIdent(String ident) {
            this.ident = ident;
        }

        public int getAuthstate() {
            return authstate;
        }

        public void setAuthstate(int authstate) {
            this.authstate = authstate;
        }

        public String getHyendtime() {
            return hyendtime;
        }

        public void setHyendtime(String hyendtime) {
            this.hyendtime = hyendtime;
        }

        public String getXsmoney() {
            return xsmoney;
        }

        public void setXsmoney(String xsmoney) {
            this.xsmoney = xsmoney;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getWxname() {
            return wxname;
        }

        public void setWxname(String wxname) {
            this.wxname = wxname;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getTxmoney() {
            return txmoney;
        }

        public void setTxmoney(String txmoney) {
            this.txmoney = txmoney;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getDisplayid() {
            return displayid;
        }

        public void setDisplayid(String displayid) {
            this.displayid = displayid;
        }

        public String getWxheadimg() {
            return wxheadimg;
        }

        public void setWxheadimg(String wxheadimg) {
            this.wxheadimg = wxheadimg;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getJieshao() {
            return jieshao;
        }

        public void setJieshao(String jieshao) {
            this.jieshao = jieshao;
        }

        public String getBaozheng() {
            return baozheng;
        }

        public void setBaozheng(String baozheng) {
            this.baozheng = baozheng;
        }
    }
}
