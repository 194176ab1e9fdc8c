/*
 * Declares a final class that has no fields or methods.
 */
package com.velmevia.kuaizhuan.view;

public final class ViewConstants {
}
