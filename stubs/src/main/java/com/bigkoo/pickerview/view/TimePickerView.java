// Stand-in for Android-PickerView's time picker (the library is not served by Maven Central): the
// platform DatePicker and TimePicker (each shown when the type asks for its fields) under a bar with
// cancel, title and submit; submit reports the picked time to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        final Calendar calendar = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        rootView = new FrameLayout(options.context);
        contentContainer = new LinearLayout(options.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(options.context);
        Button cancel = new Button(options.context);
        cancel.setText(options.cancelText);
        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(options.context);
        submit.setText(options.submitText);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);
        contentContainer.addView(bar);
        final DatePicker datePicker = new DatePicker(options.context);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) datePicker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) datePicker.setMaxDate(options.endDate.getTimeInMillis());
        final TimePicker timePicker = new TimePicker(options.context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        if (options.type[0] || options.type[1] || options.type[2]) contentContainer.addView(datePicker);
        if (options.type[3] || options.type[4]) contentContainer.addView(timePicker);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimePickerView.this.options.cancelListener != null) {
                    TimePickerView.this.options.cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        timePicker.getHour(), timePicker.getMinute(), 0);
                if (TimePickerView.this.options.listener != null) {
                    TimePickerView.this.options.listener.onTimeSelect(calendar.getTime(), v);
                }
                dismiss();
            }
        });
        if (options.dialog) {
            dialog = new Dialog(options.context);
            dialog.setCancelable(options.cancelable);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            dialog.setContentView(rootView);
        }
    }

    /** The dialog holding the picker; null unless the builder asked for dialog mode. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's panel, whose layout params place it in the dialog. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** In dialog mode the dialog shows; otherwise the picker is laid over the builder's decor view. */
    public void show() {
        if (dialog != null) dialog.show();
        else if (options.decorView != null && rootView.getParent() == null) options.decorView.addView(rootView);
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
