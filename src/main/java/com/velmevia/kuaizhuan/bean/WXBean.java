/*
 * Groups identity and token strings. It does not extend BaseBean and has neither setters nor a
 * constructor taking values, so its fields stay null unless set reflectively.
 */
package com.velmevia.kuaizhuan.bean;

public class WXBean {

    private String openid;
    private String unionid;
    private String nickname;
    private String icon;
    private String token;
    private String refresh_token;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public String getToken() {
        return token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
