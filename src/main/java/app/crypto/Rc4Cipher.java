/*
 * Implements RC4. initState runs the key schedule over a 256-entry box, and process XORs data with
 * the keystream, keeping i and j in the state so later calls continue the same stream.
 * decryptWithBuiltinKey builds a fresh state each time, so equal inputs give equal outputs and
 * applying it twice restores the data.
 */
package app.crypto;

public class Rc4Cipher {
    public static class Rc4State {
        public int[] sBox = new int[256];
        public int i;
        public int j;
    }

    /**
     * Overwrites the array in place and returns that same array. Null data or state returns null.
     */
    public static byte[] process(byte[] data, Rc4State state) {
        if (data == null || state == null) {
            return null;
        }
        int i = state.i;
        int j = state.j;
        int n = 0;
        while (n < data.length) {
            i = (i + 1) % 256;
            int si = state.sBox[i];
            j = (j + si) % 256;
            state.sBox[i] = state.sBox[j];
            state.sBox[j] = si;
            // After the swap, sBox[i] holds the old sBox[j], so the index is the sum of the two
            // swapped entries modulo 256.
            data[n] = (byte) (state.sBox[(state.sBox[i] + si) % 256] ^ data[n]);
            n++;
        }
        state.i = i;
        state.j = j;
        return data;
    }

    /**
     * Key characters are used as UTF-16 code units, cycling through the key. An empty key makes
     * charAt throw, and that returns null.
     */
    public static Rc4State initState(String key) {
        if (key == null) {
            return null;
        }
        Rc4State state = new Rc4State();
        int i = 0;
        while (i < 256) {
            state.sBox[i] = i;
            i++;
        }
        state.i = 0;
        state.j = 0;
        int k = 0;
        int j = 0;
        for (i = 0; i < 256; ++i) {
            try {
                char c = key.charAt(j);
                int tmp = state.sBox[i];
                k = (k + tmp + c) % 256;
                state.sBox[i] = state.sBox[k];
                state.sBox[k] = tmp;
                j = (j + 1) % key.length();
            } catch (Exception e) {
                return null;
            }
        }
        return state;
    }

    public static byte[] decryptWithBuiltinKey(byte[] data) {
        if (data == null) {
            return null;
        }
        String key = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK";
        Rc4State state = initState(key);
        if (state == null) {
            return null;
        }
        return process(data, state);
    }
}
