package com.melmedor.jianbao.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.libcommon.base.CommonBaseActivity;
import com.library.libcommon.base.CommonBaseFragment;

/**
 * The jobs module's tab and page fragments: CommonBaseFragment's lazy loading, with the views set up
 * (initView) before the data and the listeners (initListener) after.
 */
public abstract class JbBaseFragment extends CommonBaseFragment {

    public void initView() {
    }

    public void initListener() {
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
