/*
 * Builds UAWebViewEventTrackerUseCase objects by combining a FragmentActivity chosen by the caller
 * with three injected dependencies: an analytics interface, the custom-vars-from-JSON use case and
 * the sticky-parameters builder. It cannot implement Dagger's Factory, whose get() takes no
 * arguments, so it exposes get(FragmentActivity) instead. The Impl adapter in this package
 * forwards to it.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import javax.inject.Provider;

public final class UAWebViewEventTrackerUseCase_Factory {
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<GetCustomVarsFromJsonUseCase> getCustomVarsFromJsonUseCaseProvider;

  private final Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider;

  public UAWebViewEventTrackerUseCase_Factory(
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<GetCustomVarsFromJsonUseCase> getCustomVarsFromJsonUseCaseProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider) {
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.getCustomVarsFromJsonUseCaseProvider = getCustomVarsFromJsonUseCaseProvider;
    this.hdpStickyParametersBuilderUseCaseProvider = hdpStickyParametersBuilderUseCaseProvider;
  }

  /**
   * The activity comes from the caller while the other three are resolved from their providers on
   * this call, so each call yields a new use case bound to the activity passed in.
   */
  public UAWebViewEventTrackerUseCase get(FragmentActivity activity) {
    return newInstance(activity, zillowAnalyticsProvider.get(), getCustomVarsFromJsonUseCaseProvider.get(), hdpStickyParametersBuilderUseCaseProvider.get());
  }

  public static UAWebViewEventTrackerUseCase_Factory create(
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<GetCustomVarsFromJsonUseCase> getCustomVarsFromJsonUseCaseProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider) {
    return new UAWebViewEventTrackerUseCase_Factory(zillowAnalyticsProvider, getCustomVarsFromJsonUseCaseProvider, hdpStickyParametersBuilderUseCaseProvider);
  }

  /**
   * Builds directly from resolved values; the activity sits first, ahead of the injected
   * dependencies, matching the constructor.
   */
  public static UAWebViewEventTrackerUseCase newInstance(FragmentActivity activity,
      ZillowAnalyticsInterface zillowAnalytics,
      GetCustomVarsFromJsonUseCase getCustomVarsFromJsonUseCase,
      HdpStickyParametersBuilderUseCase hdpStickyParametersBuilderUseCase) {
    return new UAWebViewEventTrackerUseCase(activity, zillowAnalytics, getCustomVarsFromJsonUseCase, hdpStickyParametersBuilderUseCase);
  }
}
