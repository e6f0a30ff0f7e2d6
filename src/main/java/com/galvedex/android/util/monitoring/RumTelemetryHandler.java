/*
 * Defines a monitoring contract covering named transactions that are started and then either
 * stopped with a debug map or cancelled with a reason. It also covers the user id, breadcrumbs,
 * exceptions, events and global key-value attributes. Finally, it supplies an OkHttp
 * event-listener factory and interceptors to attach to HTTP clients.
 */
package com.galvedex.android.util.monitoring;

import java.util.HashMap;
import java.util.List;

import okhttp3.EventListener;
import okhttp3.Interceptor;

public interface RumTelemetryHandler {
    void transactionStart(String name);
    void transactionStop(String name, HashMap<String, Object> debugBundle);
    void transactionCancel(String name, String reason);

    void setUserId(String id);
    void logBreadcrumb(String key);
    void logException(Exception e);
    void logEvent(String category, HashMap<String, Object> debugBundle, boolean breadcrumb);
    void addGlobalKeyValueAttribute(String key, String value);

    EventListener.Factory eventListenerFactory();
    List<Interceptor> interceptorsToAdd();
}
