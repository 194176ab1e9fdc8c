// Stand-in for TinyPinyin's Chinese city-name dictionary (the library is not served by Maven
// Central): holds no words.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Collections;
import java.util.Set;

public class CnCityDict implements PinyinDict {
    private static CnCityDict instance;

    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    @Override
    public Set<String> words() {
        return Collections.emptySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return null;
    }
}
