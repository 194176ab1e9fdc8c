/*
 * Merges the refresh and load-more callbacks so one object can handle both.
 */
package velleto;

public interface RefreshListener extends OnRefreshListener, OnLoadMoreListener {
}
