/*
 * Dagger factory for MobileDeviceServiceImpl that stores five Providers. Its get resolves the
 * application, the installation id provider and MobileDeviceApi right away. It passes the
 * notification manager and adjustInterface providers through unresolved, matching the service
 * constructor that takes those two as Providers. Each call to get builds a new service.
 */
package com.galvedex.android.re.ui.mds;

import android.app.Application;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.notifications.NotificationManagerInterface;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.push.MobileDeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileDeviceServiceImpl_Factory implements Factory<MobileDeviceServiceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerInterface> notificationManagerInterfaceProvider;

  private final Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterfaceProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<MobileDeviceApi> mobileDeviceApiProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public MobileDeviceServiceImpl_Factory(Provider<Application> applicationProvider,
      Provider<NotificationManagerInterface> notificationManagerInterfaceProvider,
      Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterfaceProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<MobileDeviceApi> mobileDeviceApiProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerInterfaceProvider = notificationManagerInterfaceProvider;
    this.adjustInterfaceProvider = adjustInterfaceProvider;
    this.installationIdProvider = installationIdProvider;
    this.mobileDeviceApiProvider = mobileDeviceApiProvider;
  }

  @Override
  public MobileDeviceServiceImpl get() {
    // Only three of the five providers are called here. The other two are handed on so the service
    // resolves them during each send.
    return newInstance(applicationProvider.get(), notificationManagerInterfaceProvider, adjustInterfaceProvider, installationIdProvider.get(), mobileDeviceApiProvider.get());
  }

  public static MobileDeviceServiceImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManagerInterface> notificationManagerInterfaceProvider,
      Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterfaceProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<MobileDeviceApi> mobileDeviceApiProvider) {
    return new MobileDeviceServiceImpl_Factory(applicationProvider, notificationManagerInterfaceProvider, adjustInterfaceProvider, installationIdProvider, mobileDeviceApiProvider);
  }

  /**
   * The parameter types mirror the service constructor, two of them Providers. If that constructor
   * took plain instances, get would have to call get() on those two providers before passing them.
   */
  public static MobileDeviceServiceImpl newInstance(Application application,
      Provider<NotificationManagerInterface> notificationManagerInterface,
      Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterface,
      InstallationIdProvider installationIdProvider, MobileDeviceApi mobileDeviceApi) {
    return new MobileDeviceServiceImpl(application, notificationManagerInterface, adjustInterface, installationIdProvider, mobileDeviceApi);
  }
}
