package com.galvedex.android.illuminate.flowcoordinator

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * How a flow coordinator refreshes the data of a stream: on a timer, when the first cached value
 * calls for it, or never.
 */
sealed class RefreshStrategy<Data>(
    /** Fetch requests for one key within this window collapse into one fetch. */
    val operationThrottle: Duration = 300.milliseconds,
    /** Whether a null or empty cache value, after the first, is replaced by a fetch. */
    val autoFetchOnEmpty: Boolean = false,
) {
    /** Whether the first cached value is withheld from the stream. */
    open fun shouldSkipCache(data: Data?): Boolean = false

    /** Fetches every [interval] for as long as the stream is collected. */
    class Interval<Data>(val interval: Duration) : RefreshStrategy<Data>()

    /** Fetches once when [shouldRefresh] holds for the first cached value. */
    abstract class Conditional<Data> : RefreshStrategy<Data>() {
        abstract fun shouldRefresh(data: Data?): Boolean
    }

    /** Fetches when [isMissing] says the first cached value is missing. */
    class IfMissing<Data>(private val isMissing: (Data?) -> Boolean) : Conditional<Data>() {
        override fun shouldRefresh(data: Data?): Boolean = isMissing(data)
    }

    /** Streams the cache only. */
    class Never<Data> : RefreshStrategy<Data>()
}
