/*
 * Maps CommonBaseFragment's two hooks onto simpler ones that subclasses override as needed.
 * createContentView hands the work to createView and keeps the result. setupViews then runs
 * initView, initListener and initEvent, always in that order. Every default does nothing, and
 * createView's default returns null, so any subclass that shows content must override it.
 */
package com.melmedor.jianbao.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.libcommon.base.CommonBaseActivity;
import com.library.libcommon.base.CommonBaseFragment;

/**
 * The jobs module's tab and page fragments: CommonBaseFragment's lazy loading, reload, visibility
 * callbacks and event bus; initView sets up the view createView made (kept as rootView), then
 * initListener and initEvent run.
 */
public abstract class JbBaseFragment extends CommonBaseFragment {

    /**
     * Null until createContentView runs, and it stays null if createView returns null.
     */
    public View rootView;

    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With this default there is no content view at all.
        return null;
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initEvent() {
    }

    /** Hides the soft keyboard of the host activity. */
    public void hideInput() {
        // Does nothing when the fragment has no host activity or the host is not a
        // CommonBaseActivity.
        if (getActivity() instanceof CommonBaseActivity) {
            ((CommonBaseActivity<?>) getActivity()).hideKeyboard();
        }
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void setupViews() {
        initView();
        // Listeners are attached after initView, so the views that initView prepares already exist
        // by then.
        initListener();
        initEvent();
    }
}
