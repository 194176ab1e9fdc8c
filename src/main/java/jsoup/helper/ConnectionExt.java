package jsoup.helper;

import java.net.URL;

import org.jsoup.Connection;

import org.jsoup.helper.HttpConnection;

/**
 * Methods for Connection.
 */
public final class ConnectionExt {
  
  /**
   * Set the request URL on a new request of the connection.
   * @param url the URL object
   * @return the resulting Connection
   */
  public static Connection withUrl(Connection connection, URL url) {
    // newRequest() runs before url(url), and the result of that chain is returned rather than the
    // connection passed in.
    return connection.newRequest().url(url);
  }
  
  /**
   * Not supported.
   */
  public static Connection withHandler(Connection connection,
                                       HttpConnection.KeyVal handler) {
    // Always throws; the handler is never read.
    throw new UnsupportedOperationException();
  }
  
  /**
   * Apply the given value on a new request of the connection.
   * @return the resulting Connection
   */
  public static Connection withUserAgent(Connection connection, String userAgent) {
    return connection.newRequest().userAgent(userAgent);
  }
}
