/*
 * One shared instance holding the comment type, 0 unless changed.
 */
package com.draralio.sdk.ui.configs;

/** The video player pages' settings. */
public class PlayerConfig {
    private static final PlayerConfig INSTANCE = new PlayerConfig();
    private int commentType = 0;

    public static PlayerConfig getInstance() {
        return INSTANCE;
    }

    public int getCommentType() {
        return commentType;
    }
}
