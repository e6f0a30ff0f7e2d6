package com.galvedex.android.illuminate.impression.handling

/** Lets each key through once: [trigger] is true the first time a key is seen only. */
class TriggerOnceImpressionHandler {
    private val triggered = mutableSetOf<Any>()

    fun hasTriggered(key: Any?): Boolean = key != null && key in triggered

    fun trigger(key: Any?): Boolean = key != null && triggered.add(key)
}
