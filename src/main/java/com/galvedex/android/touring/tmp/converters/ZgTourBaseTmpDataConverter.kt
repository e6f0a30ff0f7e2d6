/*
 * Gives GraphQL data converters a shared set of protected telemetry helpers, each forwarding
 * straight to the TourViewTelemetryContract passed to the constructor. Subclasses call them during
 * conversion to record a missing appointment, property or tour view data, an invalid login banner,
 * or an unsupported enum value.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.touring.tmp.analytics.TourViewTelemetryContract
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import kotlin.reflect.KClass

/**
 * Base TmpDataConverter adds helper methods to delegate handling to a TelemetryContract parameter.
 */
abstract class ZgTourBaseTmpDataConverter<Data, Result>(private val tmpTelemetry: TourViewTelemetryContract) : GtaCoreGqlDataConverter<Data, Result> {
    protected fun logTmpMissingTourAppointmentToTelemetry() = tmpTelemetry.logTmpMissingTourAppointmentToTelemetry()
    protected fun logTmpMissingPropertyToTelemetry() = tmpTelemetry.logTmpMissingPropertyToTelemetry()
    protected fun logTmpMissingTourViewDataToTelemetry() = tmpTelemetry.logTmpMissingTourViewDataToTelemetry()
    protected fun logTmpInvalidLoginBanner() = tmpTelemetry.logTmpInvalidLoginBanner()
    /**
     * Forwards both the enum class and the raw type string unchanged.
     */
    protected fun logTmpUnsupportedDataType(typeClass: KClass<out Enum<*>>, type: String) = tmpTelemetry.logTmpUnsupportedDataType(typeClass, type)
}
