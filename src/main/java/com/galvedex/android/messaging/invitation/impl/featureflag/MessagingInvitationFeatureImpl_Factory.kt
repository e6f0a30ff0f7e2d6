/*
 * Builds MessagingInvitationFeatureImpl instances for the dependency graph, resolving the
 * FeatureFlagManager from its Provider only when get() is called, so each get() call yields a new
 * instance.
 */
package com.galvedex.android.messaging.invitation.impl.featureflag

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class MessagingInvitationFeatureImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<MessagingInvitationFeatureImpl> {
  public override fun `get`(): MessagingInvitationFeatureImpl =
      newInstance(featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        MessagingInvitationFeatureImpl_Factory =
        MessagingInvitationFeatureImpl_Factory(featureFlagManager)

    // This is the direct construction path that get() uses once the provider has been resolved.
    public fun newInstance(featureFlagManager: FeatureFlagManager): MessagingInvitationFeatureImpl
        = MessagingInvitationFeatureImpl(featureFlagManager)
  }
}
