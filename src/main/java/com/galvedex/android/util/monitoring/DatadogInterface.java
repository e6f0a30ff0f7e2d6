/*
 * Adds web view page tracking to the telemetry contract: load start and load success take the view
 * name, URL and an attribute map, while received error takes only the name and URL.
 */
package com.galvedex.android.util.monitoring;

import java.util.Map;

public interface DatadogInterface extends TelemetryInterface {

    public void webViewLoadStarted(String webViewName, String url, Map<String, ? extends Object> attributes);

    public void webViewLoadSucessful(String webViewName, String url, Map<String, ? extends Object> attributes);

    public void webViewReceivedError(String webViewName, String url);
}
