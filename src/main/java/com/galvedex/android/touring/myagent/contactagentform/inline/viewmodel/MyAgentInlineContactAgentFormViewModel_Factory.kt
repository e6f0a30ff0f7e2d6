/*
 * Builds MyAgentInlineContactAgentFormViewModel from two form arguments supplied by the caller
 * plus six injected dependencies. The class holds a Provider for each dependency and calls all six
 * providers again on every get. Whether view models share dependency instances therefore depends
 * on how those providers are scoped. create only wraps the providers, while newInstance makes the
 * constructor call and can be used directly when the dependencies are already resolved.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.telemetry.MyAgentInlineContactAgentFormTelemetry
import com.galvedex.android.touring.myagent.usecase.MyAgentCancelRelationshipUseCase
import com.galvedex.android.touring.myagent.usecase.MyAgentSendMessageUseCase
import com.galvedex.android.touring.myagent.usecase.MyAgentUpgradeRelationshipUseCase
import javax.inject.Provider

/**
 * Only Providers are stored, so no dependency is created when the factory itself is built.
 */
class MyAgentInlineContactAgentFormViewModel_Factory(
    private val sendMessageUseCase: Provider<MyAgentSendMessageUseCase>,
    private val upgradeRelationshipUseCase: Provider<MyAgentUpgradeRelationshipUseCase>,
    private val removeAgentUseCase: Provider<MyAgentCancelRelationshipUseCase>,
    private val telemetry: Provider<MyAgentInlineContactAgentFormTelemetry>,
    private val analytics: Provider<MyAgentInlineAnalyticsTracker>,
    private val oneTimeEventTracker: Provider<OneTimeEventTracker>
) {

  /**
   * formData and propertyData come from the caller rather than the injector, and each call returns
   * a new view model.
   */
  fun get(formData: ZgTourFormData,
      propertyData: ZgFormPropertyData): MyAgentInlineContactAgentFormViewModel {
    // The arguments follow newInstance's parameter order: the two form values, then the six
    // dependencies in field order.
    return newInstance(formData, propertyData, sendMessageUseCase.get(), upgradeRelationshipUseCase.get(), removeAgentUseCase.get(), telemetry.get(), analytics.get(), oneTimeEventTracker.get())
  }

  companion object {
    @JvmStatic
    fun create(
        sendMessageUseCase: Provider<MyAgentSendMessageUseCase>,
        upgradeRelationshipUseCase: Provider<MyAgentUpgradeRelationshipUseCase>,
        removeAgentUseCase: Provider<MyAgentCancelRelationshipUseCase>,
        telemetry: Provider<MyAgentInlineContactAgentFormTelemetry>,
        analytics: Provider<MyAgentInlineAnalyticsTracker>,
        oneTimeEventTracker: Provider<OneTimeEventTracker>): MyAgentInlineContactAgentFormViewModel_Factory {
      return MyAgentInlineContactAgentFormViewModel_Factory(sendMessageUseCase, upgradeRelationshipUseCase, removeAgentUseCase, telemetry, analytics, oneTimeEventTracker)
    }

    fun newInstance(formData: ZgTourFormData,
        propertyData: ZgFormPropertyData, sendMessageUseCase: MyAgentSendMessageUseCase,
        upgradeRelationshipUseCase: MyAgentUpgradeRelationshipUseCase,
        removeAgentUseCase: MyAgentCancelRelationshipUseCase,
        telemetry: MyAgentInlineContactAgentFormTelemetry,
        analytics: MyAgentInlineAnalyticsTracker, oneTimeEventTracker: OneTimeEventTracker): MyAgentInlineContactAgentFormViewModel {
      // Every constructor parameter has a distinct type, so reordering them in the view model
      // fails to compile instead of silently swapping values.
      return MyAgentInlineContactAgentFormViewModel(formData, propertyData, sendMessageUseCase, upgradeRelationshipUseCase, removeAgentUseCase, telemetry, analytics, oneTimeEventTracker)
    }
  }
}
