/*
 * A Dialog that cannot be cancelled and instead finishes its host Activity when Back is pressed.
 * Each of the three constructors installs such a key listener, marks the dialog non-cancelable,
 * and looks up view_panel_loading in the Activity. show and dismiss then act only when that view
 * is absent from the Activity's layout.
 */
package com.velmevia.kuaizhuan.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.velmevia.kuaizhuan.R;

public class BackDiaLog extends Dialog{

    /**
     * Found in the Activity, not in the dialog; while non-null it blocks both show and dismiss.
     */
    private View loading = null;

    public BackDiaLog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        //记住记得引用父对象方法
        super(context, cancelable, cancelListener);

        //重写后退键的键盘监听
        DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // A repeat count of 0 handles only the first event of a held key, and returning
                // true consumes it. If the context is not an Activity, the cast throws, the error
                // is printed, and false passes the key on; setCancelable(false) keeps that from
                // closing the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { //点击后退键
                    try {
                            Activity a = (Activity) context;
                            a.finish(); //销毁触发dialog创建的Activity对象
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }

                return false;
            }
        };

        initLoadingView(context);

        this.setOnKeyListener(keyListener);// 设置后退键的监听
        this.setCancelable(false);//不响应后退键

    }

    public BackDiaLog(@NonNull Context context) {  //构造函数
        //记住记得引用父对象方法
        super(context);

        //重写后退键的键盘监听
        DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { //点击后退键
                    try {
                        Activity a = (Activity) context;
                        a.finish(); //销毁触发dialog创建的Activity对象
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return false;
            }
        };

        initLoadingView(context);

        this.setOnKeyListener(keyListener);// 设置后退键的监听
        this.setCancelable(false);//不响应后退键

    }

    public BackDiaLog(@NonNull Context context, @StyleRes int themeResId) {
        //记住记得引用父对象方法
        super(context, themeResId);

        //重写后退键的键盘监听
        DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { //点击后退键
                    try {
                        Activity a = (Activity) context;
                        // This goes through the overridden dismiss, which does nothing while the
                        // loading view exists.
                        BackDiaLog.this.dismiss();
                        a.finish(); //销毁触发dialog创建的Activity对象
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return false;
            }
        };

        initLoadingView(context);

        this.setOnKeyListener(keyListener);// 设置后退键的监听
        this.setCancelable(false);//不响应后退键

    }

    private void initLoadingView(Context context) {
        // The cast is unchecked, so every constructor needs an Activity context. findViewById
        // gives null when the Activity's layout lacks this view.
        loading = ((Activity) context).findViewById(R.id.view_panel_loading);
    }

    @Override
    public void dismiss() {
        // Dismissal is skipped while the loading view exists, so the dialog then stays up until
        // its Activity finishes.
        if(loading == null){
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if(loading == null){
            super.show();
        }
    }
}
