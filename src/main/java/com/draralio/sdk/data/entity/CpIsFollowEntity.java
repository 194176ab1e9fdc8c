/*
 * Gson reads data.cp as a list. Each Cp carries its flag in islike and matches an asked id by
 * position.
 */
package com.draralio.sdk.data.entity;

import com.draralio.sdk.common.net.BaseEntity;

import java.util.List;

/** Whether the user follows each asked provider, in the order asked. */
public class CpIsFollowEntity extends BaseEntity {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public List<Cp> cp;
    }

    public static class Cp {
        public int islike;
    }
}
