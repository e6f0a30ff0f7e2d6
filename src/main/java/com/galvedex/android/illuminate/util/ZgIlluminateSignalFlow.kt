package com.galvedex.android.illuminate.util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A signal without a value (e.g. "the server refused the session") that its collectors receive. */
class ZgIlluminateSignalFlow {
    private val signals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val flow: SharedFlow<Unit> = signals

    fun signal() {
        signals.tryEmit(Unit)
    }
}
