// Stand-in for Android-PickerView's time listener (the library is not served by Maven Central).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** Called with the picked time when the submit button is pressed; v is that button. */
    void onTimeSelect(Date date, View v);
}
