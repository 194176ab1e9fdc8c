/*
 * Declares an empty final class with no members.
 */
package jsoup.helper;

public final class Placeholder {
}
