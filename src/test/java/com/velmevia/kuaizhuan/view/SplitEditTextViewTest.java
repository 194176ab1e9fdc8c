/*
 * Tests SplitEditTextView, an edit field drawn as separate boxes. Typing reports the whole input
 * to the listener once every box is filled. Laid out inside a parent, the view paints something.
 * The views are built with the app theme and driven by hand, since no activity window measures or
 * draws them.
 */
package com.velmevia.kuaizhuan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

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
        // Wrapped in the app theme, so theme attributes the view reads when it is built can
        // resolve.
        SplitEditTextView input = new SplitEditTextView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> finished = new ArrayList<>();
        // finished::add records every call, so the test can check both how often the listener runs
        // and what it receives.
        input.setOnInputListener(finished::add);

        input.getText().append("123");
        // Idles the main looper in case the view reports through a posted task.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, finished.size());

        input.getText().append("45");
        shadowOf(Looper.getMainLooper()).idle();
        // One call with 1234: the fourth character completes the input, and the fifth brings
        // neither a second call nor a change to the first answer.
        assertEquals(List.of("1234"), finished);
    }

    @Test
    public void drawsItsBoxesInsideTheScreenThatHoldsIt() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout screen = new FrameLayout(context);
        SplitEditTextView input = new SplitEditTextView(context);
        screen.addView(input, new FrameLayout.LayoutParams(320, 48));
        // Measured and laid out by hand at 320 by 48, since there is no window to do it.
        screen.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 320, 48);
        input.getText().append("1");
        // Called directly, since no view tree runs pre-draw callbacks here.
        input.onPreDraw();

        Bitmap picture = Bitmap.createBitmap(320, 48, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // A new ARGB_8888 bitmap starts fully transparent, with every pixel 0, so any nonzero
        // pixel was painted by the view.
        int drawn = 0;
        for (int x = 0; x < 320; x++) {
            for (int y = 0; y < 48; y++) {
                if (picture.getPixel(x, y) != 0) drawn++;
            }
        }
        assertTrue(drawn > 0);
    }
}
