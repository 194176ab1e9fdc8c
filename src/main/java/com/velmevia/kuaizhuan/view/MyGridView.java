/*
 * GridView that measures with AT_MOST and Integer.MAX_VALUE >> 2, the largest size that fits the
 * spec's 30 size bits. This ignores the height limit the parent passes, so the grid grows to the
 * height of all its rows instead of scrolling.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //用来重写父类的onMeasure的方法，通过父类生成两个参数，一个叫widthMeasureSpec，一个叫heightMeasureSpec。
    //这两个参数其实是一个32位的int值，其中前两位的值表示了测量的模式，后30位就是测量出来的宽高（单位是px）。
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //通过MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST)获取宽和高
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
                MeasureSpec.AT_MOST));
    }
}
