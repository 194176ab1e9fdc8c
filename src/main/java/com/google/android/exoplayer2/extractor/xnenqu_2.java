/*
 * Supplies an extractor factory that returns an empty extractor array from both creation methods;
 * the URI overload routes back through the no-argument one.
 */
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** {@link ExtractorsFactory} that creates no extractors. */
public final class xnenqu_2 implements ExtractorsFactory {


    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return cxvylx_2.lhkw(this, uri, responseHeaders);
    }

    @Override
    public final Extractor[] createExtractors() {
        return cxvylx_2.xnenqu();
    }

}
