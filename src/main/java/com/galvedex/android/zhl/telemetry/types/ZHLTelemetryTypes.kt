package com.galvedex.android.zhl.telemetry.types

/** Anything the home loans telemetry records: events, errors, exceptions and timed transactions. */
interface ZHLTelemetryType

/** A named event with its custom data (impressions, interactions). */
interface ZHLEvent : ZHLTelemetryType {
    val name: String
    val customData: Map<String, Any?>
}

/** The kind of an error: its name and, when known, why it happened. */
interface ZHLErrorType {
    val name: String
    val reason: String?
}

/** A named error of a given type with its custom data. */
interface ZHLError : ZHLTelemetryType {
    val type: ZHLErrorType
    val name: String
    val customData: Map<String, Any?>
}

/** A caught exception with its custom data. */
interface ZHLException : ZHLTelemetryType {
    val cause: Throwable
    val customData: Map<String, Any?>
}

/** Starts the timed transaction of this name. */
data class ZHLTransactionStart(val name: String) : ZHLTelemetryType

/** Stops the timed transaction of this name. */
data class ZHLTransactionStop(val name: String) : ZHLTelemetryType

/** The standard impression and interaction events; their custom data can take more entries (the feature). */
sealed class ZHLStandardEvent(
    override val name: String,
    customData: Map<String, Any?>,
) : ZHLEvent {
    override val customData: MutableMap<String, Any?> = customData.toMutableMap()

    class Impression(name: String, customData: Map<String, Any?> = emptyMap()) : ZHLStandardEvent(name, customData)

    class Interaction(name: String, customData: Map<String, Any?> = emptyMap()) : ZHLStandardEvent(name, customData)
}

/** What a failed request answered: which message it was and its body. */
data class Response(
    val errorMessageId: String,
    val errorBody: String?,
)

/** A request failure, named by its error code, with the response and the component's data. */
data class ZHLStandardError(
    val errorCode: String,
    val errorMeta: Response,
    val componentData: MutableMap<String, Any?> = mutableMapOf(),
) : ZHLError {
    override val type: ZHLErrorType = object : ZHLErrorType {
        override val name: String = errorCode
        override val reason: String? = errorMeta.errorBody
    }
    override val name: String = errorCode
    override val customData: Map<String, Any?>
        get() = componentData + mapOf("errorMessageId" to errorMeta.errorMessageId, "errorBody" to errorMeta.errorBody)
}

/** A caught exception with the component's data. */
data class ZHLStandardException(
    override val cause: Throwable,
    val componentData: MutableMap<String, Any?> = mutableMapOf(),
) : ZHLException {
    override val customData: Map<String, Any?> get() = componentData
}

/** Names the feature an event belongs to (its "feature" custom data), where the event's data can take it. */
fun ZHLEvent.addZHLFeature(feature: String) {
    (this as? ZHLStandardEvent)?.customData?.put("feature", feature)
}
