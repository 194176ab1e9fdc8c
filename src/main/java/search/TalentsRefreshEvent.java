package search;

/**
 * Posted by the registration screen when its filters are searched or reset; the registration lists
 * reload with the new filters.
 */
public class TalentsRefreshEvent {
}
