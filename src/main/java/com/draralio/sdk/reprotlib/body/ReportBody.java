/*
 * Base type of report bodies; it has no fields itself, and its subclasses' fields become the JSON
 * of a player report.
 */
package com.draralio.sdk.reprotlib.body;

public class ReportBody {
}
