// Stand-in for Android-PickerView's options listener (the library is not served by Maven Central).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Called with the picked row indexes when the submit button is pressed; v is that button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
