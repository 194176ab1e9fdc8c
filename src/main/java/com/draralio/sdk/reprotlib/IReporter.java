/*
 * A report target: its address, a name for logs, and parameters sent with every report.
 */
package com.draralio.sdk.reprotlib;

import java.util.Map;

public interface IReporter {
    Map<String, String> getBaseParams();

    String getName();

    String getUrl();
}
