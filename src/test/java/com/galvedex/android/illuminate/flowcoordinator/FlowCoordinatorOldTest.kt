/*
 * Builds the old flow coordinator over one shared state flow that serves as both its cache stream
 * and its save target, with a fetch function that each test supplies. Each test collects the
 * stream until the first state it wants. A five-second timeout makes a stream that never emits
 * fail instead of hanging.
 */
package com.galvedex.android.illuminate.flowcoordinator

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.flowcoordinator.old.FlowCoordinatorOld
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The coordinator messaging streams its conversations through: a missing cache entry is fetched and saved. */
class FlowCoordinatorOldTest {

    /**
     * Starts as null, which the missing-entry strategy in the first two tests treats as missing.
     */
    private val cache = MutableStateFlow<String?>(null)

    /**
     * isEmpty counts an empty string as no data.
     */
    private fun coordinator(fetch: (Int) -> Result<String>) = FlowCoordinatorOld<Int, String>(
        fetcher = { fetch(it) },
        saver = { _, data -> cache.value = data },
        cacheStream = { cache },
        isEmpty = { it.isEmpty() },
        dispatcherProvider = object : CoroutineDispatcherProvider {
            override fun getIo() = Dispatchers.IO
            // This plain JUnit test has no Android main looper, so the main slot gets the IO
            // dispatcher.
            override fun getMain() = Dispatchers.IO
            override fun getDefault() = Dispatchers.Default
        },
    )

    @Test
    fun missingEntryIsFetchedAndSaved() = runBlocking {
        val state = withTimeout(5_000) {
            // The null cache passes the missing check, and the asserts then find the fetched text
            // both in the stream's data and in the cache.
            coordinator { Result.success("conversation $it") }
                .stream(7, RefreshStrategy.IfMissing { it == null })
                .first { it is StreamState.Data }
        }
        assertEquals("conversation 7", state.data)
        assertEquals("conversation 7", cache.value)
    }

    @Test
    fun failedFetchIsAnErrorAndSavesNothing() = runBlocking {
        val state = withTimeout(5_000) {
            coordinator { Result.failure(IllegalStateException("HTTP 500")) }
                .stream(7, RefreshStrategy.IfMissing { it == null })
                .first { it is StreamState.Error }
        }
        // The error carries the exception's message, and the cache stays null because nothing was
        // saved.
        assertEquals("HTTP 500", (state as StreamState.Error).errorType.errorMessage)
        assertEquals(null, cache.value)
    }

    @Test
    fun aCacheChangeReachesAStreamThatRefreshesHourly() = runBlocking {
        // Both the cached value and a fetch give the same text, so only the write in onEach can
        // produce the read variant the stream waits for.
        cache.value = "conversation 7"
        val state = withTimeout(5_000) {
            coordinator { Result.success("conversation $it") }
                .stream(7, RefreshStrategy.Interval(1.hours))
                .onEach { if (it.data == "conversation 7") cache.value = "conversation 7, read" }
                .first { it is StreamState.Data && it.data == "conversation 7, read" }
        }
        assertEquals("conversation 7, read", state.data)
    }
}
