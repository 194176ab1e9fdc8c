/*
 * Holds the user's mhash and yltoken, which YLUser.getUserJson writes out as JSON.
 */
package com.draralio.sdk.data.user;

public class User {
    private String mhash;
    private String yltoken;

    public String getMhash() {
        return mhash;
    }

    public String getYltoken() {
        return yltoken;
    }
}
