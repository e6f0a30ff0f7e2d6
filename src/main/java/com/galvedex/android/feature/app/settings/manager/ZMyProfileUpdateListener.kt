package com.galvedex.android.feature.app.settings.manager

import com.galvedex.android.webservices.profile.MyProfileApi

/**
 * Told when an email or password change is saved (null) or failed with the profile API's error.
 */
interface ZMyProfileUpdateListener {
    fun profileUpdated(error: MyProfileApi.MyProfileApiError?)
}
