/*
 * Abstract base activity for task screens, adding a helper that turns an hour-count string into a
 * display label.
 */
package com.velmevia.kuaizhuan.activity;

import com.velmevia.kuaizhuan.base.BaseActivity;

/**
 * 任务子类基类
 */
public abstract class TaskBaseActivity extends BaseActivity {

    /**
     * 格式化任务时间
     * @return 用于展示的任务时长，如 1小时、一天
     */
    public String formatDuration(String duration){
        // Known hour values map to fixed labels. Any other value just gets 小时 appended, so "3"
        // gives "3小时".
        return  "1".equals(duration) ? "1小时" :"6".equals(duration) ? "6小时" :"12".equals(duration) ? "12小时" :"24".equals(duration) ? "一天" :"48".equals(duration) ? "两天" :"72".equals(duration) ? "三天" :"96".equals(duration) ? "四天" :"120".equals(duration) ? "五天" : duration + "小时";
    }

}
