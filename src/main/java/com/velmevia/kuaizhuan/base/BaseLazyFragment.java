package com.velmevia.kuaizhuan.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.libcommon.base.CommonBaseFragment;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The app's tab and page fragments: CommonBaseFragment's lazy loading, plus listeners set up after
 * the views, a reload on the next resume after a failed load, visibility callbacks, and the event
 * bus for fragments that subscribe to events.
 */
public abstract class BaseLazyFragment extends CommonBaseFragment {

    /** The host activity, as mContext. */
    public Context context;
    /** The view createContentView made. */
    public View contentView;
    /** Set by a failed load, so the next resume loads again. */
    public boolean loadFailed;

    public void initListener() {
    }

    /** Each time the fragment is resumed. */
    public void onVisible() {
    }

    /** Each time the fragment is paused. */
    public void onInvisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hasSubscribeMethod() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadFailed) {
            loadFailed = false;
            lazyLoad();
        }
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        onInvisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** True when the fragment's own classes declare an @Subscribe method. */
    private boolean hasSubscribeMethod() {
        for (Class<?> c = getClass(); c != BaseLazyFragment.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
