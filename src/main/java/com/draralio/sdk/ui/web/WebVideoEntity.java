/*
 * A video id and a title, held in package-private fields that have no accessors.
 */
package com.draralio.sdk.ui.web;

public class WebVideoEntity {
    String video_id;
    String title;
}
