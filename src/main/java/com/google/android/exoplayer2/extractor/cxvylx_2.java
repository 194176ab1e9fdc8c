package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class cxvylx_2 {

    static {
        ExtractorsFactory factory = ExtractorsFactory.EMPTY;
    }

    /** Returns an {@link Extractor} array containing all of the extractors of the factory. */
    public static Extractor[] lhkw(ExtractorsFactory factory, Uri uri, Map<String, List<String>> responseHeaders) {
        // The uri and headers are ignored, and only the no-argument overload decides.
        return factory.createExtractors();
    }

    public static Extractor[] xnenqu() {
        // A new empty array on each call.
        return new Extractor[0];
    }

}
