/*
 * Holds the open activities on a stack, which add and remove keep up to date. The killAll variants
 * finish them, and startActivity launches from the top one. When the stack is empty it launches
 * from the application that init stored instead.
 */
package com.library.libcommon.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the open activities in the order they were created, so that all of them can be closed at
 * once and new screens can be started from the one on top.
 */
public class AppManager {
    /**
     * Made on the first getAppManager call and shared after that.
     */
    public static AppManager instance;
    /**
     * Must be set through init before any startActivity runs with an empty stack, since that path
     * starts from it.
     */
    public Application application;
    public final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void addActivity(Activity activity) {
        // Nothing stops the same activity being added twice, and remove takes out only its first
        // occurrence.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void killAll() {
        // The loop runs over a copy, because a finish that leads to removeActivity would otherwise
        // change the stack mid-iteration and throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * Finishes every open activity except those of the given class, which stay open.
     */
    public void killAll(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The match is on the exact class, so subclasses of keep are finished too.
            if (activity.getClass() != keep) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    public void appExit() {
        killAll();
        // The process is killed right after the finish calls, without waiting for the activities
        // to close.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Starts from the top activity, or from the application as a new task when none is open.
     */
    public void startActivity(Intent intent) {
        if (activityStack.isEmpty()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } else {
            // The top of the stack is the most recently added activity, so the new screen starts
            // on top of it without needing a new task.
            activityStack.peek().startActivity(intent);
        }
    }

    public void startActivity(Class<?> cls) {
        // The component's context is the top activity, or the application when none is open; the
        // overload above then decides how to launch.
        startActivity(new Intent(activityStack.isEmpty() ? application : activityStack.peek(), cls));
    }
}
