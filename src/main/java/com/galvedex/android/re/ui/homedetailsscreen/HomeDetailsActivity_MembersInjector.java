/*
 * Sets the injectable fields of a HomeDetailsActivity by plain assignment, with one static method
 * per field. The fields must be visible from this package because they are written from outside
 * the activity class. Each method touches only its own field, so the order of calls does not
 * matter. None of the methods checks for null, and calling one twice keeps the last value.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.notifications.NotificationManagerInterface;
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter;
import com.galvedex.android.re.ui.details.DetailsPageRetriever;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase;
import com.galvedex.android.re.ui.util.SurveyLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.MembersInjector;

@SuppressWarnings("nullness")
public final class HomeDetailsActivity_MembersInjector {
  /**
   * Until this method and the others here run, the matching activity fields keep their previous
   * values, so any code that reads them must run after injection.
   */
  public static void injectDetailsPageRetriever(HomeDetailsActivity instance,
      DetailsPageRetriever detailsPageRetriever) {
    instance.detailsPageRetriever = detailsPageRetriever;
  }

  public static void injectHdpViewToggleViewModelFactory(HomeDetailsActivity instance,
      HdpViewToggleViewModelFactory hdpViewToggleViewModelFactory) {
    instance.hdpViewToggleViewModelFactory = hdpViewToggleViewModelFactory;
  }

  public static void injectWebHost(HomeDetailsActivity instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  public static void injectSurveyLauncher(HomeDetailsActivity instance,
      SurveyLauncher surveyLauncher) {
    instance.surveyLauncher = surveyLauncher;
  }

  public static void injectAppShellLauncher(HomeDetailsActivity instance,
      AppShellLauncher appShellLauncher) {
    instance.appShellLauncher = appShellLauncher;
  }

  public static void injectReuiAnalyticsInterface(HomeDetailsActivity instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  /**
   * HdpVariantConverter, and HdpTelemetryUseCase below, are also passed to
   * HdpComposeViewModelFactory. Whether the activity and that factory share one instance depends
   * on how those bindings are scoped.
   */
  public static void injectHdpVariantConverter(HomeDetailsActivity instance,
      HdpVariantConverter hdpVariantConverter) {
    instance.hdpVariantConverter = hdpVariantConverter;
  }

  public static void injectHomeDetailsLauncher(HomeDetailsActivity instance,
      HomeDetailsLauncher homeDetailsLauncher) {
    instance.homeDetailsLauncher = homeDetailsLauncher;
  }

  public static void injectHdpTelemetryUseCase(HomeDetailsActivity instance,
      HdpTelemetryUseCase hdpTelemetryUseCase) {
    instance.hdpTelemetryUseCase = hdpTelemetryUseCase;
  }

  /**
   * The field is typed to ClaimHomeManagerInterface, so whatever implementation the binding
   * supplies is stored as it is.
   */
  public static void injectClaimHomeManager(HomeDetailsActivity instance,
      ClaimHomeManagerInterface claimHomeManager) {
    instance.claimHomeManager = claimHomeManager;
  }

  public static void injectNotificationManager(HomeDetailsActivity instance,
      NotificationManagerInterface notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
