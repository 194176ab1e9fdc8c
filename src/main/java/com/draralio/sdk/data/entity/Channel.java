/*
 * Gson fills id and name from the channel list answer; being Serializable, a Channel can be passed
 * in a Bundle.
 */
package com.draralio.sdk.data.entity;

import java.io.Serializable;

/** One channel (category) of the content server's feed. */
public class Channel implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
