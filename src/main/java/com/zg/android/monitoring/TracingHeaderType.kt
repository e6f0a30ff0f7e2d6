package com.zg.android.monitoring

/** Represents the Tracing header type for network calls from RUM.*/
enum class TracingHeaderType {
    /**
     * B3 sends one combined header, while B3MULTI splits the same data across several headers.
     */
    DATADOG,
    B3,
    B3MULTI,
    TRACECONTEXT
}
