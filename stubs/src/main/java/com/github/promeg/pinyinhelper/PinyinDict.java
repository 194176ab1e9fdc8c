// Stand-in for TinyPinyin's dictionary type (the library is not served by Maven Central).
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    String[] toPinyin(String word);
}
