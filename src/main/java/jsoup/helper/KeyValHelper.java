/*
 * Declares two conversions between Connection.KeyVal and HttpConnection.KeyVal; both throw
 * UnsupportedOperationException for every argument, null included.
 */
package jsoup.helper;

import org.jsoup.Connection;

import org.jsoup.helper.HttpConnection;

/**
 * Conversions between Connection.KeyVal and HttpConnection.KeyVal; not supported.
 */
public final class KeyValHelper {
  
  public static Connection.KeyVal toKeyVal(Connection.KeyVal keyVal, HttpConnection.KeyVal handler) {
    throw new UnsupportedOperationException();
  }
  
  public static HttpConnection.KeyVal fromKeyVal(Connection.KeyVal keyVal) {
    throw new UnsupportedOperationException();
  }
}
