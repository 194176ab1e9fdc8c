package com.velmevia.kuaizhuan.base;

import com.library.libcommon.base.CommonBaseFragment;

/**
 * Adds nothing to CommonBaseFragment, so subclasses share one app-level base type.
 */
public abstract class BaseLazyFragment extends CommonBaseFragment {
}
