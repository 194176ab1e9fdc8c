/*
 * Streams a file as an OkHttp request body and reports upload progress on the main thread. writeTo
 * copies the file into the sink in chunks, counting bytes in a field that the queued progress
 * tasks read later. Reports go through YLCoroutineScope, at most one per 500 ms. contentLength and
 * the reports both read the file's current size.
 */
package com.draralio.sdk.common.net;

import android.os.SystemClock;

import com.draralio.sdk.common.executor.Dispatcher;
import com.draralio.sdk.common.executor.handler.YLCoroutineScope;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Component -- > FileBodyHelper
 * Definition-- > 对File的RequestBody的封装
 */
final class FileBodyHelper extends RequestBody{

    private long bytesWritten ;
    /**
     * It starts at 0, so the first chunk is reported at once, and it is not reset per writeTo; a
     * retry within 500 ms of the last report skips its first report.
     */
    private long lastUpdateTime = 0L;

    final File file;
    final MediaType mediaType;
    final OnMultiCallBack callBack;

    public FileBodyHelper(MediaType mediaType, File file, OnMultiCallBack onMultiCallBack){
        this.mediaType = mediaType;
        this.file = file;
        this.callBack = onMultiCallBack;
    }

    @Override
    public long contentLength() {
        // Length is taken from the file each time this is called, and is 0 if the file does not
        // exist.
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            // Counting restarts at zero on every writeTo, so a retried request reports progress
            // from the beginning.
            bytesWritten = 0l;
            long read;

            // Copy up to 4096 bytes at a time and flush each chunk, so bytesWritten matches what
            // has reached the sink.
            while( (read=source.read(sink.buffer(), 4096L)) != -1 ){
                bytesWritten += read;
                sink.flush();

                //每500ms进行一次刷新
                if(SystemClock.uptimeMillis()-lastUpdateTime>500L){
                    lastUpdateTime = SystemClock.uptimeMillis();
                    if(callBack!=null){
                        YLCoroutineScope.instance.execute(Dispatcher.MAIN, new Runnable() {
                            @Override
                            public void run() {
                                // Runs later on the main thread and reads bytesWritten then, so
                                // the value may be newer than when the report was posted.
                                callBack.onProgress(contentLength(),bytesWritten);
                            }
                        });
                    }
                }
            }

        } finally{
            // If Okio.source throws, for example FileNotFoundException for a missing file, source
            // is still null, and closeQuietly passes over it.
            Util.closeQuietly(source);
        }
    }
}
