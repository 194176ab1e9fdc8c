/*
 * One shared instance holds a synchronized set of names that callers add to and remove from
 * directly; isDownloading is a membership check on that set.
 */
package app.videocache;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Knows which cache entries (by directory name) are being downloaded, so a sweep keeps them.
 */
public class VideoCacheManager {

    public static final VideoCacheManager instance = new VideoCacheManager();

    /**
     * Single calls on the set are synchronized, but iterating over it needs a synchronized block
     * on the set, as Collections.synchronizedSet requires.
     */
    public final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());

    public static VideoCacheManager getInstance() {
        return instance;
    }

    public boolean isDownloading(String name) {
        return downloading.contains(name);
    }
}
