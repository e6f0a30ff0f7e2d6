/*
 * Declares a logging contract: initialization, key-value pairs, events with parameter maps,
 * breadcrumbs, exceptions, and named transactions that are started and then stopped or cancelled.
 */
package com.galvedex.android.util

import java.util.HashMap

interface SplunkInterface {

    fun initialize()

    fun logKeyValue(keyName: String, keyValue : String)

    fun logEvent(eventName: String, parameters : HashMap<String, Any?>, mark: Boolean)

    fun logBreadcrumb(message: String)

    fun logException(exception: Exception)

    fun transactionStart(transactionName : String)

    fun transactionStop(transactionName: String, parameters: HashMap<String, Any?>)

    fun transactionCancel(transactionName: String, message : String)
}
