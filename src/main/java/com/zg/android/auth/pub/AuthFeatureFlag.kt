/*
 * Declares boolean feature flags for auth, each keyed by its trial name.
 */
package com.zg.android.auth.pub

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

enum class AuthFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
  OAUTH_IDP_ANDROID_SPLIT("android_oauth_idp_changed_date"),
  OAUTH_STEP_UP_AUTH_ANDROID_SPLIT("android_step_up_auth")
}
