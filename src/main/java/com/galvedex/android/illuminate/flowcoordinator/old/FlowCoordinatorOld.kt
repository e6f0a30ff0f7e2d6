/*
 * Streams data per key as StreamState values by merging a cache flow with fetch requests carried
 * on one shared event stream, and writes fetched results back through the saver. stream filters
 * and throttles Fetch events for its key and interleaves them with cache values shaped by the
 * RefreshStrategy. A Fetch emits Refreshing or Loading, then the fetch result, while cache values
 * become Data, Empty or a NoDataError. saveFetchedData persists only states whose origin is the
 * fetcher. Per-key stream counts and interval jobs are shared by every call, so one interval loop
 * runs per key and is cancelled when that key's last stream completes.
 */
package com.galvedex.android.illuminate.flowcoordinator.old

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.flowcoordinator.RefreshStrategy
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.util.Either
import com.galvedex.android.illuminate.util.ext.combineEither
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch

/**
 * OLD VERSION
 * <p>
 * A class for coordinating the flow of data
 * for the data managed by this [FlowCoordinatorOld].
 * <p>
 * Your implementation will coordinate the data for every key
 * it is asked to stream.
 */
class FlowCoordinatorOld<Key, Data>(
    private val fetcher: suspend (key: Key) -> Result<Data>,
    private val saver: suspend (Key, Data) -> Unit,
    private val cacheStream: (key: Key) -> Flow<Data?>,
    private val isEmpty: (Data) -> Boolean,
    private val logger: (() -> String) -> Unit = { },
    private val dispatcherProvider: CoroutineDispatcherProvider,
) {

    // stream of events flowing into the state receiver
    private val eventStream = MutableSharedFlow<Event<Key>>(
        replay = 1,
    )

    // Interval fetch jobs keyed by stream key; an entry is removed and cancelled when the last
    // stream of that key completes.
    private val intervalJobs = mutableMapOf<Key, Job>()

    // Number of running streams per key.
    private val streamCounts = mutableMapOf<Key, Int>()

    // Wraps cacheStream so that only the first cache value applies the refresh strategy (whether
    // to show it and whether to request a fetch), while later values either pass through or, with
    // autoFetchOnEmpty, are replaced by a fetch request.
    private fun strategicCache(
        key: Key,
        refreshStrategy: RefreshStrategy<Data>,
    ): Flow<Data?> = cacheStream(key)
        .withIndex()
        .transform {

            // The index comes from withIndex, so this branch runs once per collection of the cache
            // flow.
            if (it.index == 0) {
                val data = it.value
                // shouldSkipCache can suppress the first value, so the collector sees nothing from
                // the cache until a later emission or a fetch result arrives.
                if (!refreshStrategy.shouldSkipCache(data)) {
                    emit(data)
                }

                var shouldRefresh = false
                when (refreshStrategy) {
                    is RefreshStrategy.Interval -> {
                        // An active job for the key means another stream already drives interval
                        // fetches, and a second loop would double the fetch rate.
                        if (intervalJobs[key]?.isActive == true) {
                            logger { "stream - skipping interval job for $key" }
                        } else {
                            // The job runs in a new scope on the io dispatcher rather than in the
                            // collector's coroutine, so it outlives this transform and stops only
                            // through the cancel in onCompletion.
                            with(CoroutineScope(dispatcherProvider.io)) {
                                logger { "stream - starting interval job for $key" }
                                // periodically request a fetch until the job is cancelled
                                intervalJobs[key] = launch {
                                    while (true) {
                                        ensureActive()
                                        logger { "stream - refreshing based on interval strategy of ${refreshStrategy.interval}" }
                                        // The first Fetch goes out immediately and then once per
                                        // interval. For example, a 30 second interval requests
                                        // fetches at 0, 30 and 60 seconds, each then debounced by
                                        // operationThrottle in stream.
                                        eventStream.emit(Event.Fetch(key))
                                        delay(refreshStrategy.interval)
                                    }
                                }
                            }
                        }
                    }
                    is RefreshStrategy.Conditional -> {
                        // Conditional decides from the first cached value alone, which may be
                        // null.
                        shouldRefresh = refreshStrategy.shouldRefresh(data)
                    }
                    is RefreshStrategy.Never -> {}
                }

                if (shouldRefresh) {
                    logger { "stream - refreshing based on refresh strategy of $refreshStrategy" }
                    eventStream.emit(Event.Fetch(key))
                }
            } else {
                val data = it.value
                // With autoFetchOnEmpty, a later null or empty cache value is swallowed and
                // replaced by a fetch request. Otherwise it is passed on, null included.
                if (refreshStrategy.autoFetchOnEmpty && (data == null || isEmpty(data))) {
                    eventStream.emit(Event.Fetch(key))
                } else {
                    emit(data)
                }
            }
        }

    // Turns the fetcher's Result into a state plus origin. A non-null success yields Empty or Data
    // tagged Fetcher, so it gets saved. A null success or a failure yields Error carrying the
    // current cache value only if that value is non-empty, tagged Cache so that nothing is saved.
    private suspend fun performFetch(key: Key): Pair<StreamState<Data>, Origin> =
        fetcher(key).fold(
            onSuccess = { data ->
                logger { "fetch success - key: $key, data: $data" }
                data
                    ?.let {
                        if (isEmpty(it)) {
                            StreamState.Empty(it) to Origin.Fetcher
                        } else {
                            StreamState.Data(it) to Origin.Fetcher
                        }
                    }
                    ?: (StreamState.Error(
                        cachedData = cacheStream(key).first()?.takeIf { !isEmpty(it) },
                        errorType = StreamState.ErrorType.FetchError("No server data for key: $key"),
                    ) to Origin.Cache)
            },
            onFailure = { throwable ->
                logger { "fetch failure - key: $key, error: $throwable" }
                StreamState.Error(
                    cachedData = cacheStream(key).first()?.takeIf { !isEmpty(it) },
                    errorType = StreamState.ErrorType.FetchError(
                        throwable.message ?: "Exception thrown during fetch",
                        throwable
                    ),
                ) to Origin.Cache
            }
        )

    // Saves data only when the origin is Fetcher, then passes the state through unchanged. States
    // tagged Cache or Invalid are never written back, so cache emissions do not loop into the
    // saver.
    private fun Flow<Pair<StreamState<Data>, Origin>>.saveFetchedData(
        key: Key
    ): Flow<StreamState<Data>> =
        map { (streamState, origin) ->
            logger { "*** RESULT - streamState: $streamState, origin: $origin" }

            // save any newly-fetched data in cache
            streamState
                .data
                ?.takeIf { origin == Origin.Fetcher }
                ?.let { data ->
                    logger { "saving - key: $key, data: $data" }
                    // The save is awaited before the state moves downstream. If it updates what
                    // cacheStream emits, the new value also arrives later as a cache value.
                    saver(key, data)
                }

            streamState
        }

    /**
     * A method to stream data for the specified key.
     *
     * The [RefreshStrategy] will inform the [FlowCoordinatorOld] on how to refresh data as needed.
     *
     * If a fetch is set to occur, the [FlowCoordinatorOld] will first
     * check its [cacheStream] from which it will
     * emit any data it has.
     */
    fun stream(
        key: Key,
        refreshStrategy: RefreshStrategy<Data>,
    ): Flow<StreamState<Data>> {
        // The flow is cold, so counting, filtering and cache collection happen per collector. Each
        // collector increments streamCounts here, matched by the decrement in onCompletion.
        return flow<Pair<StreamState<Data>, Origin>> {
            logger { "stream - key: $key, refreshStrategy: $refreshStrategy" }
            streamCounts[key] = (streamCounts[key] ?: 0) + 1

            // Fetch events for this key are debounced by operationThrottle, so a burst collapses
            // to its last event, while None events pass with zero delay. combineEither then yields
            // these events as Left and strategic cache values as Right.
            emitAll(
                eventStream
                    .filter { it.key == key }
                    .debounce { event ->
                        when (event) {
                            is Event.None -> 0.toDuration(DurationUnit.SECONDS)
                            is Event.Fetch -> refreshStrategy.operationThrottle
                        }
                    }
                    .combineEither(strategicCache(key, refreshStrategy))
                    .transform { streamEvent ->
                        when (streamEvent) {
                            is Either.Left -> {
                                val event = streamEvent.value
                                logger { "eventStream - event: $event" }

                                // eventStream replays its latest event to new collectors. A Fetch
                                // left in that slot would start a fetch for every later collector
                                // of this key, which is why a None is emitted before fetching.
                                when (event) {
                                    is Event.None -> {}
                                    is Event.Fetch -> {

                                        // prevent event loop by resetting event stream
                                        eventStream.emit(Event.None(key))

                                        // The collector first sees Refreshing with the current
                                        // non-empty cache value, or Loading when the cache is null
                                        // or empty, so there is a state to show while the fetch
                                        // runs.
                                        cacheStream(key)
                                            .first()
                                            ?.takeIf { !isEmpty(it) }
                                            ?.let { data ->

                                                emit(StreamState.Refreshing(data) to Origin.Cache)
                                            } ?: run {

                                                // handle the no-data by way of cache miss
                                                emit(StreamState.Loading to Origin.Invalid)
                                            }

                                        // This transform handles no further event or cache value
                                        // until the fetch returns.
                                        emit(performFetch(key))
                                    }
                                }
                            }

                            is Either.Right -> {
                                val data = streamEvent.value
                                logger { "cache - key: $key, data: $data" }
                                // A non-null cache value becomes Empty or Data tagged Cache, so
                                // saveFetchedData passes it through without saving.
                                data
                                    ?.also {

                                        when {
                                            isEmpty(it) -> {

                                                emit(StreamState.Empty(it) to Origin.Cache)
                                            }
                                            else -> {

                                                emit(StreamState.Data(it) to Origin.Cache)
                                            }
                                        }
                                    } ?: run {

                                        // A null cache value produces output only under Never,
                                        // which does not fetch on its own. Under other strategies
                                        // it emits nothing, leaving any state to come from a
                                        // fetch.
                                        if (refreshStrategy is RefreshStrategy.Never) {
                                            // The cache is read afresh here, so cachedData can be
                                            // non-null if the cache changed after the null
                                            // arrived.
                                            cacheStream(key)
                                                .first()
                                                .let {
                                                    emit(
                                                        StreamState.Error(
                                                            cachedData = it,
                                                            errorType = StreamState.ErrorType.NoDataError(
                                                                "No data for selected RefreshStrategy: $refreshStrategy"
                                                            )
                                                        ) to Origin.Cache
                                                    )
                                                }
                                        }
                                    }
                            }
                        }
                    }
            )
        }
            .saveFetchedData(key)
            .catch { e ->
                emit(
                    StreamState.Error(
                        cachedData = null,
                        errorType = StreamState.ErrorType.UnknownError(
                            errorMessage = e.message ?: "Unknown error",
                            cause = e
                        )
                    )
                )
            }
            .onCompletion { e ->
                logger { "onCompletion - key: $key, thrown: $e" }

                // Ends the periodic fetches for this key when its last stream stops for any reason,
                // including cancellation or an error.
                val remaining = (streamCounts[key] ?: 1) - 1
                // A missing count is treated as 1, so remaining becomes 0 and cleanup still runs.
                // For example, with two collectors of one key, the first completion leaves a count
                // of 1 and the interval job keeps running. The second removes the entry and
                // cancels the job.
                if (remaining > 0) {
                    streamCounts[key] = remaining
                } else {
                    streamCounts.remove(key)
                    // remove returns null when the key has no interval job, as under Conditional
                    // or Never, so no cancel happens then.
                    intervalJobs.remove(key)?.cancel()
                }
            }
    }

    // Fetches outside any stream and returns the raw Result. Only a non-null, non-empty success is
    // saved, so open streams see new data only through cacheStream, and no Fetch event or
    // StreamState is emitted here.
    suspend fun forceFetch(key: Key): Result<Data> {
        logger { "forceFetch - key: $key" }
        val fetchResult = fetcher(key)
        fetchResult
            .getOrNull()
            ?.takeIf { !isEmpty(it) }
            ?.let {
                saver(key, it)
            }

        return fetchResult
    }

}
