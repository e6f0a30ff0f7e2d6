/*
 * Sets the two injectable fields of a SavedSearchPromotionDialogFragment, its notification manager
 * and an analytics interface. The injector keeps both providers from construction; injectMembers
 * asks each for one value and hands it to a static setter that assigns the fragment's field
 * directly, notification manager first.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.notifications.NotificationManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedSearchPromotionDialogFragment_MembersInjector implements MembersInjector<SavedSearchPromotionDialogFragment> {
  private final Provider<NotificationManagerInterface> notificationManagerProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  public SavedSearchPromotionDialogFragment_MembersInjector(
      Provider<NotificationManagerInterface> notificationManagerProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
  }

  public static MembersInjector<SavedSearchPromotionDialogFragment> create(
      Provider<NotificationManagerInterface> notificationManagerProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider) {
    return new SavedSearchPromotionDialogFragment_MembersInjector(notificationManagerProvider, zillowAnalyticsInterfaceProvider);
  }

  /**
   * Each call draws values from both providers again; if the first get() throws, the analytics
   * field is left unset, and a null from either provider is stored as it is.
   */
  @Override
  public void injectMembers(SavedSearchPromotionDialogFragment instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
  }

  /**
   * Static so a caller can set this one field without building the injector.
   */
  public static void injectNotificationManager(SavedSearchPromotionDialogFragment instance,
      NotificationManagerInterface notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectZillowAnalyticsInterface(SavedSearchPromotionDialogFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }
}
