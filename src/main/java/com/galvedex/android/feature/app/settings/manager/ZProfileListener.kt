package com.galvedex.android.feature.app.settings.manager

import com.galvedex.android.feature.app.settings.model.ZUser

/**
 * Receives the user's profile, or null when no one is signed in.
 */
interface ZProfileListener {
    fun profile(user: ZUser?)
}
