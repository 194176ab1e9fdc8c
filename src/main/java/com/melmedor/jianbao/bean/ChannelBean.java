/*
 * Holds the preferences reply. DataBean keeps the server's raw types and has no setters.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

/** The start-up preferences from getpreferences. */
public class ChannelBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A list of id strings; it is null, not empty, when the key is missing.
         */
        private List<String> invalidid;
        /**
         * When absent from the reply, the int fields read 0 and the String fields read null, so a
         * missing value looks the same as a real 0.
         */
        private int indexquality;
        private int screenrecord;
        private String location;
        private String refer;
        private String chattel;

        public List<String> getInvalidid() {
            return invalidid;
        }

        public int getIndexquality() {
            return indexquality;
        }

        public int getScreenrecord() {
            return screenrecord;
        }

        public String getLocation() {
            return location;
        }

        public String getRefer() {
            return refer;
        }

        public String getChattel() {
            return chattel;
        }
    }
}
