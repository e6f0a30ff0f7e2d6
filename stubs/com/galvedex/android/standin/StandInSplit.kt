// The stand-in of the Split feature flag service: the treatments that a run or a test gives are
// what the app's flags read through ZGFeatureFlagManager, as if its Split client had fetched them.
package com.galvedex.android.standin

import com.galvedex.android.util.split.ZGFeatureFlagManager
import io.split.android.client.SplitClient
import java.lang.reflect.Proxy

/**
 * Gives ZGFeatureFlagManager a ready Split client that answers each trial with the treatment of
 * [serve]'s map, and "control" (the flag's default) for any other; its other calls do nothing.
 */
object StandInSplit {

    fun serve(treatments: Map<String, String>) {
        val client = Proxy.newProxyInstance(SplitClient::class.java.classLoader, arrayOf(SplitClient::class.java)) { _, method, args ->
            when (method.name) {
                "isReady" -> true
                "getTreatment" -> treatments[args[0] as String] ?: "control"
                "toString" -> "StandInSplit$treatments"
                "hashCode" -> treatments.hashCode()
                "equals" -> false
                else -> when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    else -> null
                }
            }
        } as SplitClient
        ZGFeatureFlagManager::class.java.getDeclaredField("splitClient").apply { isAccessible = true }.set(null, client)
    }
}
