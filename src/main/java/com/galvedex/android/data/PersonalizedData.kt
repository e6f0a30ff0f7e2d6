package com.galvedex.android.data

import java.io.Serializable

/**
 * What is known about a home for the signed-in user: whether it was viewed, its notification,
 * the user's saved note and any recommendation.
 */
data class PersonalizedData(
    val isViewed: Boolean = false,
    val notification: HomeInfoNotification? = null,
    val userSaved: UserSaved? = null,
    val recommendationInfo: RecommendationInfo? = null,
) : Serializable {

    /**
     * The user's saved state of the home; note is the text the user wrote on it.
     */
    data class UserSaved(
        val note: String? = null,
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
