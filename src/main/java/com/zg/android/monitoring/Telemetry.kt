package com.zg.android.monitoring

/**
 * Monitoring contract injected into features: named events, errors, timed transactions keyed by
 * name, global attributes and high value flows. [ZGTelemetry] is the app's implementation.
 *
 * The nested value classes accept the argument names used across the codebase: the primary
 * constructors take `name`/`attributes`, and the companion `invoke` functions take the older
 * names (`eventName`/`customData`, `event`/`customAttributes`, `transactionName`).
 */
interface Telemetry {

    fun logEvent(event: Event)

    fun logThrowable(throwable: Throwable)

    fun startTransaction(transaction: TransactionStart)

    /** Ends the transaction begun by [startTransaction] under the same name. */
    fun stopTransaction(transaction: TransactionStop)

    fun cancelTransaction(transaction: TransactionCancel)

    /** Attaches [value] (a string, or a map of strings) to everything recorded afterwards. */
    fun addKeyValueGlobalAttribute(key: String, value: Any)

    /**
     * Marks the rest of the session as a high value flow: everything recorded afterwards carries
     * the flow's name and owning team.
     */
    fun enterHighValueFlow(data: HighValueFlowData)

    class Event(
        val name: String,
        val attributes: Map<String, Any?> = emptyMap()
    ) {
        override fun toString(): String = "Event(name=$name, attributes=$attributes)"

        companion object {
            operator fun invoke(eventName: String, customData: Map<String, Any?>): Event =
                Event(eventName, customData)

            @JvmName("ofEventAndCustomAttributes")
            operator fun <V> invoke(event: String, customAttributes: Map<String, V>): Event =
                Event(event, customAttributes)
        }
    }

    class Throwable(
        val throwable: kotlin.Throwable,
        val attributes: Map<String, Any?> = emptyMap()
    ) {
        override fun toString(): String = "Throwable(throwable=$throwable, attributes=$attributes)"

        companion object {
            operator fun invoke(
                throwable: kotlin.Throwable,
                customAttributes: Map<String, Any?>
            ): Throwable = Throwable(throwable, customAttributes)
        }
    }

    class TransactionStart(
        val name: String,
        val attributes: Map<String, Any?> = emptyMap()
    ) {
        override fun toString(): String = "TransactionStart(name=$name, attributes=$attributes)"

        companion object {
            operator fun invoke(transactionName: String): TransactionStart =
                TransactionStart(transactionName, emptyMap())
        }
    }

    class TransactionStop(
        val name: String,
        val endingAttributes: Map<String, Any?> = emptyMap()
    ) {
        override fun toString(): String =
            "TransactionStop(name=$name, endingAttributes=$endingAttributes)"

        companion object {
            operator fun invoke(
                transactionName: String,
                customAttributes: Map<String, Any?>
            ): TransactionStop = TransactionStop(transactionName, customAttributes)
        }
    }

    class TransactionCancel(
        val name: String,
        val reason: String
    ) {
        override fun toString(): String = "TransactionCancel(name=$name, reason=$reason)"
    }
}
