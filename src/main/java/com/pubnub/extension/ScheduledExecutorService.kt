/*
 * Adds Duration support to scheduling a one-shot task on an executor.
 */
package com.pubnub.extension

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

/**
 * Sub-millisecond parts of the delay are truncated, so 1.9 ms waits 1 ms.
 */
fun ScheduledExecutorService.scheduleWithDelay(
    delay: Duration,
    action: () -> Unit
): ScheduledFuture<*> = schedule(action, delay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
