/*
 * Fills thirteen fields of a HomeLoansTabFragment through Dagger's MembersInjector. Each
 * dependency has its own Provider kept in a final field. injectMembers calls get() on every
 * provider in a fixed order and passes each result to a matching static setter, which assigns one
 * fragment field directly. The setters are public and static, so a single field can also be set
 * without the providers.
 */
package com.galvedex.android.re.ui.finance;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface;
import com.galvedex.android.apptentive.ConversationalAiApptentiveTracker;
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.finance.instant.verification.InstantVerificationNavigation;
import com.galvedex.android.finance.instant.verification.PlaidLinkViewModel;
import com.galvedex.android.finance.prequalification.PreQualificationDashboardNavigation;
import com.galvedex.android.finance.pub.HomeLoansScreenNavigation;
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.zhl.auth.ZhlAuthViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are the only state, so one injector can fill any number of fragments.
 */
public final class HomeLoansTabFragment_MembersInjector implements MembersInjector<HomeLoansTabFragment> {
  /**
   * Supplies the fragment's financeScreenNav field.
   */
  private final Provider<HomeLoansScreenNavigation> financeScreenNavProvider;

  private final Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider;

  private final Provider<PreQualificationDashboardNavigation> prequalificationDashboardNavigationProvider;

  private final Provider<InstantVerificationNavigation> instantVerificationNavigationProvider;

  private final Provider<ZgIlluminateFeatureStore> zgIlluminateFeatureStoreProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Yields a WebHost and fills the fragment field that is also named uriProvider.
   */
  private final Provider<WebHost> uriProvider;

  private final Provider<ApptentiveEventTrackerInterface> apptentiveEventTrackerProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<ConversationalAiApptentiveTracker> conversationalAiApptentiveTrackerProvider;

  /**
   * Supplies a factory rather than a view model; the fragment keeps the factory.
   */
  private final Provider<PlaidLinkViewModel.Factory> plaidLinkViewModelFactoryProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  /**
   * Also supplies a factory, which is stored in the zhlAuthViewModelFactory field.
   */
  private final Provider<ZhlAuthViewModel.Factory> zhlAuthViewModelFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs. A null provider fails only at injection time, with a NullPointerException.
   */
  public HomeLoansTabFragment_MembersInjector(
      Provider<HomeLoansScreenNavigation> financeScreenNavProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<PreQualificationDashboardNavigation> prequalificationDashboardNavigationProvider,
      Provider<InstantVerificationNavigation> instantVerificationNavigationProvider,
      Provider<ZgIlluminateFeatureStore> zgIlluminateFeatureStoreProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<WebHost> uriProvider,
      Provider<ApptentiveEventTrackerInterface> apptentiveEventTrackerProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<ConversationalAiApptentiveTracker> conversationalAiApptentiveTrackerProvider,
      Provider<PlaidLinkViewModel.Factory> plaidLinkViewModelFactoryProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<ZhlAuthViewModel.Factory> zhlAuthViewModelFactoryProvider) {
    this.financeScreenNavProvider = financeScreenNavProvider;
    this.buyingPowerScreenNavigationProvider = buyingPowerScreenNavigationProvider;
    this.prequalificationDashboardNavigationProvider = prequalificationDashboardNavigationProvider;
    this.instantVerificationNavigationProvider = instantVerificationNavigationProvider;
    this.zgIlluminateFeatureStoreProvider = zgIlluminateFeatureStoreProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.uriProvider = uriProvider;
    this.apptentiveEventTrackerProvider = apptentiveEventTrackerProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.conversationalAiApptentiveTrackerProvider = conversationalAiApptentiveTrackerProvider;
    this.plaidLinkViewModelFactoryProvider = plaidLinkViewModelFactoryProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
    this.zhlAuthViewModelFactoryProvider = zhlAuthViewModelFactoryProvider;
  }

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of wiring the wrong field.
   */
  public static MembersInjector<HomeLoansTabFragment> create(
      Provider<HomeLoansScreenNavigation> financeScreenNavProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<PreQualificationDashboardNavigation> prequalificationDashboardNavigationProvider,
      Provider<InstantVerificationNavigation> instantVerificationNavigationProvider,
      Provider<ZgIlluminateFeatureStore> zgIlluminateFeatureStoreProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<WebHost> uriProvider,
      Provider<ApptentiveEventTrackerInterface> apptentiveEventTrackerProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<ConversationalAiApptentiveTracker> conversationalAiApptentiveTrackerProvider,
      Provider<PlaidLinkViewModel.Factory> plaidLinkViewModelFactoryProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<ZhlAuthViewModel.Factory> zhlAuthViewModelFactoryProvider) {
    return new HomeLoansTabFragment_MembersInjector(financeScreenNavProvider, buyingPowerScreenNavigationProvider, prequalificationDashboardNavigationProvider, instantVerificationNavigationProvider, zgIlluminateFeatureStoreProvider, featureFlagManagerProvider, uriProvider, apptentiveEventTrackerProvider, reuiAnalyticsInterfaceProvider, conversationalAiApptentiveTrackerProvider, plaidLinkViewModelFactoryProvider, zillowAnalyticsInterfaceProvider, zhlAuthViewModelFactoryProvider);
  }

  /**
   * Each call asks every provider again. Whether a fragment gets a fresh object or a shared one
   * depends on how each provider is bound.
   */
  @Override
  public void injectMembers(HomeLoansTabFragment instance) {
    // If any get() throws, the fields after it in this sequence stay unset.
    injectFinanceScreenNav(instance, financeScreenNavProvider.get());
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigationProvider.get());
    injectPrequalificationDashboardNavigation(instance, prequalificationDashboardNavigationProvider.get());
    injectInstantVerificationNavigation(instance, instantVerificationNavigationProvider.get());
    injectZgIlluminateFeatureStore(instance, zgIlluminateFeatureStoreProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    // Puts the WebHost from uriProvider into the fragment's uriProvider field.
    injectUriProvider(instance, uriProvider.get());
    injectApptentiveEventTracker(instance, apptentiveEventTrackerProvider.get());
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    injectConversationalAiApptentiveTracker(instance, conversationalAiApptentiveTrackerProvider.get());
    // Gets the factory from the provider, not a built view model.
    injectPlaidLinkViewModelFactory(instance, plaidLinkViewModelFactoryProvider.get());
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
    // Last field set, so the fragment is fully injected only after this line returns.
    injectZhlAuthViewModelFactory(instance, zhlAuthViewModelFactoryProvider.get());
  }

  /**
   * Each setter assigns straight to the fragment field. That only compiles if the field is not
   * private and is visible from this package.
   */
  public static void injectFinanceScreenNav(HomeLoansTabFragment instance,
      HomeLoansScreenNavigation financeScreenNav) {
    instance.financeScreenNav = financeScreenNav;
  }

  public static void injectBuyingPowerScreenNavigation(HomeLoansTabFragment instance,
      BuyingPowerScreenNavigation buyingPowerScreenNavigation) {
    instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation;
  }

  public static void injectPrequalificationDashboardNavigation(HomeLoansTabFragment instance,
      PreQualificationDashboardNavigation prequalificationDashboardNavigation) {
    instance.prequalificationDashboardNavigation = prequalificationDashboardNavigation;
  }

  public static void injectInstantVerificationNavigation(HomeLoansTabFragment instance,
      InstantVerificationNavigation instantVerificationNavigation) {
    instance.instantVerificationNavigation = instantVerificationNavigation;
  }

  public static void injectZgIlluminateFeatureStore(HomeLoansTabFragment instance,
      ZgIlluminateFeatureStore zgIlluminateFeatureStore) {
    instance.zgIlluminateFeatureStore = zgIlluminateFeatureStore;
  }

  public static void injectFeatureFlagManager(HomeLoansTabFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * Writes the WebHost into a field whose name matches this injector's provider field.
   */
  public static void injectUriProvider(HomeLoansTabFragment instance, WebHost uriProvider) {
    instance.uriProvider = uriProvider;
  }

  public static void injectApptentiveEventTracker(HomeLoansTabFragment instance,
      ApptentiveEventTrackerInterface apptentiveEventTracker) {
    instance.apptentiveEventTracker = apptentiveEventTracker;
  }

  public static void injectReuiAnalyticsInterface(HomeLoansTabFragment instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  public static void injectConversationalAiApptentiveTracker(HomeLoansTabFragment instance,
      ConversationalAiApptentiveTracker conversationalAiApptentiveTracker) {
    instance.conversationalAiApptentiveTracker = conversationalAiApptentiveTracker;
  }

  /**
   * Stores the factory; building the view model is left to the fragment.
   */
  public static void injectPlaidLinkViewModelFactory(HomeLoansTabFragment instance,
      PlaidLinkViewModel.Factory plaidLinkViewModelFactory) {
    instance.plaidLinkViewModelFactory = plaidLinkViewModelFactory;
  }

  public static void injectZillowAnalyticsInterface(HomeLoansTabFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  public static void injectZhlAuthViewModelFactory(HomeLoansTabFragment instance,
      ZhlAuthViewModel.Factory zhlAuthViewModelFactory) {
    // Overwrites any earlier value, so a repeated injection replaces this field.
    instance.zhlAuthViewModelFactory = zhlAuthViewModelFactory;
  }
}
