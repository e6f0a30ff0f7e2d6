/*
 * Dagger members injector that fills the five injected properties of the container fragment.
 * injectMembers calls get() on each Provider in a fixed order and passes the result to the
 * matching static helper, which assigns one property. Because get() is called on every injection,
 * whether the fragment receives a shared or a fresh object depends on each provider's scope.
 * create is the factory entry that wraps the five providers into an injector.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.api.yourrentals.ZGGraphYourRentalsQuery
import dagger.MembersInjector
import javax.inject.Provider

public class YourZillowContainerFragment_MembersInjector(
    private val loginManager: Provider<LoginManagerInterface>,
    private val zgGraphYourRentalsQuery: Provider<ZGGraphYourRentalsQuery>,
    private val yourHomesModelFactory: Provider<YourHomesModel.Factory>,
    private val ownerDashboardLauncher: Provider<OwnerDashboardLauncher>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
) : MembersInjector<YourZillowContainerFragment> {
  /**
   * The login manager is assigned first and the feature flag manager last. The fragment must not
   * read these properties before this call has run.
   */
  override fun injectMembers(instance: YourZillowContainerFragment) {
    injectLoginManager(instance, loginManager.get())
    injectZgGraphYourRentalsQuery(instance, zgGraphYourRentalsQuery.get())
    injectYourHomesModelFactory(instance, yourHomesModelFactory.get())
    injectOwnerDashboardLauncher(instance, ownerDashboardLauncher.get())
    injectFeatureFlagManager(instance, featureFlagManager.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      loginManager: Provider<LoginManagerInterface>,
      zgGraphYourRentalsQuery: Provider<ZGGraphYourRentalsQuery>,
      yourHomesModelFactory: Provider<YourHomesModel.Factory>,
      ownerDashboardLauncher: Provider<OwnerDashboardLauncher>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): MembersInjector<YourZillowContainerFragment> =
        YourZillowContainerFragment_MembersInjector(loginManager, zgGraphYourRentalsQuery,
        yourHomesModelFactory, ownerDashboardLauncher, featureFlagManager)

    /**
     * The companion helpers let a single property be set without building an injector. Each one
     * only assigns its argument.
     */
    public fun injectLoginManager(instance: YourZillowContainerFragment,
        loginManager: LoginManagerInterface) {
      instance.loginManager = loginManager
    }

    public fun injectZgGraphYourRentalsQuery(instance: YourZillowContainerFragment,
        zgGraphYourRentalsQuery: ZGGraphYourRentalsQuery) {
      instance.zgGraphYourRentalsQuery = zgGraphYourRentalsQuery
    }

    public fun injectYourHomesModelFactory(instance: YourZillowContainerFragment,
        yourHomesModelFactory: YourHomesModel.Factory) {
      instance.yourHomesModelFactory = yourHomesModelFactory
    }

    public fun injectOwnerDashboardLauncher(instance: YourZillowContainerFragment,
        ownerDashboardLauncher: OwnerDashboardLauncher) {
      instance.ownerDashboardLauncher = ownerDashboardLauncher
    }

    public fun injectFeatureFlagManager(instance: YourZillowContainerFragment,
        featureFlagManager: FeatureFlagManager) {
      instance.featureFlagManager = featureFlagManager
    }
  }
}
