/*
 * Pairs each monitor event with the exact string OmpMonitorImpl sends as the telemetry name. For
 * errors, that string is also sent as the ErrorSource attribute.
 */
package com.galvedex.android.omp.components.resources.monitor

/**
 * The telemetry event names of on-site message components.
 */
enum class OmpMonitorEvent(val value: String) {
    COMPONENT_LOADED("OmpComponentLoaded"),
    COMPONENT_LOAD_TIME("OmpComponentLoadTime"),
    CTA_TAPPED("OmpCtaTapped"),
    COMPONENT_LOAD_ERROR("OmpComponentLoadError"),
    COMPONENT_HYDRATION_ERROR("OmpComponentHydrationError"),
    NAVIGATION_ERROR("OmpNavigationError"),
    DATA_REQUEST_ERROR("OmpDataRequestError"),
}
