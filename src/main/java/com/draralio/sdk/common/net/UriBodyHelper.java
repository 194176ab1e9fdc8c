/*
 * Streams a content Uri, opened through BaseApp's ContentResolver, as an OkHttp request body with
 * upload progress on the main thread. The length is found by reading the whole stream once and is
 * cached when positive. writeTo opens another stream, so the content is read at least twice.
 * Progress is reported as in FileBodyHelper, at most one report per 500 ms through
 * YLCoroutineScope.
 */
package com.draralio.sdk.common.net;

import android.net.Uri;
import android.os.SystemClock;

import com.draralio.sdk.common.executor.Dispatcher;
import com.draralio.sdk.common.executor.handler.YLCoroutineScope;
import com.draralio.sdk.common.util.BaseApp;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Component -- > UriBodyHelper
 * Definition-- > 对Uri的RequestBody的封装
 */
final class UriBodyHelper extends RequestBody{

    /**
     * 0 means not known yet; the cached value is never cleared, so later changes to the content
     * are not seen.
     */
    private long cachedLength = 0l;
    private long bytesWritten;
    private long lastUpdateTime = 0L;

    final MediaType mediaType;

    final Uri uri;

    final OnMultiCallBack callBack;

    public UriBodyHelper(MediaType mediaType, Uri uri, OnMultiCallBack onMultiCallBack){
        this.mediaType = mediaType;
        this.uri = uri;
        this.callBack = onMultiCallBack;
    }

    @Override
    public long contentLength() {
        // Only a positive length is cached. A result of 0 (from a failure or an empty stream)
        // makes every call open the stream again.
        if(cachedLength>0) return cachedLength;
        try {
            // A null stream from the resolver leaves the length at 0.
            InputStream inputStream = BaseApp.get().getContentResolver().openInputStream(uri);
            if(inputStream!=null) {
                // The stream is read to its end and the number of bytes read
                // is what is reported as the length.
                long total = 0L;
                // Example: a 10,000-byte image reads as 8192 and 1808 bytes, so 10,000 is cached
                // and later calls do no I/O.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = inputStream.read(buffer)) != -1) {
                    total += n;
                }
                cachedLength = total;
                inputStream.close();
            }
        } catch (FileNotFoundException e) {
            // Open and read failures are only printed, and the method falls through to return the
            // cached value, 0 if nothing was ever cached.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cachedLength;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // Each writeTo opens a fresh stream, so the body can be written more than once.
        InputStream inputStream = BaseApp.get().getContentResolver().openInputStream(uri);
        Source source = null;
        try {
            // A resolver that returns no stream fails the request with an IOException.
            if(inputStream==null) throw new IOException("uri is error");
            source = Okio.source(inputStream);
            // Counting restarts at zero on every write, so a retried request reports progress from
            // the beginning.
            bytesWritten = 0l;
            long read;

            // Reads of up to 4096 bytes each are appended to the sink's buffer and flushed one by
            // one, so bytesWritten matches what has reached the sink.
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
                                // Progress runs on the main thread and calls contentLength(),
                                // which can open the uri there if no length is cached yet.
                                callBack.onProgress(contentLength(),bytesWritten);
                            }
                        });
                    }
                }
            }

        } finally{
            // The raw stream and the Okio source wrapping it are both closed.
            if(inputStream !=null) inputStream.close();
            // The source wraps the same stream, so this closes it a second time; closeQuietly also
            // passes over a null source when the stream was null.
            Util.closeQuietly(source);
        }
    }
}
