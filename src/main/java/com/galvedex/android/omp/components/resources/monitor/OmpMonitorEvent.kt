package com.galvedex.android.omp.components.resources.monitor

/**
 * The string values are the event names sent to telemetry, so renaming one changes the reported
 * name.
 */
internal enum class OmpMonitorEvent(val value: String) {
    COMPONENT_LOADED("componentLoaded"),
    COMPONENT_LOAD_TIME("componentLoadTime"),
    COMPONENT_LOAD_ERROR("componentLoadError"),
    COMPONENT_HYDRATION_ERROR("componentHydrationError"),
    NAVIGATION_ERROR("navigationError"),
    DATA_REQUEST_ERROR("dataRequestError"),
    CTA_TAPPED("ctaTapped"),
}
