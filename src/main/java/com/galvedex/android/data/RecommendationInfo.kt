package com.galvedex.android.data

import java.io.Serializable

/**
 * Why and by which system a home was recommended to the user.
 */
data class RecommendationInfo(
    val shouldHighlight: Boolean = false,
    val relevanceTag: String? = null,
    val source: RecommendationSource = RecommendationSource.SOURCE_UNKNOWN,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
