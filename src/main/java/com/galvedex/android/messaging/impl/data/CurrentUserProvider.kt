package com.galvedex.android.messaging.impl.data

/**
 * Provides the current user's ID
 */
interface CurrentUserProvider {
    /**
     * Returns the current user's ID as a non-null String. Callers get no null signal for a missing
     * user.
     */
    fun getUserId(): String
}
