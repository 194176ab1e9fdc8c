package com.melmedor.jianbao.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.libcommon.base.CommonBaseActivity;
import com.library.libcommon.base.CommonBaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * The jobs module's tab and page fragments: CommonBaseFragment's lazy loading, with the views set up
 * (initView) before the data and the listeners (initListener) after, and the event bus for fragments
 * that subscribe to events.
 */
public abstract class JbBaseFragment extends CommonBaseFragment {

    public void initView() {
    }

    public void initListener() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hasSubscribeMethod() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView();
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    /** Hides the soft keyboard of the host activity. */
    public void hideInput() {
        if (getActivity() instanceof CommonBaseActivity) {
            ((CommonBaseActivity<?>) getActivity()).hideKeyboard();
        }
    }

    /** True when the fragment's own classes declare an @Subscribe method. */
    private boolean hasSubscribeMethod() {
        for (Class<?> c = getClass(); c != JbBaseFragment.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Each time the fragment is resumed. */
    public void onVisible() {
    }

    /** Each time the fragment is paused. */
    public void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        onInvisible();
    }
}
