/*
 * Passes the title and both icon ids straight to TabEntity2's constructor and adds nothing else.
 */
package com.velmevia.kuaizhuan.bean;

import tabentity.TabEntity2;

/**
 * One tab of a CommonTabLayout, under the name the main app's screens use: the shared TabEntity2.
 */
public class TabEntity extends TabEntity2 {
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        super(title, selectedIcon, unSelectedIcon);
    }
}
