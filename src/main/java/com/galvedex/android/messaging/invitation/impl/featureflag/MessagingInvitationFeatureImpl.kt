package com.galvedex.android.messaging.invitation.impl.featureflag

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.messaging.invitation.pub.featureflag.MessagingInvitationFeature
import javax.inject.Inject

/**
 * A flag controlled feature that decides to show the invitation entry point or not.
 * See [MessagingInvitationFeature] for usage.
 */
@ContributesBinding(AppScope::class)
class MessagingInvitationFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : MessagingInvitationFeature {
    /**
     * The flag is read on every call rather than cached, so each new invitation status re-checks
     * it and a changed flag takes effect on the next emission.
     */
    override suspend fun isEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(MessagingInvitationFeature.featureFlag)
    }
}
