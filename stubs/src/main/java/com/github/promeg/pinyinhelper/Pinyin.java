// Stand-in for TinyPinyin (the library is not served by Maven Central): keeps the configuration it is
// given; with no character table here, a Chinese character is not turned into pinyin.
package com.github.promeg.pinyinhelper;

import java.util.ArrayList;
import java.util.List;

public final class Pinyin {
    private static Config config;

    private Pinyin() {
    }

    public static void init(Config newConfig) {
        config = newConfig;
    }

    public static Config newConfig() {
        return new Config();
    }

    /**
     * Here any Han-script character counts, while TinyPinyin counts only the characters its pinyin
     * table covers, plus 〇.
     */
    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /** The character itself: no pinyin table is at hand. */
    public static String toPinyin(char c) {
        return String.valueOf(c);
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }

        public List<PinyinDict> getPinyinDicts() {
            return dicts;
        }
    }
}
