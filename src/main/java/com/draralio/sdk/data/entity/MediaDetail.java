/*
 * Gson fills data with the video in the answer's data object.
 */
package com.draralio.sdk.data.entity;

import com.draralio.sdk.common.net.BaseEntity;

/** One video, by its id. */
public class MediaDetail extends BaseEntity {
    private MediaInfo data;

    public MediaInfo getData() {
        return data;
    }
}
