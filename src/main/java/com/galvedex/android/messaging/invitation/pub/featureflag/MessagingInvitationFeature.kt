/*
 * Gate for the invitation flow: a suspending enabled check plus a shared boolean flag definition
 * with a false default.
 */
package com.galvedex.android.messaging.invitation.pub.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

interface MessagingInvitationFeature {

    /**
     * Suspends, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun isEnabled(): Boolean

    companion object {
        val featureFlag = BooleanFeatureFlag(
            id = "zillow_android_messaging_invite_flow",
            default = false
        )
    }
}
