/*
 * Fills the injectable properties of an existing ClaimYourHomeFragment. create only stores the
 * seven providers. Nothing is resolved until injectMembers runs, which calls each provider once
 * and hands the value to the matching static inject helper. Those helpers each assign one
 * property, so callers that already hold resolved values can use them directly. The fragment has
 * to go through injection before any code reads these properties.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ClaimYourHomeFragment_MembersInjector(
  private val viewBinderFactory: Provider<ClaimYourHomeViewBinder.Factory>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val accountScreenNavigation: Provider<AccountScreenNavigation>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val navigationManager: Provider<NavigationManager>,
  private val buildInfo: Provider<BuildInfo>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : MembersInjector<ClaimYourHomeFragment> {
  /**
   * Calls get() on each provider in turn, so the values come from the providers at injection time.
   * Running this again on the same fragment overwrites all seven properties with whatever the
   * providers return at that point.
   */
  public override fun injectMembers(instance: ClaimYourHomeFragment): Unit {
    injectViewBinderFactory(instance, viewBinderFactory.get())
    injectHomeUpdateManager(instance, homeUpdateManager.get())
    injectAccountScreenNavigation(instance, accountScreenNavigation.get())
    injectLoginManager(instance, loginManager.get())
    injectNavigationManager(instance, navigationManager.get())
    injectBuildInfo(instance, buildInfo.get())
    injectDispatcherProvider(instance, dispatcherProvider.get())
  }

  /**
   * Creating the injector stores the providers without resolving them. Building it therefore
   * doesn't require the dependencies to be ready yet.
   */
  public companion object {
    @JvmStatic
    public fun create(
      viewBinderFactory: Provider<ClaimYourHomeViewBinder.Factory>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      accountScreenNavigation: Provider<AccountScreenNavigation>,
      loginManager: Provider<LoginManagerInterface>,
      navigationManager: Provider<NavigationManager>,
      buildInfo: Provider<BuildInfo>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): MembersInjector<ClaimYourHomeFragment> = ClaimYourHomeFragment_MembersInjector(viewBinderFactory,
        homeUpdateManager, accountScreenNavigation, loginManager, navigationManager, buildInfo,
        dispatcherProvider)

    /**
     * Each static helper performs a single property assignment on the given fragment. This lets
     * injectMembers and external callers share the same assignment code.
     */
    public fun injectViewBinderFactory(instance: ClaimYourHomeFragment,
        viewBinderFactory: ClaimYourHomeViewBinder.Factory) {
      instance.viewBinderFactory = viewBinderFactory
    }

    public fun injectHomeUpdateManager(instance: ClaimYourHomeFragment,
        homeUpdateManager: HomeUpdateManagerInterface) {
      instance.homeUpdateManager = homeUpdateManager
    }

    public fun injectAccountScreenNavigation(instance: ClaimYourHomeFragment,
        accountScreenNavigation: AccountScreenNavigation) {
      instance.accountScreenNavigation = accountScreenNavigation
    }

    public fun injectLoginManager(instance: ClaimYourHomeFragment,
        loginManager: LoginManagerInterface) {
      instance.loginManager = loginManager
    }

    public fun injectNavigationManager(instance: ClaimYourHomeFragment,
        navigationManager: NavigationManager) {
      instance.navigationManager = navigationManager
    }

    /**
     * Here the value is passed straight through. The BuildInfo instance is the one the provider
     * returned in injectMembers.
     */
    public fun injectBuildInfo(instance: ClaimYourHomeFragment, buildInfo: BuildInfo) {
      instance.buildInfo = buildInfo
    }

    /**
     * This is the last assignment in injectMembers, so the dispatcher provider is set only after
     * the other six properties.
     */
    public fun injectDispatcherProvider(instance: ClaimYourHomeFragment,
        dispatcherProvider: CoroutineDispatcherProvider) {
      instance.dispatcherProvider = dispatcherProvider
    }
  }
}
