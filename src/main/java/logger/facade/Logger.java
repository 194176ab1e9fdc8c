/*
 * Declares logging calls that take a tag and a message, some also a Throwable, each returning an
 * int; LoggerHolder holds the implementation in use.
 */
package logger.facade;

public interface Logger {

    int d(String tag, String msg);

    int debugWithThrowable(String tag, String msg, Throwable tr);

    int v(String tag, String msg);

    int verboseWithThrowable(String tag, String msg, Throwable tr);

    int i(String tag, String msg);

    int w(String tag, String msg);

    int w(String tag, String msg, Throwable tr);

    int e(String tag, String msg);

    int e(String tag, String msg, Throwable tr);

    int wtf(String tag, String msg, Throwable tr);
}
