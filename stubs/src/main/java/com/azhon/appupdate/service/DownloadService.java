// Stand-in for the app-update library's download service: updater.DownloadBuilder does the
// download itself here, so the service stops as soon as it is started.
package com.azhon.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
