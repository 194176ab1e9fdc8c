package com.library.libcommon.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base fragment: the subclass makes its view in createContentView, sets it up in initData and
 * setupViews once the view exists, and loads its content in lazyLoad the first time it is shown
 * (resumed, visible to the user and not hidden) after its view was made.
 */
public abstract class CommonBaseFragment extends Fragment {

    public Context mContext;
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

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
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
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentLoaded = false;
    }

    private void loadIfShown() {
        if (!contentLoaded && isResumed() && getUserVisibleHint() && !isHidden() && getView() != null) {
            contentLoaded = true;
            lazyLoad();
        }
    }
}
