/*
 * Base for the app's activities bound through a ViewBinding type T; it adds the same system-bar
 * styling on top of the inherited setup.
 */
package com.velmevia.kuaizhuan.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.base.CommonBaseActivity;
import com.velmevia.kuaizhuan.R;

public abstract class BaseActivity<T extends ViewBinding> extends CommonBaseActivity<T> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and sets light status-bar icons on the accent colour, a white
        // navigation bar, and content kept clear of the bars.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.colorAccent)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }
}
