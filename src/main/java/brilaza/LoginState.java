/*
 * Integer login state codes: -1 for unknown and 1 for logged in.
 */
package brilaza;

public class LoginState {
    /**
     * 未知状态
     */
    public static final int STATE_UNKNOWN = -1;

    /**
     * 已登录
     */
    public static final int STATE_LOGGED_IN = 1;

}
