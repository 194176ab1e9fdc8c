package com.library.libcommon.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;

import java.util.Random;

/**
 * The image captcha of the login screens: each createBitmap() draws a new random code of
 * CODE_LENGTH letters and digits over noise lines; getCode() gives the code last drawn, to be
 * compared exactly (letter case counts).
 */
public class CodeUtils {
    /**
     * 62 symbols in all, 10 digits and 26 letters in each case, drawn with equal chance.
     */
    public static final char[] CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    public static final int CODE_LENGTH = 4;
    public static final int WIDTH = 200, HEIGHT = 70, FONT_SIZE = 50, LINE_COUNT = 5;

    /**
     * Lazily made and shared, so getCode returns whichever code was drawn last by any caller.
     */
    private static CodeUtils instance;
    private final Random random = new Random();
    /**
     * Null until the first createBitmap.
     */
    private String code;

    public static CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        // The code is stored before drawing, so getCode matches the bitmap just returned.
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // The width is split into CODE_LENGTH + 1 slots: 200 / 5 = 40. Character i starts at 40i +
        // 10 + nextInt(20), which is 10 to 29 for i = 0 and 130 to 149 for i = 3, so the glyphs
        // never leave the image.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // nextInt(11) / 10 - 0.5 gives a skew from -0.5 to 0.5 in steps of 0.1.
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            canvas.drawText(String.valueOf(code.charAt(i)), step * i + random.nextInt(step / 2) + step / 4,
                    HEIGHT / 2f + FONT_SIZE / 3f + random.nextInt(9) - 4, paint);
        }
        paint.setStrokeWidth(2);
        // The lines are drawn after the text, so they cross over the characters.
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    /** Dark enough to read on the light background. */
    private int randomColor() {
        // Each channel is kept below 160, while the background is 238, so the text stays darker
        // than the background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }

    /**
     * Decodes the base64 image data (without the "data:...," prefix).
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not an image.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
