package com.callano.android.illuminate.model.data

/**
 * Use as a wrapper for arbitrary data to denote if the data has already been handled. Caller
 * logic should invoke [consume] to execute any one-time action on the data, then the caller can
 * freely access the data as it needs.
 */
class ZgIlluminateEventState<out T>(val result: T?, val consume: () -> Unit)
