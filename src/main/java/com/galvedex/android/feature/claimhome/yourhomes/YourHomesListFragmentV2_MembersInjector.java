/*
 * Dagger MembersInjector for YourHomesListFragmentV2. It keeps one Provider for each @Inject field
 * of the fragment, and injectMembers takes a value from each Provider and writes it straight into
 * the matching field. The static inject methods each assign a single field and can also be called
 * on their own. Because they write the fields directly, those fields must stay non-private and
 * visible within this package. The assignments do not depend on one another, so the order they run
 * in has no effect.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.feature.claimhome.usecase.LastKnownLocationUseCase;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;
import com.galvedex.android.your.rental.YourRentalAnalyticsUseCase;
import com.galvedex.android.your.rental.YourRentalLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YourHomesListFragmentV2_MembersInjector implements MembersInjector<YourHomesListFragmentV2> {
  private final Provider<LastKnownLocationUseCase> lastKnownLocationUseCaseProvider;
  private final Provider<YourHomesLocationPermissionUseCase> yourHomesLocationPermissionUseCaseProvider;
  private final Provider<FeatureUtil> featureUtilProvider;
  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;
  private final Provider<NavigationManager> navigationManagerProvider;
  private final Provider<LoginManagerInterface> loginManagerProvider;
  private final Provider<YourHomesModel.Factory> yourHomesViewModelFactoryProvider;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<HomeUpdateManagerInterface> homeUpdateManagerProvider;
  private final Provider<YourRentalLauncher> yourRentalLauncherProvider;
  private final Provider<YourRentalAnalyticsUseCase> yourRentalAnalyticsUseCaseProvider;
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  /**
   * Providers are stored unchanged. The parameter order differs from the field order in the
   * fragment, so callers must match each argument by type, not by position.
   */
  public YourHomesListFragmentV2_MembersInjector(
      Provider<LastKnownLocationUseCase> lastKnownLocationUseCaseProvider,
      Provider<YourHomesLocationPermissionUseCase> yourHomesLocationPermissionUseCaseProvider,
      Provider<FeatureUtil> featureUtilProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<YourHomesModel.Factory> yourHomesViewModelFactoryProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<HomeUpdateManagerInterface> homeUpdateManagerProvider,
      Provider<YourRentalLauncher> yourRentalLauncherProvider,
      Provider<YourRentalAnalyticsUseCase> yourRentalAnalyticsUseCaseProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider) {
    this.lastKnownLocationUseCaseProvider = lastKnownLocationUseCaseProvider;
    this.yourHomesLocationPermissionUseCaseProvider = yourHomesLocationPermissionUseCaseProvider;
    this.featureUtilProvider = featureUtilProvider;
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.yourHomesViewModelFactoryProvider = yourHomesViewModelFactoryProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.homeUpdateManagerProvider = homeUpdateManagerProvider;
    this.yourRentalLauncherProvider = yourRentalLauncherProvider;
    this.yourRentalAnalyticsUseCaseProvider = yourRentalAnalyticsUseCaseProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
  }

  @Override
  public void injectMembers(YourHomesListFragmentV2 instance) {
    // get() is called on every injection, so a Provider that is not scoped gives each fragment
    // instance its own object.
    YourHomesListFragmentV2_MembersInjector.injectLastKnownLocationUseCase(instance, lastKnownLocationUseCaseProvider.get());
    YourHomesListFragmentV2_MembersInjector.injectYourHomesLocationPermissionUseCase(instance, yourHomesLocationPermissionUseCaseProvider.get());
    YourHomesListFragmentV2_MembersInjector.injectFeatureUtil(instance, featureUtilProvider.get());
    YourHomesListFragmentV2_MembersInjector.injectAccountScreenNavigation(instance, accountScreenNavigationProvider.get());
    YourHomesListFragmentV2_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    YourHomesListFragmentV2_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    YourHomesListFragmentV2_MembersInjector.injectYourHomesViewModelFactory(instance, yourHomesViewModelFactoryProvider.get());
    YourHomesListFragmentV2_MembersInjector.injectBuildInfo(instance, buildInfoProvider.get());
    YourHomesListFragmentV2_MembersInjector.injectHomeUpdateManager(instance, homeUpdateManagerProvider.get());
    YourHomesListFragmentV2_MembersInjector.injectYourRentalLauncher(instance, yourRentalLauncherProvider.get());
    YourHomesListFragmentV2_MembersInjector.injectYourRentalAnalyticsUseCase(instance, yourRentalAnalyticsUseCaseProvider.get());
    YourHomesListFragmentV2_MembersInjector.injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument leaves the fragment field null.
   */
  public static void injectLastKnownLocationUseCase(YourHomesListFragmentV2 instance,
      LastKnownLocationUseCase lastKnownLocationUseCase) {
    instance.lastKnownLocationUseCase = lastKnownLocationUseCase;
  }

  /**
   * The fragment's permission launcher, created as a field initializer, reads this field only when
   * a permission result arrives.
   */
  public static void injectYourHomesLocationPermissionUseCase(YourHomesListFragmentV2 instance,
      YourHomesLocationPermissionUseCase yourHomesLocationPermissionUseCase) {
    instance.yourHomesLocationPermissionUseCase = yourHomesLocationPermissionUseCase;
  }

  public static void injectFeatureUtil(YourHomesListFragmentV2 instance, FeatureUtil featureUtil) {
    instance.featureUtil = featureUtil;
  }

  public static void injectAccountScreenNavigation(YourHomesListFragmentV2 instance,
      AccountScreenNavigation accountScreenNavigation) {
    instance.accountScreenNavigation = accountScreenNavigation;
  }

  public static void injectNavigationManager(YourHomesListFragmentV2 instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLoginManager(YourHomesListFragmentV2 instance, LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * onCreate calls this factory to build the model, so it must be set before the fragment's
   * onCreate reads it.
   */
  public static void injectYourHomesViewModelFactory(YourHomesListFragmentV2 instance,
      YourHomesModel.Factory yourHomesViewModelFactory) {
    instance.yourHomesViewModelFactory = yourHomesViewModelFactory;
  }

  /**
   * The fragment reads this in most of its lifecycle callbacks to choose REAL_ESTATE behaviour.
   */
  public static void injectBuildInfo(YourHomesListFragmentV2 instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  /**
   * Supplies the last search center that the search dialog receives when the hint is tapped.
   */
  public static void injectHomeUpdateManager(YourHomesListFragmentV2 instance, HomeUpdateManagerInterface homeUpdateManager) {
    instance.homeUpdateManager = homeUpdateManager;
  }

  /**
   * The launcher and the rental analytics below are used only when the card adapter reports a
   * rental-card tap.
   */
  public static void injectYourRentalLauncher(YourHomesListFragmentV2 instance, YourRentalLauncher yourRentalLauncher) {
    instance.yourRentalLauncher = yourRentalLauncher;
  }

  public static void injectYourRentalAnalyticsUseCase(YourHomesListFragmentV2 instance,
      YourRentalAnalyticsUseCase yourRentalAnalyticsUseCase) {
    instance.yourRentalAnalyticsUseCase = yourRentalAnalyticsUseCase;
  }

  /**
   * Records the avatar tap, home-list detail clicks and rental openings in the fragment.
   */
  public static void injectZillowAnalyticsInterface(YourHomesListFragmentV2 instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }
}
