/*
 * Keeps one static Logger, initially a DefaultLogger, which setLogger replaces without any null
 * check.
 */
package logger.facade;

public final class LoggerHolder {
    public static Logger logger = new DefaultLogger();

    public static Logger getLogger() {
        return logger;
    }

    public static void setLogger(Logger logger) {
        LoggerHolder.logger = logger;
    }
}
