package com.melmedor.jianbao.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.libcommon.base.CommonBaseFragment;

/**
 * The jobs module's tab and page fragments: CommonBaseFragment's lazy loading. As in the main app's
 * BaseLazyFragment, context is the host activity, initView sets up the view createView made
 * (kept as rootView), and onVisible/onInvisible follow resume and pause.
 */
public abstract class JbBaseFragment extends CommonBaseFragment {

    public Context context;
    public View rootView;

    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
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
