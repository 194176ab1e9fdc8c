/*
 * Hooks the subclass callbacks onto Fragment's lifecycle in a fixed order: onAttach keeps the
 * context, onCreate joins the event bus, onCreateView asks for the view, and onViewCreated calls
 * initData and then setupViews. The first lazyLoad waits in loadIfShown until four checks all
 * pass, and the contentLoaded flag keeps it to once per view. Any of resume, a visibility-hint
 * change or an unhide can be the event that triggers it.
 */
package com.library.libcommon.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base fragment: the subclass makes its view in createContentView, sets it up in initData and
 * setupViews once the view exists, and loads its content in lazyLoad the first time it is shown
 * (resumed, visible to the user and not hidden) after its view was made. After a failed load
 * (loadFailed) the next resume loads again; onVisible/onInvisible follow resume and pause, and a
 * fragment that declares an @Subscribe method is on the event bus while it exists.
 */
public abstract class CommonBaseFragment extends Fragment {

    /** The host activity. */
    public Context context, mContext;
    /** Set by a failed load, so the next resume loads again. */
    public boolean loadFailed;
    /**
     * Set by loadIfShown before it calls lazyLoad, and cleared in onDestroyView so that a rebuilt
     * view loads again.
     */
    private boolean contentLoaded;

    public abstract View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void initData() {
    }

    public void setupViews() {
    }

    /** Loads the content when the fragment is first shown; by default through autoRefresh. */
    public void lazyLoad() {
        autoRefresh();
    }

    /** Starts the pull-to-refresh of a list screen, which then loads the first page. */
    public void autoRefresh() {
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
        // Both public fields point to the same host context from the moment the fragment is
        // attached.
        this.context = mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus.register throws for a class with no @Subscribe methods, so only fragments that
        // declare one register. The isRegistered check avoids a second registration of the same
        // object.
        if (hasSubscribeMethod() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A first load runs here if nothing has loaded yet. Otherwise a pending failure is retried
        // just below, before onVisible is called.
        loadIfShown();
        if (loadFailed) {
            // The flag is cleared before the retry, so a load that fails again can set it anew for
            // the next resume.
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
        // The check covers fragments that never registered, because unregistering those is not
        // needed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** True when the fragment's own classes declare an @Subscribe method. */
    private boolean hasSubscribeMethod() {
        // Walks from the concrete class up to, but not including, CommonBaseFragment, and
        // getDeclaredMethods also sees private methods. For MyFragment extends ListFragment
        // extends CommonBaseFragment, both MyFragment and ListFragment are checked.
        for (Class<?> c = getClass(); c != CommonBaseFragment.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A ViewPager adapter can set the hint before the view exists or before resume;
        // loadIfShown then does nothing, and onResume catches the load later.
        loadIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment (hidden becomes false) can trigger the first load here.
        loadIfShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentLoaded = false;
    }

    private void loadIfShown() {
        // All five conditions must hold together; a fragment that is resumed but hidden, or not
        // the user-visible page, waits.
        if (!contentLoaded && isResumed() && getUserVisibleHint() && !isHidden() && getView() != null) {
            contentLoaded = true;
            lazyLoad();
        }
    }
}
