package com.velmevia.kuaizhuan.activity;

import androidx.viewbinding.ViewBinding;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;

/**
 * The launcher: shows the splash screen while the app starts.
 */
public class SplashActivity extends BaseActivity<ViewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initListener() {
    }
}
