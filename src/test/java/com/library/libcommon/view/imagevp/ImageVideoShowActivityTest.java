/*
 * Robolectric tests that start the image and video viewer with local PNG files written to the
 * cache folder. They check its page counter, its title bar and which image view a page uses. Image
 * loading finishes off the main thread, so the tests idle the main looper and sleep in bounded
 * loops until a page shows its image. png writes a black picture of the given size with javax
 * ImageIO, and pageShowing finds the fragment for a path once its bitmap is set.
 */
package com.library.libcommon.view.imagevp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.library.libcommon.view.imagevp.fragment.ImageFragment;
import com.library.libcommon.view.imagevp.model.ImageVpModel;
import com.library.libcommon.view.imagevp.model.ImageVpType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageVideoShowActivityTest {

    @Test
    public void pagesThroughTwoLocalImages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<ImageVpModel> images = new ArrayList<>();
        // The two sizes, 40 by 30 and 30 by 60, let the test tell from the bitmap which file a
        // page shows.
        images.add(new ImageVpModel(ImageVpType.LocalImage, png(context, "first.png", 40, 30)));
        images.add(new ImageVpModel(ImageVpType.LocalImage, png(context, "second.png", 30, 60)));
        Intent intent = new Intent(context, ImageVideoShowActivity.class)
                .putParcelableArrayListExtra("imageList", images)
                .putExtra("currentPosition", 0);

        // setup runs the activity through create, start, resume and visible.
        ImageVideoShowActivity activity = Robolectric.buildActivity(ImageVideoShowActivity.class, intent).setup().get();
        // With two images the title bar shows, and the counter is one-based: page 0 of 2 reads
        // 1/2.
        assertEquals(View.VISIBLE, activity.titleLayout.getVisibility());
        assertEquals("1/2", activity.pageNumberView.getText().toString());

        // Switching pages updates the counter at once, while the image itself may still be
        // loading.
        activity.viewPager.setCurrentItem(1);
        assertEquals("2/2", activity.pageNumberView.getText().toString());
        // Waits for the second file's page, found by path, to show a bitmap.
        ImageFragment second = pageShowing(activity, images.get(1).getPath());
        assertEquals(30, ((BitmapDrawable) second.photoView.getDrawable()).getBitmap().getWidth());
        assertEquals(60, ((BitmapDrawable) second.photoView.getDrawable()).getBitmap().getHeight());
        // Once the bitmap is set, the loading bar is hidden.
        assertEquals(View.GONE, second.loadingBar.getVisibility());
    }

    @Test
    public void showsAnImageTallerThanTheScreenInTheLongImageView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<ImageVpModel> images = new ArrayList<>();
        images.add(new ImageVpModel(ImageVpType.LocalImage, png(context, "long.png", 20, 1000)));
        // There is no currentPosition extra here, so the viewer starts from its default.
        Intent intent = new Intent(context, ImageVideoShowActivity.class).putParcelableArrayListExtra("imageList", images);

        ImageVideoShowActivity activity = Robolectric.buildActivity(ImageVideoShowActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.titleLayout.getVisibility());
        ImageFragment page = null;
        // Up to 250 rounds of about 20 ms each, roughly five seconds, until the only page switches
        // to the long image view.
        for (int i = 0; i < 250 && (page == null || page.longImageView.getVisibility() != View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // A single image gives a single fragment, so index 0 is its page.
            page = (ImageFragment) activity.getSupportFragmentManager().getFragments().get(0);
        }
        assertEquals(View.VISIBLE, page.longImageView.getVisibility());
        // A picture 20 wide and 1000 tall goes to the long image view, and the photo view is
        // hidden.
        assertEquals(View.GONE, page.photoView.getVisibility());
    }

    private static String png(Context context, String name, int width, int height) throws Exception {
        File file = new File(context.getCacheDir(), name);
        // TYPE_INT_RGB starts all black; only the size matters to these tests.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    /** Waits (bounded) until the page for the path shows its image, and returns that page. */
    private static ImageFragment pageShowing(ImageVideoShowActivity activity, String path) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A page matches when its model path is the one asked for and its photo view
                // already holds a bitmap drawable.
                if (f instanceof ImageFragment && path.equals(((ImageFragment) f).model.getPath())
                        && ((ImageFragment) f).photoView.getDrawable() instanceof BitmapDrawable) {
                    return (ImageFragment) f;
                }
            }
            Thread.sleep(20);
        }
        // assertNotNull of null always fails and reports which path never showed; the return below
        // only satisfies the return type.
        assertNotNull("page for " + path + " showed no image", null);
        return null;
    }
}
