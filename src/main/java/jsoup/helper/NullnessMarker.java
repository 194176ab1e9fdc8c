package jsoup.helper;

import org.jspecify.annotations.NullMarked;

/**
 * Carries the JSpecify {@link NullMarked} marker.
 */
@NullMarked
public interface NullnessMarker {
}
