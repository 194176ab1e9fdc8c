/*
 * Relays Aria download events to an H5Activity. The scheduler hands the activity to setListener,
 * and each running, complete or failed callback is then forwarded unchanged to the matching
 * activity method.
 */
package com.velmevia.kuaizhuan.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class H5Activity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask>
{

    /**
     * Set only by setListener. A callback that arrives before that call would dereference null.
     */
    private com.velmevia.kuaizhuan.activity.H5Activity obj;

    @Override public void setListener(Object obj)
    {
      this.obj = ((com.velmevia.kuaizhuan.activity.H5Activity) obj);
    }

    @Override public void onTaskComplete(DownloadTask task)
    {
       obj.onTaskComplete(task);
    }

    @Override public void onTaskFail(DownloadTask task, Exception e)
    {
       obj.onTaskFail(task,e);
    }

    @Override public void onTaskRunning(DownloadTask task)
    {
       obj.onTaskRunning(task);
    }
}
