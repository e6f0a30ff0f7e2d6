/*
 * Backs each profile property with a stored string preference, addressed by a string resource key.
 * Each getter passes an empty string as the default to PreferenceUtil.getString. Each setter hands
 * the given value, including null, to PreferenceUtil.setString under the same key.
 */
package com.galvedex.android.feature.app.settings.analytics

import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.util.PreferenceUtil

class UserProfilePreferenceUtilImpl : UserProfilePreferenceUtil {
    override var firstName: String?
        get() = PreferenceUtil.getString(R.string.user_first_name_key, "")
        set(value) {
            PreferenceUtil.setString(R.string.user_first_name_key, value)
        }

    override var lastName: String?
        get() = PreferenceUtil.getString(R.string.user_last_name_key, "")
        set(value) {
            PreferenceUtil.setString(R.string.user_last_name_key, value)
        }

    override var email: String?
        get() = PreferenceUtil.getString(R.string.user_email_key, "")
        set(value) {
            PreferenceUtil.setString(R.string.user_email_key, value)
        }
}
