/*
 * One process-wide map guarded by the instance's lock. put replaces any earlier value under the
 * same key, and HashMap accepts null keys and values.
 */
package com.draralio.sdk.common.util;

import java.util.HashMap;
import java.util.Map;

/** Objects kept in memory under a key for the SDK's pages. */
public class MemoryCache {
    private static final MemoryCache INSTANCE = new MemoryCache();
    private final Map<String, Object> cache = new HashMap<>();

    public static MemoryCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        cache.put(key, value);
    }
}
