/*
 * Tracks one lazyVisible flag that combines hidden state, the user-visible hint, resume and pause,
 * and the parent's visibility. It fires onFirstVisible, onFragmentResume and onInvisible only when
 * that flag actually changes. Lifecycle callbacks and setUserVisibleHint all funnel into
 * setLazyVisible, which also pushes the new state to child BaseLazyFragments that are not hidden
 * and have the hint. isViewCreated holds back hint changes until onActivityCreated, and
 * onDestroyView resets isFirstVisible so a recreated view fires onFirstVisible again.
 */
package com.library.libcommon.view.imagevp.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

public abstract class BaseLazyFragment extends Fragment {

    public View rootView = null;
    public boolean isFirstVisible = true;
    public boolean isViewCreated = false;
    public boolean lazyVisible = false;

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public void onFirstVisible() {
    }

    public void onInvisible() {
    }

    public void onFragmentResume() {
    }

    public final boolean isParentInvisible() {
        // The cast assumes any parent fragment is also a BaseLazyFragment; a parent of another
        // type throws ClassCastException here.
        BaseLazyFragment parentFragment = (BaseLazyFragment) getParentFragment();
        return null != parentFragment && !parentFragment.isLazyVisible();
    }

    public final boolean isLazyVisible() {
        return lazyVisible;
    }

    public final void setLazyVisible(boolean visible) {
        // A child cannot become visible while its parent is lazily invisible, but hiding is not
        // blocked, so a parent going invisible still reaches its children.
        if (visible && isParentInvisible()) return;
        if (lazyVisible == visible) return;
        lazyVisible = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstVisible();
            }
            onFragmentResume();
            // On show, the fragment's own callbacks run before its children are made visible; on
            // hide, the children are hidden first and onInvisible runs last.
            dispatchVisibility(true);
        } else {
            dispatchVisibility(false);
            onInvisible();
        }
    }

    public final void dispatchVisibility(boolean visible) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (null != fragments) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseLazyFragment
                        && !fragment.isHidden()
                        && fragment.getUserVisibleHint()) {
                    ((BaseLazyFragment) fragment).setLazyVisible(visible);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        if (!isHidden() && getUserVisibleHint()) {
            setLazyVisible(true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstVisible = true;
        isViewCreated = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            setLazyVisible(false);
        } else {
            setLazyVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lazyVisible && getUserVisibleHint()) {
            setLazyVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before the first show, because onActivityCreated handles initial visibility;
        // after that, a resume shows the fragment again if it is not hidden and has the hint.
        if (!isFirstVisible) {
            if (!isHidden() && !lazyVisible && getUserVisibleHint()) {
                setLazyVisible(true);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onActivityCreated the hint is only stored; onActivityCreated later reads it
        // through getUserVisibleHint.
        if (isViewCreated) {
            if (isVisibleToUser && !lazyVisible) {
                setLazyVisible(true);
            } else if (!isVisibleToUser && lazyVisible) {
                setLazyVisible(false);
            }
        }
    }
}
