/*
 * Robolectric tests that check the captcha singleton, with native graphics so bitmaps are really
 * drawn. Each created bitmap must have the declared size and a fresh four-character code, and the
 * drawn code must cover enough of the image.
 */
package com.library.libcommon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

/**
 * The login captcha: each image carries a fresh code, and getCode gives the code of the image
 * last made.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeUtilsTest {

    @Test
    public void eachImageHasItsOwnCodeOfLettersAndDigits() {
        // One shared instance: getCode must be read right after createBitmap, before another
        // bitmap replaces the code.
        CodeUtils codeUtils = CodeUtils.getInstance();
        Set<String> codes = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            Bitmap bitmap = codeUtils.createBitmap();
            String code = codeUtils.getCode();
            // The code is passed as the failure message, so a bad code shows itself.
            assertTrue(code, code.matches("[0-9a-zA-Z]{4}"));
            assertEquals(CodeUtils.WIDTH, bitmap.getWidth());
            assertEquals(CodeUtils.HEIGHT, bitmap.getHeight());
            codes.add(code);
        }
        // Twenty draws must give more than fifteen distinct codes, so a few random repeats are
        // allowed.
        assertTrue(codes.size() > 15);
    }

    @Test
    public void theCodeIsDrawnOnTheImage() {
        Bitmap bitmap = CodeUtils.getInstance().createBitmap();
        // Pixel (0,0) is taken as the background colour, and any other colour counts as ink.
        int background = bitmap.getPixel(0, 0), inked = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != background) {
                    inked++;
                }
            }
        }
        // More than 200 differing pixels shows that something was drawn, whatever its exact shape.
        assertTrue("inked pixels: " + inked, inked > 200);
    }
}
