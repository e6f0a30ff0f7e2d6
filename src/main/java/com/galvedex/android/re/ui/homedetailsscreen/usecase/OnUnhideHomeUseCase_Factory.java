/*
 * Assembles OnUnhideHomeUseCase objects from five injected providers and a FragmentActivity
 * supplied per call. It mirrors OnHideHomeUseCase_Factory but also feeds in an
 * HdpStickyParametersBuilderUseCase, so the two factories differ in arity and argument order.
 * OnUnhideHomeUseCaseFactory_Impl calls get to produce each use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import javax.inject.Provider;

public final class OnUnhideHomeUseCase_Factory {
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  /**
   * Sits third in every parameter list here, between analytics and hidden homes. That position
   * matters because the constructor takes its arguments by position.
   */
  private final Provider<HdpStickyParametersBuilderUseCase> stickyParametersBuilderUseCaseProvider;

  private final Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider;

  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public OnUnhideHomeUseCase_Factory(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<HdpStickyParametersBuilderUseCase> stickyParametersBuilderUseCaseProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.stickyParametersBuilderUseCaseProvider = stickyParametersBuilderUseCaseProvider;
    this.hiddenHomesInterfaceProvider = hiddenHomesInterfaceProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
  }

  public OnUnhideHomeUseCase get(FragmentActivity activity) {
    // Queries the five providers left to right on every call and passes the activity last. Two
    // calls never share a use case, though they may share dependencies if a provider is scoped.
    return newInstance(loginManagerProvider.get(), analyticsInterfaceProvider.get(), stickyParametersBuilderUseCaseProvider.get(), hiddenHomesInterfaceProvider.get(), propertyInfoBuilderProvider.get(), activity);
  }

  public static OnUnhideHomeUseCase_Factory create(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<HdpStickyParametersBuilderUseCase> stickyParametersBuilderUseCaseProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    return new OnUnhideHomeUseCase_Factory(loginManagerProvider, analyticsInterfaceProvider, stickyParametersBuilderUseCaseProvider, hiddenHomesInterfaceProvider, propertyInfoBuilderProvider);
  }

  /**
   * Lets code build a use case from concrete values without providers. The six arguments must keep
   * the constructor's order.
   */
  public static OnUnhideHomeUseCase newInstance(LoginManagerInterface loginManager,
      REUIAnalyticsInterface analyticsInterface,
      HdpStickyParametersBuilderUseCase stickyParametersBuilderUseCase,
      HiddenHomesInterface hiddenHomesInterface, PropertyInfoBuilder propertyInfoBuilder,
      FragmentActivity activity) {
    return new OnUnhideHomeUseCase(loginManager, analyticsInterface, stickyParametersBuilderUseCase, hiddenHomesInterface, propertyInfoBuilder, activity);
  }
}
