package com.galvedex.android.illuminate.impression.state

/**
 * Decides which impressions are tracked ([shouldTrack]) and reports them ([onImpression]).
 */
interface ImpressionState<in K, in V> {
    fun shouldTrack(key: K?): Boolean

    fun onImpression(value: V?)
}
