/*
 * Reports whether the DataDog SDK has been initialized; the Context taken by the
 * SingletonHolder-built constructor is only printed.
 */
package com.galvedex.android.feature.unassistedhomeshowing.analytics

import android.content.Context

import com.datadog.android.Datadog
import com.galvedex.android.util.SingletonHolder

class ZODatadogClient(context: Context) {
    init {
        System.out.print("context : ${context.applicationContext}")
    }
    companion object: SingletonHolder<ZODatadogClient, Context>(::ZODatadogClient)

    fun isInitialized(): Boolean {
        /**
         * Reads the SDK's global state, so the result does not depend on which Context built this
         * instance.
         */
        return Datadog.isInitialized()
    }
}
