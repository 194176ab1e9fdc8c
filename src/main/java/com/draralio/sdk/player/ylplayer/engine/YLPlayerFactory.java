/*
 * Creates engines and keeps some of them in a static map by tag, so different screens can find the
 * same engine. An engine removes itself from the map on release.
 */
package com.draralio.sdk.player.ylplayer.engine;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Makes player engines and keeps the ones shared under a tag. */
public class YLPlayerFactory {
    private static final Map<String, IYLPlayerEngine> SINGLE_ENGINES = new HashMap<>();

    public static IYLPlayerEngine createEngine(Context context) {
        return new YLPlayerEngine(context);
    }

    /**
     * A second engine kept under the same tag replaces the first in the map; the first is not
     * released here.
     */
    public static IYLPlayerEngine makeSingleEngine(IYLPlayerEngine engine, String tag) {
        SINGLE_ENGINES.put(tag, engine);
        return engine;
    }

    /** Null when no engine is kept under the tag. */
    public static IYLPlayerEngine findSingleEngineByTag(String tag) {
        return SINGLE_ENGINES.get(tag);
    }

    /**
     * Removes one entry that holds this engine, whatever its tag.
     */
    static void removeSingleEngine(IYLPlayerEngine engine) {
        SINGLE_ENGINES.values().remove(engine);
    }
}
