/*
 * Supplies HdpNavigationUseCase objects from nine stored providers: the activity, a media
 * presenter helper, two clickstream use cases for the financing call to action and the mortgage
 * row, a property info builder, an analytics interface, launchers for hidden homes and home
 * details, and telemetry. The constructor and create only keep the providers. get resolves every
 * one of them at call time and passes the results in a fixed order to newInstance, which calls the
 * use case constructor. Every get returns a new use case; whether the injected objects are shared
 * between calls depends on how each provider is bound.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher;
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HdpNavigationUseCase_Factory implements Factory<HdpNavigationUseCase> {
  /**
   * A FragmentActivity is requested directly, not through an ActivityProvider, so the use case is
   * tied to whichever activity this provider yields when get runs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider;

  /**
   * GetClickstreamFinancingCTAUseCase and GetClickstreamHDPMortgageRowDetailsUseCase are used
   * without an import, so they are declared in this same package.
   */
  private final Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider;

  private final Provider<GetClickstreamHDPMortgageRowDetailsUseCase> getClickstreamHDPMortgageRowDetailsUseCaseProvider;

  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<Telemetry> telemetryProvider;

  /**
   * Only assigns fields; no provider is touched, so building the factory creates none of the nine
   * dependencies.
   */
  public HdpNavigationUseCase_Factory(Provider<FragmentActivity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider,
      Provider<GetClickstreamHDPMortgageRowDetailsUseCase> getClickstreamHDPMortgageRowDetailsUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<Telemetry> telemetryProvider) {
    this.activityProvider = activityProvider;
    this.mediaPresenterUtilProvider = mediaPresenterUtilProvider;
    this.getClickstreamFinancingCTAUseCaseProvider = getClickstreamFinancingCTAUseCaseProvider;
    this.getClickstreamHDPMortgageRowDetailsUseCaseProvider = getClickstreamHDPMortgageRowDetailsUseCaseProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.hiddenHomeActivityLauncherProvider = hiddenHomeActivityLauncherProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public HdpNavigationUseCase get() {
    // Calls each provider once per request, in the order newInstance declares its parameters, so
    // every call makes a new use case and a fresh round of provider lookups.
    return newInstance(activityProvider.get(), mediaPresenterUtilProvider.get(), getClickstreamFinancingCTAUseCaseProvider.get(), getClickstreamHDPMortgageRowDetailsUseCaseProvider.get(), propertyInfoBuilderProvider.get(), zillowAnalyticsProvider.get(), hiddenHomeActivityLauncherProvider.get(), homeDetailsLauncherProvider.get(), telemetryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static HdpNavigationUseCase_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider,
      Provider<GetClickstreamHDPMortgageRowDetailsUseCase> getClickstreamHDPMortgageRowDetailsUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<Telemetry> telemetryProvider) {
    return new HdpNavigationUseCase_Factory(activityProvider, mediaPresenterUtilProvider, getClickstreamFinancingCTAUseCaseProvider, getClickstreamHDPMortgageRowDetailsUseCaseProvider, propertyInfoBuilderProvider, zillowAnalyticsProvider, hiddenHomeActivityLauncherProvider, homeDetailsLauncherProvider, telemetryProvider);
  }

  /**
   * Builds the use case from values the caller already holds. Its parameter list mirrors the use
   * case constructor one for one, so a change there must be repeated here and in get.
   */
  public static HdpNavigationUseCase newInstance(FragmentActivity activity,
      MediaPresenterUtil mediaPresenterUtil,
      GetClickstreamFinancingCTAUseCase getClickstreamFinancingCTAUseCase,
      GetClickstreamHDPMortgageRowDetailsUseCase getClickstreamHDPMortgageRowDetailsUseCase,
      PropertyInfoBuilder propertyInfoBuilder, ZillowAnalyticsInterface zillowAnalytics,
      HiddenHomeActivityLauncher hiddenHomeActivityLauncher, HomeDetailsLauncher homeDetailsLauncher,
      Telemetry telemetry) {
    return new HdpNavigationUseCase(activity, mediaPresenterUtil, getClickstreamFinancingCTAUseCase, getClickstreamHDPMortgageRowDetailsUseCase, propertyInfoBuilder, zillowAnalytics, hiddenHomeActivityLauncher, homeDetailsLauncher, telemetry);
  }
}
