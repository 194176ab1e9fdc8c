package com.velmevia.kuaizhuan.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.splitedit.SplitEditTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplitEditTextViewTest {

    @Test
    public void tellsTheWholeInputOnceEveryBoxIsFilled() {
        SplitEditTextView input = new SplitEditTextView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> finished = new ArrayList<>();
        input.setOnInputListener(finished::add);

        input.getText().append("123");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, finished.size());

        input.getText().append("45");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1234"), finished);
    }
}
