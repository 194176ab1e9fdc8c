/*
 * Four public strings describing a user, set once by the constructor and readable directly or
 * through getters.
 */
package com.library.libcommon.event;

/**
 * Posted sticky by the main app with the logged-in user, so that the jobs module (started later)
 * can log in as the same user; all fields null after a logout.
 */
public class JobPluginInfoEvent {
    public String id;
    public String username;
    public String headpic;
    public String telphone;

    /**
     * Arguments go in the order id, username, headpic, telphone; a logout passes null for all
     * four.
     */
    public JobPluginInfoEvent(String id, String username, String headpic, String telphone) {
        this.id = id;
        this.username = username;
        this.headpic = headpic;
        this.telphone = telphone;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getTelphone() {
        return telphone;
    }
}
