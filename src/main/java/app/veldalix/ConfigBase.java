/*
 * Holds one shared constant, DEFAULT_FLAG, fixed at zero.
 */
package app.veldalix;

public class ConfigBase {
    public static final int DEFAULT_FLAG = 0;
}
