package com.galvedex.android.imx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

/**
 * A value that [block] computes once, in this scope, when it is first asked for; every later call
 * awaits the same result.
 */
fun <T> CoroutineScope.suspendLazy(block: suspend CoroutineScope.() -> T): suspend () -> T {
    val deferred = async(start = CoroutineStart.LAZY, block = block)
    return { deferred.await() }
}
