/*
 * Declares a final class with no fields, methods or constants.
 */
package app.constants;

public final class AppConstants {
}
