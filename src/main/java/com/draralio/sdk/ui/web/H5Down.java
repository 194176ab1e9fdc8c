/*
 * Carries one url, read through getUrl; this class never assigns it.
 */
package com.draralio.sdk.ui.web;

public class H5Down {
    private String url;

    public String getUrl() {
        return url;
    }
}
