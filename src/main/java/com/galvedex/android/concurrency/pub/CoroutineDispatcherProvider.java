package com.galvedex.android.concurrency.pub;

import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.NotNull;

/**
 * Hands out the coroutine dispatchers used across the app, so classes don't reach for
 * {@code Dispatchers} directly. Kotlin callers read these as {@code io}, {@code main} and
 * {@code default} (or call the getters).
 */
public interface CoroutineDispatcherProvider {

    /** Dispatcher for blocking I/O: network, disk, database. */
    @NotNull
    CoroutineDispatcher getIo();

    /** Dispatcher bound to the Android main thread. */
    @NotNull
    CoroutineDispatcher getMain();

    /** Dispatcher for CPU-bound work. */
    @NotNull
    CoroutineDispatcher getDefault();
}
