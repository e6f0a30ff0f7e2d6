/*
 * Answers the visual refresh check by asking the injected FeatureFlagManager for the flag in
 * ZimVRFeature's companion; Anvil binds this class as ZimVRFeature in AppScope.
 */
package com.galvedex.android.messaging.impl.featureflag.visualrefresh

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager

import javax.inject.Inject

/**
 * Implementation for zim visual refresh feature.
 */
@ContributesBinding(AppScope::class)
class ZimVRFeatureImpl @Inject constructor(
  private val featureFlagManager: FeatureFlagManager
) : ZimVRFeature {
  override suspend fun isEnabled(): Boolean {
    return featureFlagManager.getFeatureFlag(ZimVRFeature.featureFlag)
  }
}
