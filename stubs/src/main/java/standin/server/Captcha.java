// Stand-in of the backend server for running here: draws the image captcha as a PNG. Digits are
// drawn as seven-segment shapes so that no font is needed.
package standin.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

class Captcha {

    /** Segments a, b, c, d, e, f, g as bits 0 to 6, for the digits 0 to 9. */
    private static final int[] SEGMENTS = {63, 6, 91, 79, 102, 109, 125, 7, 127, 111};

    static byte[] png(String digits) {
        Random random = new Random();
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.LIGHT_GRAY);
        for (int i = 0; i < 6; i++) {
            g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40));
        }
        for (int i = 0; i < digits.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            drawDigit(g, digits.charAt(i) - '0', 12 + i * 22, 8 + random.nextInt(5));
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void drawDigit(Graphics2D g, int digit, int x, int y) {
        int w = 14, h = 24, t = 3, s = SEGMENTS[digit];
        if ((s & 1) != 0) g.fillRect(x, y, w, t);                       // a: top
        if ((s & 2) != 0) g.fillRect(x + w - t, y, t, h / 2);           // b: upper right
        if ((s & 4) != 0) g.fillRect(x + w - t, y + h / 2, t, h / 2);   // c: lower right
        if ((s & 8) != 0) g.fillRect(x, y + h - t, w, t);               // d: bottom
        if ((s & 16) != 0) g.fillRect(x, y + h / 2, t, h / 2);          // e: lower left
        if ((s & 32) != 0) g.fillRect(x, y, t, h / 2);                  // f: upper left
        if ((s & 64) != 0) g.fillRect(x, y + h / 2 - 1, w, t);          // g: middle
    }
}
