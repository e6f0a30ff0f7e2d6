package com.galvedex.android.data

import java.io.Serializable

/**
 * A home the recommendation service suggested, with the tracking data the service sent along
 * with it (reported back with the analytics of the home's card).
 */
class HomeRecommendation(
    val home: HomeInfo?,
    val trackingData: Map<String, String>?,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
