/*
 * Holds its fragment weakly, so a queued task never keeps a finished page alive. Gets its model by
 * reflection when YLBaseFragment attaches it. UI work posted from any thread runs on the main
 * looper and is dropped if the fragment is gone or detached.
 */
package com.draralio.sdk.common.ui.mvp;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The logic of a page between its fragment (ui) and its model; the model is made from the class's
 * second type argument.
 */
public class YLPresenter<U extends YLBaseFragment, M extends YLModel> {
    protected WeakReference<U> ui;
    protected M model;
    private final Handler handler = new Handler(Looper.getMainLooper());

    void attach(U fragment) {
        ui = new WeakReference<>(fragment);
        Type type = getClass().getGenericSuperclass();
        // With no type arguments on the direct superclass, model stays null. Index 1 needs both
        // arguments, as in YLPresenter<FeedFragment, FeedModel>.
        if (type instanceof ParameterizedType) {
            try {
                model = (M) ((Class) ((ParameterizedType) type).getActualTypeArguments()[1]).newInstance();
                model.presenter = this;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void initIntentData() {
    }

    public void initData() {
    }

    public void onDestroy() {
    }

    /** Runs the task on the main thread while the page's fragment is still there. */
    public void doUITask(final Runnable task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the task runs, not when it is posted, because the fragment may
                // detach in between.
                if (ui != null && ui.get() != null && ui.get().isAdded()) {
                    task.run();
                }
            }
        });
    }

    public void showToast(final String text) {
        doUITask(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ui.get().getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
