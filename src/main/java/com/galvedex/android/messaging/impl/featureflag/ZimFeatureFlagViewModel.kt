/*
 * Turns the visual refresh flag into observable state: a one-shot flow asks ZimVRFeature once and
 * emits one ZimFeatureState, and stateInDefault holds it in viewModelScope.
 */
package com.galvedex.android.messaging.impl.featureflag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.impl.featureflag.visualrefresh.ZimVRFeature
import com.galvedex.android.messaging.pub.featureflag.ZimFeatureProvider
import com.galvedex.android.messaging.pub.featureflag.ZimFeatureProvider.ZimFeatureState

import kotlinx.coroutines.flow.flow

/**
 * ViewModel for managing ZIM feature flags
 *
 * This ViewModel provides observable state for reactive feature flag management.
 */
class ZimFeatureFlagViewModel(private val zimVRFeature: ZimVRFeature) :
  ViewModel(),
  ZimFeatureProvider {

  private val features = flow {
    // The suspend read runs inside the flow, so observers see the default ZimFeatureState() until
    // it returns.
    val vrEnabled = zimVRFeature.isEnabled()
    emit(
      ZimFeatureState(
        visualRefresh = vrEnabled
      )
    )
  }.stateInDefault(
    viewModelScope,
    ZimFeatureState()
  )
}
