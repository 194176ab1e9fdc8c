// Stand-in for Android-PickerView's time picker (the library is not served by Maven Central): the
// platform DatePicker and TimePicker (each shown when the type asks for its fields) under a bar with
// cancel, title and submit; submit reports the picked time to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        super(options.context, options.cancelText, options.titleText, options.submitText, options.decorView,
                options.cancelListener);
        this.options = options;
        final Calendar calendar = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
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
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seconds are always zero here, and the type's seconds flag is never read; the
                // library takes seconds from its own wheel.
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
}
