/*
 * Carries a type and an id, read through getters; neither is assigned here.
 */
package com.draralio.sdk.ui.web;

public class JsEntity {
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
