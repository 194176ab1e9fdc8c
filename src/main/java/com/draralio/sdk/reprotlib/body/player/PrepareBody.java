/*
 * Fields of a prepare report, serialized by Gson under their own names. They are package-private,
 * so only code in this package can fill them.
 */
package com.draralio.sdk.reprotlib.body.player;

import com.draralio.sdk.reprotlib.body.ReportBody;

import java.io.Serializable;

public class PrepareBody extends ReportBody implements Serializable {
    long btm;
    String video_id;
    String video_title;
    String referpage;
    String taskid;
    byte isRemote;
    byte has_preload;
    String player_software_name;
    String player_software_version;
    String msg;
    long net_speed;
    String video_producer;
    String tags;
    String customize1;
    String customize2;
    String customize3;
    int buffer;
}
