package com.melmedor.jianbao.base;

import com.library.libcommon.base.CommonBaseFragment;

/** The jobs module's tab and page fragments: CommonBaseFragment's lazy loading. */
public abstract class JbBaseFragment extends CommonBaseFragment {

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
