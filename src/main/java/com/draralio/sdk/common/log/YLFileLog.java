/*
 * Runs file operations on log files away from the caller by posting each one as a Runnable to the
 * handler of one shared YLHandlerThread, so every public method returns at once and does its work
 * later. appendLog and saveLog create missing directories and files before writing, and deleteLog
 * removes a file. listLog, readLog and readLogAbsolut report back through a Result callback called
 * from inside the posted task, passing null when the path is missing or reading fails. One lazily
 * built instance owns the worker thread. I/O errors are printed, not thrown.
 */
package com.draralio.sdk.common.log;

import com.draralio.sdk.common.Result;
import com.draralio.sdk.common.executor.Dispatcher;
import com.draralio.sdk.common.executor.handler.YLHandlerThread;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;

public class YLFileLog {

    /**
     * Platform line separator, read once when the class loads; appendLog adds no separator itself,
     * so callers that want one entry per line must add this to each message.
     */
    public static String NEW_LINE = System.getProperty("line.separator");

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static YLFileLog instance;

    /**
     * Worker whose handler runs every task posted by the methods below; made once, together with
     * the single instance.
     */
    private YLHandlerThread thread = new YLHandlerThread("YL_LOG",false, Dispatcher.BACKGROUND);

    private YLFileLog(){

    }

    /**
     * Checks, locks, then checks again so only the first caller constructs the instance, and later
     * calls skip the lock.
     */
    public static YLFileLog getInstance() {
        if (instance == null) {
            synchronized (YLFileLog.class) {
                if (instance == null) {
                    instance = new YLFileLog();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when the file is absent; the result of delete is ignored, so the caller never
     * learns whether the file was removed.
     */
    public void deleteLog(final String path, final String file){
        thread.getThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                File file1 = new File(path, file);
                if(!file1.exists()) return;
                file1.delete();
            }
        });
    }

    /**
     * Keeps existing content and adds msg at the end: appending "b" to a file holding "a" leaves
     * "ab". No callback is given, so a failed write shows only as a printed stack trace.
     */
    public void appendLog(final String msg, final String path, final String file){
        thread.getThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                try {

                    File fileParent = new File(path);
                    if(!fileParent.exists()){
                        fileParent.mkdirs();
                    }
                    // Permissions are set on every call, even when the directory already existed.
                    fileParent.setExecutable(true);
                    fileParent.setReadable(true);
                    fileParent.setWritable(true);

                    File file1 = new File(path, file);
                    if (!file1.exists()) {
                        file1.createNewFile();
                        file1.setExecutable(true);
                        file1.setReadable(true);
                        file1.setWritable(true);
                    }
                    // The true flag opens in append mode; without it each call would wipe earlier
                    // entries.
                    FileWriter writer = new FileWriter(file1, true);
                    writer.write(msg);
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces the whole file with msg: writing "b" to a file holding "a" leaves just "b".
     */
    public void saveLog(final String msg, final String path, final String file){
        thread.getThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    File fileDir = new File(path);
                    if(!fileDir.exists()){
                        fileDir.mkdirs();
                    }
                    fileDir.setExecutable(true);
                    fileDir.setReadable(true);
                    fileDir.setWritable(true);

                    File file1 = new File(path, file);
                    // Deleting and then recreating the file is what empties it, since the writer
                    // below also opens in append mode.
                    if (file1.exists()) {
                        file1.delete();
                    }
                    file1.createNewFile();
                    file1.setExecutable(true);
                    file1.setReadable(true);
                    file1.setWritable(true);

                    FileWriter writer = new FileWriter(file1, true);
                    writer.write(msg);
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The callback gets null when the path does not exist or is a plain file; otherwise it gets
     * whatever listFiles returns, an empty array for an empty directory.
     */
    public void listLog(final String path, final Result<File[]> callback){
        thread.getThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                File fileParent = new File(path);
                if(!fileParent.exists()) {
                    callback.callBack(null);
                    return;
                }
                if(!fileParent.isDirectory()) {
                    callback.callBack(null);
                    return;
                }
                File[] files = fileParent.listFiles();
                callback.callBack(files);
            }
        });
    }

    /**
     * Reads the whole file named by path and file into one String using FileReader's default
     * charset; the callback gets null if the file is missing or any exception occurs while
     * reading.
     */
    public void readLog(final String path, final String file, final Result<String> callback){
        thread.getThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                File file1 = new File(path,file);
                if(!file1.exists()){
                    callback.callBack(null);
                    return;
                }

                try {
                    Reader reader = new FileReader(file1);
                    StringBuilder builder = new StringBuilder();
                    char[] buffer = new char[1024];
                    int length ;
                    // Reads chunks of up to 1024 chars until -1 marks the end, for example 1024,
                    // 1024 and 452 for a 2500-char file, and appends only the filled part of each
                    // chunk.
                    while( (length = reader.read(buffer)) != -1){
                        builder.append(buffer, 0, length);
                    }
                    reader.close();
                    callback.callBack(builder.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.callBack(null);
                }
            }
        });
    }

    /**
     * Same as readLog, but path already names the file itself rather than its directory.
     */
    public void readLogAbsolut(final String path, final Result<String> callback){
        thread.getThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                if(!file.exists()){
                    callback.callBack(null);
                    return;
                }

                try {
                    Reader reader = new FileReader(file);
                    StringBuilder builder = new StringBuilder();
                    char[] buffer = new char[1024];
                    int length ;
                    while( (length = reader.read(buffer)) != -1){
                        builder.append(buffer, 0, length);
                    }
                    reader.close();
                    callback.callBack(builder.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.callBack(null);
                }
            }
        });
    }

}
