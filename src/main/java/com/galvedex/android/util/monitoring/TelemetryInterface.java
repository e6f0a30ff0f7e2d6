/*
 * Declares a telemetry contract for events with attribute maps, transactions named by a string
 * that are started and then either stopped with attributes or cancelled with a reason,
 * breadcrumbs, global key-value attributes and exceptions. It also hands out OkHttp interceptors
 * and an event listener factory for attaching to an HTTP client.
 */
package com.galvedex.android.util.monitoring;

import java.util.HashMap;
import java.util.List;

import okhttp3.EventListener;
import okhttp3.Interceptor;

public interface TelemetryInterface {
  public void logEvent(String name, HashMap<String, Object> attrs, boolean duringSession);

  public void transactionStart(String transaction);

  public void transactionStop(String transaction, HashMap<String, Object> attrs);

  public void transactionCancel(String transaction, String reason);

  public void logBreadcrumb(String breadcrumb);

  public void addGlobalKeyValueAttribute(String key, String value);

  public void logException(Exception e);

  public List<Interceptor> interceptorsToAdd();

  public EventListener.Factory eventListenerFactory();
}
