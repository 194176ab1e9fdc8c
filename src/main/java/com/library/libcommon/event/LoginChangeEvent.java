/*
 * isLogin sets the flag and returns this, so it chains onto construction; the flag starts false.
 */
package com.library.libcommon.event;

/**
 * Posted on the event bus when the user logs in or out.
 */
public class LoginChangeEvent {
    public boolean login;

    public LoginChangeEvent isLogin(boolean login) {
        this.login = login;
        return this;
    }
}
