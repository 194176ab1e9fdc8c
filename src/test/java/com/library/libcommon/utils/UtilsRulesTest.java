/*
 * Robolectric tests of the shared helpers: MD5 and its 16-character middle, AES round trips with
 * such keys, the cellphone pattern, and BigDecimal sums written out at a fixed scale.
 */
package com.library.libcommon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.library.libcommon.utils.aes.AES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the sign-in, signing and money screens rest on: the 16-character MD5 keys, AES with
 * such keys, the phone-number check and the decimal sums.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void md516IsTheMiddleOfTheMd5() {
        // The well-known MD5 of abc, as 32 lowercase hex characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Utils.md5("abc"));
        // MD516 keeps characters 8 to 23 of that digest, dropping 90015098 before and 28e17f72
        // after.
        assertEquals("3cd24fb0d6963f7d", Utils.MD516("abc"));
        // The AES class has its own MD516, which must give the same key text.
        assertEquals(Utils.MD516("2021"), AES.MD516("2021"));
    }

    @Test
    public void aesRoundTripsWithTheCallersKeysAndRefusesAnotherKey() {
        String packageKey = Utils.MD516("com.velmevia.kuaizhuan");
        // Computed once, so both calls below use the same key even if the hour turns between them.
        String hourKey = Utils.MD516(Utils.getCurrentHour());
        String text = "{\"uid\":12,\"time\":" + Utils.getCurrentSecond() + ",\"name\":\"快赚\"}";

        String sealed = AES.Encrypt(text, packageKey);
        assertNotEquals(text, sealed);
        assertFalse(sealed.contains("\n"));
        assertEquals(text, AES.Decrypt(sealed, packageKey));
        assertEquals(text, AES.Decrypt(AES.Encrypt(text, hourKey), hourKey));
        // A wrong key gives null instead of an exception, and so does input that is not Base64.
        assertNull(AES.Decrypt(sealed, Utils.MD516("another")));
        assertNull(AES.Decrypt("not base64 at all!", packageKey));
    }

    @Test
    public void cellphoneIsElevenDigitsStartingThirteenToNineteen() {
        // Eleven digits, starting with 1 and then a digit from 3 to 9: 138 and 199 numbers pass, a
        // 128 number fails.
        assertTrue(Utils.isCellphone("13800138000"));
        assertTrue(Utils.isCellphone("19912345678"));
        assertFalse(Utils.isCellphone("12800138000"));
        // Ten or twelve digits fail, as does a +86 prefix; empty and null give false instead of
        // throwing.
        assertFalse(Utils.isCellphone("1380013800"));
        assertFalse(Utils.isCellphone("138001380001"));
        assertFalse(Utils.isCellphone("+8613800138000"));
        assertFalse(Utils.isCellphone(""));
        assertFalse(Utils.isCellphone(null));
    }

    @Test
    public void moneySumsAreExactDecimals() {
        // Results keep the requested scale as text: 3 times 1.5 gives 4.50, not 4.5.
        assertEquals("4.50", MathUtils.getBigDecimalMultiply("3", "1.5", 2));
        assertEquals("0.30", MathUtils.getBigDecimalSubtract("0.5", "0.2", 2));
        // Rounding drops the extra digits: 12.349 at scale 2 becomes 12.34, not 12.35.
        assertEquals("12.34", MathUtils.getBigDecimalRundNumberDown("12.349", 2));
        // Exponent input comes back as plain digits: 1.7E9 at scale 0 is 1700000000.
        assertEquals("1700000000", MathUtils.getBigDecimalRundNumberDown("1.7E9", 0));
        assertTrue(MathUtils.getBigDecimalCompareTo("10.01", "10", 2) > 0);
        // The comparison happens at the given scale, so 10.00 and 10 are equal and 10.01 is
        // greater.
        assertEquals(0, MathUtils.getBigDecimalCompareTo("10.00", "10", 2));
    }
}
