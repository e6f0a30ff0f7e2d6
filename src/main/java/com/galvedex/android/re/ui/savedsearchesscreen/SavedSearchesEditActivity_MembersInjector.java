/*
 * Sets the three injectable fields of a SavedSearchesEditActivity: filter screen navigation, the
 * save-search utility and the notification manager. The providers are fixed at construction; each
 * injectMembers call asks each provider once, in that order, and passes the value to a static
 * setter that assigns the activity's field directly.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import com.galvedex.android.home.search.filter.FilterScreenNavigation;
import com.galvedex.android.notifications.NotificationManagerInterface;
import com.galvedex.android.re.ui.SaveSearchUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedSearchesEditActivity_MembersInjector implements MembersInjector<SavedSearchesEditActivity> {
  private final Provider<FilterScreenNavigation> filterScreenNavigationProvider;

  private final Provider<SaveSearchUtil> saveSearchUtilProvider;

  private final Provider<NotificationManagerInterface> notificationManagerProvider;

  /**
   * Parameter order is the same as in create and injectMembers; the three types differ, so a
   * swapped argument fails to compile.
   */
  public SavedSearchesEditActivity_MembersInjector(
      Provider<FilterScreenNavigation> filterScreenNavigationProvider,
      Provider<SaveSearchUtil> saveSearchUtilProvider,
      Provider<NotificationManagerInterface> notificationManagerProvider) {
    this.filterScreenNavigationProvider = filterScreenNavigationProvider;
    this.saveSearchUtilProvider = saveSearchUtilProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<SavedSearchesEditActivity> create(
      Provider<FilterScreenNavigation> filterScreenNavigationProvider,
      Provider<SaveSearchUtil> saveSearchUtilProvider,
      Provider<NotificationManagerInterface> notificationManagerProvider) {
    return new SavedSearchesEditActivity_MembersInjector(filterScreenNavigationProvider, saveSearchUtilProvider, notificationManagerProvider);
  }

  /**
   * Runs the setters in field order; an exception from one provider's get() stops injection with
   * the later fields still unset, and null values pass through unchecked.
   */
  @Override
  public void injectMembers(SavedSearchesEditActivity instance) {
    injectFilterScreenNavigation(instance, filterScreenNavigationProvider.get());
    injectSaveSearchUtil(instance, saveSearchUtilProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectFilterScreenNavigation(SavedSearchesEditActivity instance,
      FilterScreenNavigation filterScreenNavigation) {
    instance.filterScreenNavigation = filterScreenNavigation;
  }

  /**
   * Plain field assignment, so the activity's saveSearchUtil field must be visible from this
   * package.
   */
  public static void injectSaveSearchUtil(SavedSearchesEditActivity instance,
      SaveSearchUtil saveSearchUtil) {
    instance.saveSearchUtil = saveSearchUtil;
  }

  public static void injectNotificationManager(SavedSearchesEditActivity instance,
      NotificationManagerInterface notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
