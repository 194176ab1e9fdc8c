/*
 * Sets up every screen of the module right after the base class's onCreate. The system bars are
 * configured through ImmersionBar first, then a default click action is attached to the title
 * bar's left image.
 */
package com.melmedor.jianbao.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.base.CommonBaseActivity;
import com.melmedor.jianbao.R;

/** The jobs module's screens: CommonBaseActivity with the module's status and navigation bars. */
public abstract class JbBaseActivity extends CommonBaseActivity<ViewBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The back view is looked up only after this call returns. A view that is not in place by
        // then is not found, and nothing gets wired.
        super.onCreate(savedInstanceState);
        // Dark status-bar text stays readable on the white bar. fitsSystemWindows keeps content
        // clear of the bars, and keyboardEnable lets the layout adjust when the soft keyboard
        // opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        // The title bar's back arrow does what the back key does, where the screen gives it no listener of its own.
        View back = findViewById(R.id.toolbar_image_left);
        // Because of the hasOnClickListeners check, a listener set during super.onCreate is kept.
        // A listener a subclass sets later replaces this default.
        if (back != null && !back.hasOnClickListeners()) back.setOnClickListener(v -> onBackPressed());
    }
}
