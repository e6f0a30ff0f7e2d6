/*
 * Assembles OnHideHomeUseCase objects from four injected providers plus a FragmentActivity passed
 * in at call time. It implements no Dagger Factory interface because get needs that runtime
 * argument; OnHideHomeUseCaseFactory_Impl calls get whenever a caller asks for a use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import javax.inject.Provider;

public final class OnHideHomeUseCase_Factory {
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider;

  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  public OnHideHomeUseCase_Factory(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.hiddenHomesInterfaceProvider = hiddenHomesInterfaceProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
  }

  /**
   * On each call this resolves the login manager, analytics, hidden-homes and property-info
   * providers in that order, then adds the caller's activity as the last constructor argument.
   * Nothing is cached, so each call yields a new use case.
   */
  public OnHideHomeUseCase get(FragmentActivity activity) {
    return newInstance(loginManagerProvider.get(), analyticsInterfaceProvider.get(), hiddenHomesInterfaceProvider.get(), propertyInfoBuilderProvider.get(), activity);
  }

  public static OnHideHomeUseCase_Factory create(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    return new OnHideHomeUseCase_Factory(loginManagerProvider, analyticsInterfaceProvider, hiddenHomesInterfaceProvider, propertyInfoBuilderProvider);
  }

  /**
   * Kept apart from get so a use case can be built from values already in hand. The activity stays
   * the final parameter, matching the constructor.
   */
  public static OnHideHomeUseCase newInstance(LoginManagerInterface loginManager,
      REUIAnalyticsInterface analyticsInterface, HiddenHomesInterface hiddenHomesInterface,
      PropertyInfoBuilder propertyInfoBuilder, FragmentActivity activity) {
    return new OnHideHomeUseCase(loginManager, analyticsInterface, hiddenHomesInterface, propertyInfoBuilder, activity);
  }
}
