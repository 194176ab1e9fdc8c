/*
 * Gson fills id, name and followd. followd is the only field that can change after parsing.
 */
package com.draralio.sdk.data.entity;

import java.io.Serializable;

/** The content provider (CP) who published a video, and whether the user follows it. */
public class Provider implements Serializable {
    private String id;
    private String name;
    private boolean followd;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isFollowd() {
        return followd;
    }

    public void setFollowd(boolean followd) {
        this.followd = followd;
    }

    /** Sets the follow state on origin and returns it. */
    public Provider updateProvider(Provider origin, boolean followd) {
        origin.setFollowd(followd);
        return origin;
    }
}
