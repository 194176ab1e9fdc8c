package com.velmevia.kuaizhuan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.libcommon.base.CommonBaseFragment;

/**
 * The app's tab and page fragments: CommonBaseFragment's lazy loading, reload, visibility
 * callbacks and event bus, plus the content view kept and listeners set up after the views.
 */
public abstract class BaseLazyFragment extends CommonBaseFragment {

    /** The view createContentView made. */
    public View contentView;

    public void initListener() {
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
}
