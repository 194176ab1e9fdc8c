/*
 * Builds the presenter by reflection in onCreate and releases it in onDestroy. In onViewCreated it
 * reads arguments, then initView runs, then data loads. Event registration is tied to the same two
 * callbacks when useEvent says so. A single show flag is recomputed on resume, pause and hidden
 * changes, so onShow fires once per real change.
 */
package com.draralio.sdk.common.ui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.draralio.sdk.common.event.YLEventEngine;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A page of the SDK: its presenter is made from the class's type argument; the page is shown while
 * it is resumed and not hidden, and onShow tells each change.
 */
public abstract class YLBaseFragment<P extends YLPresenter> extends Fragment {
    protected P presenter;
    private boolean show;

    public abstract View onCreateContentView(LayoutInflater inflater);

    public abstract void initView(View v);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Works only when the concrete class directly extends this one with a concrete presenter
        // class, e.g. class Feed extends YLBaseFragment<FeedPresenter>. Any failure, including a
        // missing public no-argument constructor, is rethrown as a RuntimeException.
        Type type = getClass().getGenericSuperclass();
        try {
            presenter = (P) ((Class) ((ParameterizedType) type).getActualTypeArguments()[0]).newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // attach creates the model, so it must run before any code touches presenter.model.
        presenter.attach(this);
        if (useEvent()) {
            YLEventEngine.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateContentView(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: intent data is read before initView builds the views, and initData runs
        // after initView so it can fill them.
        presenter.initIntentData();
        initView(view);
        presenter.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        setShow(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        setShow(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden change while paused must not report the page as shown; isResumed holds onShow
        // back until onResume.
        setShow(!hidden && isResumed());
    }

    private void setShow(boolean show) {
        // Repeated calls report nothing new, e.g. onPause followed by onHiddenChanged(true)
        // reports false only once.
        if (this.show != show) {
            this.show = show;
            onShow(show);
        }
    }

    public void onShow(boolean show) {
    }

    public boolean isShow() {
        return show;
    }

    /**
     * Return true to register with YLEventEngine in onCreate and unregister in onDestroy; both
     * read this method, so its answer must not change in between.
     */
    public boolean useEvent() {
        return false;
    }

    /** True when the page consumed the back key. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEvent()) {
            YLEventEngine.getDefault().unregister(this);
        }
        presenter.onDestroy();
    }
}
