package com.galvedex.android.illuminate.util.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** Shares the flow as a state in [coroutineScope] while it has subscribers (and 5 s after). */
fun <T> Flow<T>.stateInDefault(coroutineScope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000), initialValue)
