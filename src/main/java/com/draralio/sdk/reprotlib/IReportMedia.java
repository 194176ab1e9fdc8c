/*
 * The fields a report reads from a media item, with a flag that callers set once it is reported.
 */
package com.draralio.sdk.reprotlib;

public interface IReportMedia {
    String getLog_id();

    String getReferpage();

    String getVideo_id();

    int getPlayNum();

    boolean isReported();

    void setReported(boolean reported);
}
