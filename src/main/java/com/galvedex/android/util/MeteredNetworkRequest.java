package com.galvedex.android.util;

/**
 * A finished network request as the {@link NetworkMonitor} meters it: where it went, how long it
 * took and how many bytes came back.
 */
public interface MeteredNetworkRequest {

    String getUrl();

    /** Time from sending the request to having the whole response, in milliseconds. */
    long getRequestLatency();

    /** Size of the response body, in bytes. */
    int getResponseSize();

    /** True when the response was served from a cache rather than the network. */
    boolean isFromCache();
}
