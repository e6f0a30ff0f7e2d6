package com.galvedex.android.feature.claimhome.repository

/**
 * Deprecation message of the repository's blocking reads: they read the cached data that
 * coroutines update, without waiting for a refresh or taking the lock.
 */
internal const val MIXED_THREAD_WARNING =
    "Reads the cached claimed homes from the calling thread without synchronization or refresh; use the suspend version."
