package jsoup.helper;

import org.jsoup.Connection;

import jsoupcore.DataHandler;

/**
 * Conversions between Connection.cxvylx_2 and DataHandler; not supported.
 */
public final class KeyValHelper {
  
  /**
   * Both conversions always throw UnsupportedOperationException, for any argument, including null.
   */
  public static Connection.cxvylx_2 toKeyVal(Connection.cxvylx_2 keyVal, DataHandler handler) {
    throw new UnsupportedOperationException();
  }
  
  public static DataHandler fromKeyVal(Connection.cxvylx_2 keyVal) {
    throw new UnsupportedOperationException();
  }
}
