package com.melmedor.jianbao.base;

import com.library.libcommon.base.CommonBaseFragment;

/** The jobs module's tab and page fragments: CommonBaseFragment's lazy loading. */
public abstract class JbBaseFragment extends CommonBaseFragment {
}
