package com.galvedex.android.feature.app.settings.manager

import com.galvedex.android.webservices.profile.ZMAApi

/**
 * Told when a name change is saved (null) or failed with the account service's error.
 */
interface ZProfileUpdateListener {
    fun profileUpdated(error: ZMAApi.ZMAApiError?)
}
