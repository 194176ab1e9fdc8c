package com.melmedor.jianbao.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.libcommon.base.CommonBaseActivity;
import com.library.libcommon.base.CommonBaseFragment;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The jobs module's tab and page fragments: CommonBaseFragment's lazy loading. As in the main app's
 * BaseLazyFragment, context is the host activity, initView sets up the view createView made
 * (kept as rootView), then initListener and initEvent run; onVisible/onInvisible follow resume and
 * pause (after a failed load, loadFailed, the next resume loads again), and a fragment that declares
 * an @Subscribe method is on the event bus while it exists.
 */
public abstract class JbBaseFragment extends CommonBaseFragment {

    public Context context;
    public View rootView;
    /** Set by a failed load, so the next resume loads again. */
    public boolean loadFailed;

    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initEvent() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    /** Hides the soft keyboard of the host activity. */
    public void hideInput() {
        if (getActivity() instanceof CommonBaseActivity) {
            ((CommonBaseActivity<?>) getActivity()).hideKeyboard();
        }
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void setupViews() {
        initView();
        initListener();
        initEvent();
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
}
