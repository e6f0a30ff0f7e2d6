package com.galvedex.android.feature.app.settings.model

/**
 * The user's name as the profile keeps it; either part may be unknown.
 */
data class ZName(val firstName: String?, val lastName: String?)
