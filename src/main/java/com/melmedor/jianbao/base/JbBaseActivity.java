package com.melmedor.jianbao.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.base.CommonBaseActivity;
import com.melmedor.jianbao.R;

/** The jobs module's screens: CommonBaseActivity with the module's status and navigation bars. */
public abstract class JbBaseActivity extends CommonBaseActivity<ViewBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }
}
