package app.imageload;

/**
 * Receives the measured image load time in milliseconds.
 */
public interface LoadTimeCallback {

  /**
   * The time is a difference of wall-clock readings, so a clock change can skew it.
   */
  void onLoadTime(long time);
}
