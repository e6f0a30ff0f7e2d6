package com.galvedex.android.ui.base.util

import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.util.PreferenceUtil

/**
 * Keeps the name the user gave (in onboarding or the profile settings) in the app preferences, so
 * screens can greet the user without asking the account service.
 */
object LocalNameStorageUtil {

    /** Stores both parts of [name]; a blank part is stored as absent. */
    @JvmStatic
    fun saveNameToLocalStorage(name: AccountName) {
        PreferenceUtil.setString(R.string.pref_key_local_first_name, name.firstName?.takeIf { it.isNotBlank() })
        PreferenceUtil.setString(R.string.pref_key_local_last_name, name.lastName?.takeIf { it.isNotBlank() })
    }

    /** The stored name, or null when neither part was stored. */
    @JvmStatic
    fun getNameFromLocalStorage(): AccountName? {
        val firstName = PreferenceUtil.getString(R.string.pref_key_local_first_name, null)
        val lastName = PreferenceUtil.getString(R.string.pref_key_local_last_name, null)
        if (firstName.isNullOrBlank() && lastName.isNullOrBlank()) return null
        return AccountName(firstName, lastName)
    }

    /** Forgets the stored name. */
    @JvmStatic
    fun clearNameFromLocalStorage() {
        PreferenceUtil.removePrefKey(R.string.pref_key_local_first_name)
        PreferenceUtil.removePrefKey(R.string.pref_key_local_last_name)
    }

    /**
     * Title of the user's own toolbar made from the stored first name (e.g. "Jane's Galvedex"), or
     * null when no first name is stored.
     */
    @JvmStatic
    fun getToolbarName(): String? {
        val firstName = getNameFromLocalStorage()?.firstName?.trim()
        if (firstName.isNullOrEmpty()) return null
        return ZillowBaseApplication.getInstance().getString(R.string.local_name_toolbar_title_format, firstName)
    }
}
