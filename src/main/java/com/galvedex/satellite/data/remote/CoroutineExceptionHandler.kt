/*
 * Builds a coroutine context element that logs an uncaught exception's message and then passes the
 * exception on to the caller's handler.
 */
package com.galvedex.satellite.data.remote

import com.galvedex.satellite.util.logError
import com.galvedex.satellite.util.logTagWithMethod
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

fun coroutineExceptionHandler(handler: (Throwable) -> Unit): CoroutineContext =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logError(logTagWithMethod, exception.message)
            handler(exception)
        }
    }
