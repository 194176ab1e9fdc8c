/*
 * Forwards Aria download events to a JobWebActivity: setListener stores the activity it is given,
 * and the complete, fail and running callbacks call its matching onDownload methods, so
 * setListener must run before any callback.
 */
package com.melmedor.jianbao.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class JobWebActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private JobWebActivity obj;

  @Override
  public void setListener(Object obj) {
    this.obj = (JobWebActivity) obj;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.onDownloadFail(task, e);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onDownloadRunning(task);
  }
}
