/*
 * Gson fills data from the answer's data array; it stays null when the answer has none.
 */
package com.draralio.sdk.data.entity;

import com.draralio.sdk.common.net.BaseEntity;

import java.util.List;

/** The content server's channel list. */
public class ChannelList extends BaseEntity {
    private List<Channel> data;

    public List<Channel> getData() {
        return data;
    }
}
