/*
 * Builds inline tour form view models by pairing two per-form arguments with seven injected
 * services. The companion's create builds this factory from providers. get resolves every provider
 * at call time and passes the results to newInstance, which calls the view model constructor in a
 * fixed argument order.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.telemetry.MyAgentInlineTourFormTelemetry
import com.galvedex.android.touring.myagent.usecase.MyAgentTourCtaUseCase
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.android.touring.form.instantbook.homedetail.InstantBookTourTimeFormatter
import javax.inject.Provider

/**
 * Holds providers rather than instances, so no service is resolved until get runs.
 */
public class MyAgentInlineTourFormViewModel_Factory(
  private val telemetry: Provider<MyAgentInlineTourFormTelemetry>,
  private val tourCtaUseCase: Provider<MyAgentTourCtaUseCase>,
  private val webViewProvider: Provider<TourWebViewIntentProvider>,
  private val timeFormatter: Provider<InstantBookTourTimeFormatter>,
  private val webHost: Provider<WebHost>,
  private val oneTimeEventTracker: Provider<OneTimeEventTracker>,
  private val analytics: Provider<MyAgentInlineAnalyticsTracker>,
) {
  /**
   * Each call asks every provider again, so whether two view models share a service depends on how
   * that provider is scoped. The runtime arguments go first, matching the constructor.
   */
  public fun `get`(
    formData: ZgTourFormData,
    tourEligibilityData: ZgFormEligibilityData?,
  ): MyAgentInlineTourFormViewModel = newInstance(formData, tourEligibilityData,
      telemetry.get(), tourCtaUseCase.get(), webViewProvider.get(), timeFormatter.get(), webHost.get(),
      oneTimeEventTracker.get(), analytics.get(),)

  public companion object {
    @JvmStatic
    public fun create(
      telemetry: Provider<MyAgentInlineTourFormTelemetry>,
      tourCtaUseCase: Provider<MyAgentTourCtaUseCase>,
      webViewProvider: Provider<TourWebViewIntentProvider>,
      timeFormatter: Provider<InstantBookTourTimeFormatter>,
      webHost: Provider<WebHost>,
      oneTimeEventTracker: Provider<OneTimeEventTracker>,
      analytics: Provider<MyAgentInlineAnalyticsTracker>,
    ): MyAgentInlineTourFormViewModel_Factory =
        MyAgentInlineTourFormViewModel_Factory(telemetry, tourCtaUseCase, webViewProvider,
        timeFormatter, webHost, oneTimeEventTracker, analytics)

    // Arguments are positional: the two runtime values, then the seven services in the same order
    // as the class fields. Reordering them here or in the constructor alone would mismatch them,
    // and the compiler catches this only where the types differ.
    @JvmStatic
    public fun newInstance(
      formData: ZgTourFormData,
      tourEligibilityData: ZgFormEligibilityData?,
      telemetry: MyAgentInlineTourFormTelemetry,
      tourCtaUseCase: MyAgentTourCtaUseCase,
      webViewProvider: TourWebViewIntentProvider,
      timeFormatter: InstantBookTourTimeFormatter,
      webHost: WebHost,
      oneTimeEventTracker: OneTimeEventTracker,
      analytics: MyAgentInlineAnalyticsTracker,
    ): MyAgentInlineTourFormViewModel = MyAgentInlineTourFormViewModel(formData,
        tourEligibilityData, telemetry, tourCtaUseCase, webViewProvider, timeFormatter, webHost,
        oneTimeEventTracker, analytics)
  }
}
