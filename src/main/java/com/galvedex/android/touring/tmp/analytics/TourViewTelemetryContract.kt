/*
 * Declares telemetry hooks for tour view failures: partial or GraphQL error responses, missing
 * tour view, property or appointment data, unsupported enum values, and an invalid login banner.
 */
package com.galvedex.android.touring.tmp.analytics

import kotlin.reflect.KClass

interface TourViewTelemetryContract {
    fun logTmpPartialResponseToTelemetry(exception: Exception)
    fun logTmpGqlErrorToTelemetry(exception: Exception)
    fun logTmpMissingTourViewDataToTelemetry()
    fun logTmpMissingPropertyToTelemetry()
    fun logTmpMissingTourAppointmentToTelemetry()
    fun logTmpUnsupportedDataType(typeClass: KClass<out Enum<*>>, type: String)

    fun logTmpInvalidLoginBanner()
}
