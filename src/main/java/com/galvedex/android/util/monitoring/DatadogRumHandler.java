/*
 * Adds web-view page-load reporting to RumTelemetryHandler: start and success take a key, URL and
 * attributes, while errors take two strings.
 */
package com.galvedex.android.util.monitoring;

import java.util.Map;

public interface DatadogRumHandler extends RumTelemetryHandler {
    void webViewLoadStarted(String keyInProgress, String pageUrl, Map<String, ?> attributes);
    void webViewLoadSucessful(String keyInProgress, String pageUrl, Map<String, ?> attributes);
    void webViewReceivedError(String attribute, String error);
}
