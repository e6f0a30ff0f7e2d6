/*
 * Injects fourteen dependencies into a SavedHomesListFragment for Dagger, using one javax.inject
 * Provider per field. injectMembers calls get() on each provider and passes the result to the
 * matching static helper, which assigns it to the fragment's property. Values are resolved only
 * when injectMembers runs, not when the injector is built, so every binding must be resolvable by
 * then. The companion's create builds the injector from the same fourteen providers in constructor
 * order. Each inject helper can also be called alone to set a single field.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.viewmodel.SaveHomesViewModel2Factory
import com.galvedex.android.homecomparison.HomeComparisonLauncher
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import com.galvedex.android.touring.managetours.pub.ManageToursComponentNavigation
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.your.home.pub.YourHomeTopMenuButtonModule
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Fields hold Providers rather than values. Whether repeated injections share an instance is
 * therefore decided by each provider's binding, not by this class.
 */
@StabilityInferred(parameters = 0)
class SavedHomesListFragment_MembersInjector(
    private val adapter: Provider<SavedHomesListAdapter>,
    private val manageTourNavigation: Provider<ManageToursComponentNavigation>,
    private val yourHomeTopMenuButtonModule: Provider<YourHomeTopMenuButtonModule>,
    private val appShellLauncher: Provider<AppShellLauncher>,
    private val buildInfo: Provider<BuildInfo>,
    private val homeComparisonLauncher: Provider<HomeComparisonLauncher>,
    private val reuiAnalytics: Provider<REUIAnalyticsInterface>,
    private val bannerAdapter: Provider<CompareBannerAdapter>,
    private val saveHomesViewModel2Factory: Provider<SaveHomesViewModel2Factory>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
    private val loginManager: Provider<LoginManagerInterface>,
    private val analyticsInterface: Provider<ZillowAnalyticsInterface>,
    private val renterHubLauncher: Provider<RenterHubLauncher>
) : MembersInjector<SavedHomesListFragment> {
    /**
     * Each call resolves every provider once, so injecting two fragments resolves each dependency
     * twice. If any get() throws, the fields assigned before it stay set and the ones after it are
     * left untouched.
     */
    override fun injectMembers(instance: SavedHomesListFragment) {
        injectAdapter(instance, adapter.get())
        injectManageTourNavigation(instance, manageTourNavigation.get())
        injectYourHomeTopMenuButtonModule(instance, yourHomeTopMenuButtonModule.get())
        injectAppShellLauncher(instance, appShellLauncher.get())
        injectBuildInfo(instance, buildInfo.get())
        injectHomeComparisonLauncher(instance, homeComparisonLauncher.get())
        injectReuiAnalytics(instance, reuiAnalytics.get())
        injectBannerAdapter(instance, bannerAdapter.get())
        injectSaveHomesViewModel2Factory(instance, saveHomesViewModel2Factory.get())
        injectFeatureFlagManager(instance, featureFlagManager.get())
        injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterface.get())
        injectLoginManager(instance, loginManager.get())
        injectAnalyticsInterface(instance, analyticsInterface.get())
        // Assignments follow constructor order. Nothing here reads back a field it has set, so
        // reordering these lines does not change the outcome.
        injectRenterHubLauncher(instance, renterHubLauncher.get())
    }

    companion object {
        @JvmStatic
        fun create(
            adapter: Provider<SavedHomesListAdapter>,
            manageTourNavigation: Provider<ManageToursComponentNavigation>,
            yourHomeTopMenuButtonModule: Provider<YourHomeTopMenuButtonModule>,
            appShellLauncher: Provider<AppShellLauncher>,
            buildInfo: Provider<BuildInfo>,
            homeComparisonLauncher: Provider<HomeComparisonLauncher>,
            reuiAnalytics: Provider<REUIAnalyticsInterface>,
            bannerAdapter: Provider<CompareBannerAdapter>,
            saveHomesViewModel2Factory: Provider<SaveHomesViewModel2Factory>,
            featureFlagManager: Provider<FeatureFlagManager>,
            favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
            loginManager: Provider<LoginManagerInterface>,
            analyticsInterface: Provider<ZillowAnalyticsInterface>,
            renterHubLauncher: Provider<RenterHubLauncher>
        ): MembersInjector<SavedHomesListFragment> = SavedHomesListFragment_MembersInjector(
            adapter, manageTourNavigation, yourHomeTopMenuButtonModule, appShellLauncher, buildInfo,
            homeComparisonLauncher, reuiAnalytics, bannerAdapter, saveHomesViewModel2Factory, featureFlagManager,
            favoriteHomeManagerInterface, loginManager, analyticsInterface, renterHubLauncher
        )

        /**
         * Assigns the property directly, so SavedHomesListFragment must expose it as a mutable
         * property reachable from this package. The same holds for every helper below.
         */
        fun injectAdapter(instance: SavedHomesListFragment, adapter: SavedHomesListAdapter) {
            instance.adapter = adapter
        }

        fun injectManageTourNavigation(
            instance: SavedHomesListFragment,
            manageTourNavigation: ManageToursComponentNavigation
        ) {
            instance.manageTourNavigation = manageTourNavigation
        }

        fun injectYourHomeTopMenuButtonModule(
            instance: SavedHomesListFragment,
            yourHomeTopMenuButtonModule: YourHomeTopMenuButtonModule
        ) {
            instance.yourHomeTopMenuButtonModule = yourHomeTopMenuButtonModule
        }

        fun injectAppShellLauncher(instance: SavedHomesListFragment, appShellLauncher: AppShellLauncher) {
            instance.appShellLauncher = appShellLauncher
        }

        /**
         * The instance comes straight from its provider. Nothing here validates or copies it.
         */
        fun injectBuildInfo(instance: SavedHomesListFragment, buildInfo: BuildInfo) {
            instance.buildInfo = buildInfo
        }

        fun injectHomeComparisonLauncher(
            instance: SavedHomesListFragment,
            homeComparisonLauncher: HomeComparisonLauncher
        ) {
            instance.homeComparisonLauncher = homeComparisonLauncher
        }

        fun injectReuiAnalytics(
            instance: SavedHomesListFragment,
            reuiAnalytics: REUIAnalyticsInterface
        ) {
            instance.reuiAnalytics = reuiAnalytics
        }

        /**
         * bannerAdapter has its own provider, separate from the list adapter's, so the two fields
         * are filled independently.
         */
        fun injectBannerAdapter(instance: SavedHomesListFragment, bannerAdapter: CompareBannerAdapter) {
            instance.bannerAdapter = bannerAdapter
        }

        fun injectSaveHomesViewModel2Factory(
            instance: SavedHomesListFragment,
            saveHomesViewModel2Factory: SaveHomesViewModel2Factory
        ) {
            instance.saveHomesViewModel2Factory = saveHomesViewModel2Factory
        }

        fun injectFeatureFlagManager(
            instance: SavedHomesListFragment,
            featureFlagManager: FeatureFlagManager
        ) {
            instance.featureFlagManager = featureFlagManager
        }

        fun injectFavoriteHomeManagerInterface(
            instance: SavedHomesListFragment,
            favoriteHomeManagerInterface: FavoriteHomeManagerInterface
        ) {
            instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface
        }

        /**
         * Setting this field has no side effect beyond the assignment. Login state is not touched
         * here.
         */
        fun injectLoginManager(instance: SavedHomesListFragment, loginManager: LoginManagerInterface) {
            instance.loginManager = loginManager
        }

        fun injectAnalyticsInterface(
            instance: SavedHomesListFragment,
            analyticsInterface: ZillowAnalyticsInterface
        ) {
            instance.analyticsInterface = analyticsInterface
        }

        /**
         * The parameter is non-null Kotlin, so a null returned by the provider is rejected on
         * entry to this helper, before the field is set.
         */
        fun injectRenterHubLauncher(
            instance: SavedHomesListFragment,
            renterHubLauncher: RenterHubLauncher
        ) {
            instance.renterHubLauncher = renterHubLauncher
        }
    }
}
