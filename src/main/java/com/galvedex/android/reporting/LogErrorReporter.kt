/*
 * Writes error reports to the device log. Tags are held in a concurrent map that any thread may
 * change. Breadcrumbs are held in a bounded queue guarded by its own lock. Each logged exception
 * carries a snapshot of both.
 */
package com.galvedex.android.reporting

import android.util.Log
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * [ErrorReporter] that writes reports to the device log. Tags and the most recent breadcrumbs are
 * logged with each exception.
 */
class LogErrorReporter @Inject constructor() : ErrorReporter {

    private val tags = ConcurrentHashMap<String, String>()

    /**
     * The deque is not thread-safe by itself, so every access to it is synchronized on the deque.
     */
    private val breadcrumbs = ArrayDeque<BreadcrumbParams>()

    override fun logException(throwable: Throwable) {
        // The breadcrumbs are copied under the lock so that the message can be built without
        // holding it.
        val recentBreadcrumbs = synchronized(breadcrumbs) { breadcrumbs.toList() }
        val context = buildString {
            append("Non-fatal error")
            // Sorted so that the tags always print in key order.
            if (tags.isNotEmpty()) append(", tags=").append(tags.toSortedMap())
            recentBreadcrumbs.forEach { append("\n  breadcrumb: ").append(it) }
        }
        Log.e(TAG, context, throwable)
    }

    override fun addBreadcrumb(params: BreadcrumbParams) {
        synchronized(breadcrumbs) {
            // Once the deque is full, the oldest entry is dropped; the 101st breadcrumb evicts the
            // first.
            if (breadcrumbs.size == MAX_BREADCRUMBS) breadcrumbs.removeFirst()
            breadcrumbs.addLast(params)
        }
        Log.d(TAG, "Breadcrumb: $params")
    }

    override fun setTag(key: String, value: String) {
        tags[key] = value
    }

    override fun setTags(tags: Map<String, String>) {
        this.tags.putAll(tags)
    }

    override fun removeTag(key: String) {
        tags.remove(key)
    }

    private companion object {
        const val TAG = "ErrorReporter"
        const val MAX_BREADCRUMBS = 100
    }
}
