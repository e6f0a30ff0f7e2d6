/*
 * Declares the suspend visual refresh check and the boolean flag behind it, off by default.
 */
package com.galvedex.android.messaging.impl.featureflag.visualrefresh

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Interface for zim visual refresh feature.
 */
interface ZimVRFeature {
  suspend fun isEnabled(): Boolean

  companion object {
    val featureFlag = BooleanFeatureFlag("zillow_android_vr_zim", false)
  }
}
