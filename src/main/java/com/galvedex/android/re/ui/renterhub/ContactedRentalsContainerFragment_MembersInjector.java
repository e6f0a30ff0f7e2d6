/*
 * Sets six dependency fields on a ContactedRentalsContainerFragment for Dagger's member injection.
 * The injector keeps one Provider per field, received through the constructor or create. Each
 * injectMembers call obtains a value from every provider and passes it to a static inject method,
 * which assigns the fragment field directly. Those direct assignments from the same package mean
 * the fragment's fields cannot be private. No state is kept beyond the providers, so the same
 * injector can be applied to any number of fragments.
 */
package com.galvedex.android.re.ui.renterhub;

import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.renterhub.pub.ContactedRentalsContainer;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactedRentalsContainerFragment_MembersInjector implements MembersInjector<ContactedRentalsContainerFragment> {
  /**
   * The fields store providers, and values are requested from them only during injectMembers, once
   * per call.
   */
  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ContactedRentalsContainer> contactedRentalsContainerProvider;

  /**
   * Stores the six providers without checking for null. A null one is noticed only when
   * injectMembers calls get() on it and a NullPointerException results.
   */
  public ContactedRentalsContainerFragment_MembersInjector(
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ContactedRentalsContainer> contactedRentalsContainerProvider) {
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.contactedRentalsContainerProvider = contactedRentalsContainerProvider;
  }

  /**
   * Forwards directly to the constructor. All six parameter types differ, so arguments in the
   * wrong positions do not compile.
   */
  public static MembersInjector<ContactedRentalsContainerFragment> create(
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ContactedRentalsContainer> contactedRentalsContainerProvider) {
    return new ContactedRentalsContainerFragment_MembersInjector(reUiAnalyticsProvider, navigationManagerProvider, accountScreenNavigationProvider, loginManagerProvider, featureFlagManagerProvider, contactedRentalsContainerProvider);
  }

  @Override
  public void injectMembers(ContactedRentalsContainerFragment instance) {
    // Fields are filled in this order, one get() per provider. If a get() throws, the fields set
    // before it keep their new values and the remaining fields are left unchanged.
    injectReUiAnalytics(instance, reUiAnalyticsProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAccountScreenNavigation(instance, accountScreenNavigationProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectContactedRentalsContainer(instance, contactedRentalsContainerProvider.get());
  }

  /**
   * Each static inject method is a single unchecked assignment, so passing null leaves that field
   * null. These methods can set one field alone, without building the injector.
   */
  public static void injectReUiAnalytics(ContactedRentalsContainerFragment instance,
      REUIAnalyticsInterface reUiAnalytics) {
    instance.reUiAnalytics = reUiAnalytics;
  }

  public static void injectNavigationManager(ContactedRentalsContainerFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAccountScreenNavigation(ContactedRentalsContainerFragment instance,
      AccountScreenNavigation accountScreenNavigation) {
    instance.accountScreenNavigation = accountScreenNavigation;
  }

  public static void injectLoginManager(ContactedRentalsContainerFragment instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectFeatureFlagManager(ContactedRentalsContainerFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectContactedRentalsContainer(ContactedRentalsContainerFragment instance,
      ContactedRentalsContainer contactedRentalsContainer) {
    instance.contactedRentalsContainer = contactedRentalsContainer;
  }
}
