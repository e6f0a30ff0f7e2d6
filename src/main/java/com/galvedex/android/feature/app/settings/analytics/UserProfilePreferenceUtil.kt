/*
 * Declares the user's first name, last name and email as readable and writable values, each of
 * which may be null.
 */
package com.galvedex.android.feature.app.settings.analytics

interface UserProfilePreferenceUtil {
    var firstName: String?
    var lastName: String?
    var email: String?
}
