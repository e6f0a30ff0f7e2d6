/*
 * Declares the boolean feature flag for Google ID token sign-in, keyed by its trial name and off
 * by default.
 */
package com.galvedex.android.ui.base.auth

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class AuthBooleanFeatureFlag(override val trialName: String, override val defaultValue: Boolean) : BooleanFeatureFlag {
    ANDROID_GOOGLE_ID_TOKEN_SIGNIN("ANDROID_GOOGLE_ID_TOKEN_SIGNIN", false)
}
