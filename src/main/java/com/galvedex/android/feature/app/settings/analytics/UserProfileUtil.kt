/*
 * Converts between a ZUser and the three profile fields held by the injected fetcher. Loading
 * builds a ZUser from the fields, and saving writes its name and email back.
 */
package com.galvedex.android.feature.app.settings.analytics

import com.galvedex.android.feature.app.settings.model.ZName
import com.galvedex.android.feature.app.settings.model.ZUser

open class UserProfileUtil(
    private val fetcher: UserProfilePreferenceUtil
) {
    fun getUserFromDisk(): ZUser {
        // The third and fourth ZUser arguments are not kept by the fetcher, so a loaded user
        // always has null there.
        return ZUser(fetcher.email, ZName(fetcher.firstName, fetcher.lastName), null, null)
    }

    fun saveUserToDisk(user: ZUser) {
        // A null name writes null to both the first and the last name.
        fetcher.firstName = user.name?.firstName
        fetcher.lastName = user.name?.lastName
        fetcher.email = user.email
    }
}
