package com.galvedex.android.re.ui.homerecs

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.HomeRecommendation
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi.HomeRecommendationContext

/**
 * Holds the home recommendations shown in each context (map, list), by zpid, so that a card of a
 * recommended home can report the recommendation's tracking data.
 */
class HomeRecommendationsManager private constructor() {

    private val recommendations = HashMap<HomeRecommendationContext, Map<Int, HomeRecommendation>>()

    /** The recommendation of the home with [zpid] in [context], or null when it isn't one. */
    @Synchronized
    fun getHomeRecommendation(context: HomeRecommendationContext, zpid: Int): HomeRecommendation? =
        recommendations[context]?.get(zpid)

    companion object {
        private val instance = HomeRecommendationsManager()

        @JvmStatic
        fun getInstance(): HomeRecommendationsManager = instance

        /**
         * The analytics custom variables of a recommended home: its tracking data, as
         * "key=value" pairs joined by "|" in the home recommendations variable. Empty without
         * tracking data.
         */
        @JvmStatic
        fun getHomeRecCustomVariable(homeRecommendation: HomeRecommendation): Map<CustomVariable, String> {
            val trackingData = homeRecommendation.trackingData
            if (trackingData.isNullOrEmpty()) {
                return emptyMap()
            }
            return mapOf(
                CustomVariable.HOME_RECOMMENDATIONS to
                    trackingData.entries.joinToString("|") { "${it.key}=${it.value}" }
            )
        }
    }
}
