package com.galvedex.android.data

/**
 * What the app knows about a signed-in professional (agent) user.
 */
interface ProfessionalUserInfo {
    /** Null when the server sent no details, not that the user is no premier agent. */
    fun isPremierAgent(): Boolean?

    fun getScreenName(): String?
}
