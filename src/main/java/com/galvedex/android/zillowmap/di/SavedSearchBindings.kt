/*
 * Supplies the saved-search screens' dependencies by hand. [inject] fills the list activity's
 * fields directly, while [tangleInjectors] maps each of the three fragment classes to a generated
 * Tangle injector around a members injector. Providers written as lambdas build a new object per
 * get. The hidden-homes launcher, the maps renderer use case and the lazily built school details
 * API are single objects shared by everything injected through these bindings. The view model
 * factory receives the school API through a provider, so creating these bindings does not build
 * the API.
 */
package com.galvedex.android.zillowmap.di

import android.app.Activity
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.savedsearchesscreen.SaveSearchListFragment
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivity
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchMapFragment
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchPromotionDialogFragment
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchPromotionDialogFragment_MembersInjector
import com.galvedex.android.re.ui.savedsearchesscreen.Tangle_SaveSearchListFragmentInjector_Factory
import com.galvedex.android.re.ui.savedsearchesscreen.Tangle_SavedSearchMapFragmentInjector_Factory
import com.galvedex.android.re.ui.savedsearchesscreen.Tangle_SavedSearchPromotionDialogFragmentInjector_Factory
import com.galvedex.android.re.ui.util.ShareUtils
import com.galvedex.android.re.ui.viewmodel.SavedSearchViewModelProviderFactory
import com.galvedex.android.re.ui.viewmodel.SavedSearchViewModelProviderFactory_Factory
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.property.RetrofitSchoolDetailsApi
import com.galvedex.android.webservices.property.SchoolDetailsApi
import com.zg.android.monitoring.ZgTelemetry
import dagger.MembersInjector
import dagger.internal.InstanceFactory
import javax.inject.Provider
import retrofit2.Retrofit
import tangle.inject.internal.TangleInjector

/**
 * The saved-search screens' part of [ZillowAppComponent]: the saved search's view model factory,
 * the members of [SavedSearchListActivity] and the Tangle injectors of its list and map fragments
 * and of the notifications promotion dialog.
 */
internal class SavedSearchBindings(
    buildInfoProvider: Provider<BuildInfo>,
    private val analyticsProvider: Provider<ZillowAnalyticsInterface>,
    private val reuiAnalyticsProvider: Provider<REUIAnalyticsInterface>,
    private val loginManagerProvider: Provider<LoginManagerInterface>,
    private val favoriteHomeManagerProvider: Provider<FavoriteHomeManagerInterface>,
    private val propertySearchProvider: Provider<PropertySearchApiController>,
    private val featureFlagManagerProvider: Provider<FeatureFlagManager>,
    private val notificationManagerProvider: Provider<NotificationManagerInterface>,
    private val savedSearchManagerProvider: Provider<SavedSearchManager>,
    private val homeUpdateManagerProvider: Provider<HomeUpdateManagerInterface>,
    private val filterScreenNavigationProvider: Provider<FilterScreenNavigation>,
    private val adManagerProvider: Provider<AdManagerInterface>,
    private val shoppingAnalyticsProvider: Provider<ShoppingAnalytics>,
    retrofitProvider: Provider<Retrofit>,
    shouldQueueProvider: Provider<ShouldQueue>,
    saveSearchUtil: SaveSearchUtil,
    private val hiddenHomesManagerProvider: Provider<HiddenHomesInterface>,
) {
    /**
     * The app has no screen that lists the hidden homes, so the hidden-homes link of the snackbar
     * after a hide is only logged.
     */
    private val hiddenHomeActivityLauncher = object : HiddenHomeActivityLauncher {
        // Uses the activity only to name it in the warning; nothing is started, so the calling
        // screen stays where it is.
        override fun launch(activity: Activity) {
            // localClassName is the activity's class name relative to the app package, enough to
            // tell which screen tried to open the list.
            ZLog.warn("No hidden homes list screen to open from ${activity.localClassName}")
        }
    }

    /**
     * New HiddenHomesUtil per get, each wired to the single logging launcher above and to
     * analytics resolved at that moment.
     */
    private val hiddenHomesUtilProvider: Provider<HiddenHomesUtil> =
        Provider { HiddenHomesUtil(hiddenHomeActivityLauncher, reuiAnalyticsProvider.get()) }
    /**
     * New ShareUtils per get, with its four dependencies resolved when it is built, so the list
     * and map fragments never share one.
     */
    private val shareUtilsProvider: Provider<ShareUtils> = Provider {
        ShareUtils(favoriteHomeManagerProvider.get(), reuiAnalyticsProvider.get(), buildInfoProvider.get(), loginManagerProvider.get())
    }
    /**
     * One instance created with the bindings and set on every SavedSearchMapFragment injected.
     */
    private val googleMapsRendererUseCase = GoogleMapsRendererUseCase()
    /**
     * Built on first access only, from the Retrofit and ShouldQueue providers read at that moment,
     * then reused. Kotlin's default lazy is synchronised, so concurrent first reads still build a
     * single API.
     */
    private val schoolDetailsApi: SchoolDetailsApi by lazy {
        RetrofitSchoolDetailsApi(retrofitProvider.get(), shouldQueueProvider.get())
    }

    /**
     * The school API goes in as a lambda that reads the lazy property, so building this provider
     * constructs nothing. The SaveSearchUtil passed to the constructor is wrapped so every get
     * receives that same object.
     */
    private val viewModelFactoryProvider: Provider<SavedSearchViewModelProviderFactory> =
        SavedSearchViewModelProviderFactory_Factory.create(
            favoriteHomeManagerProvider, propertySearchProvider, loginManagerProvider, InstanceFactory.create(saveSearchUtil),
            hiddenHomesUtilProvider, hiddenHomesManagerProvider, reuiAnalyticsProvider, Provider { schoolDetailsApi },
        )

    /**
     * Assigns nine fields directly, without a generated injector, each resolved from its provider
     * at the moment of the call.
     */
    fun inject(activity: SavedSearchListActivity) {
        activity.notificationManager = notificationManagerProvider.get()
        activity.reuiAnalyticsInterface = reuiAnalyticsProvider.get()
        activity.zillowAnalyticsInterface = analyticsProvider.get()
        activity.savedSearchManager = savedSearchManagerProvider.get()
        // The cast requires the provided object to be a HomeUpdateManager; any other
        // HomeUpdateManagerInterface makes it throw ClassCastException here.
        activity.homeUpdateManager = homeUpdateManagerProvider.get() as HomeUpdateManager
        // Each call takes a new view model factory from the generated provider, so no two
        // activities share one.
        activity.viewModelFactory = viewModelFactoryProvider.get()
        activity.featureFlagManager = featureFlagManagerProvider.get()
        // A new ZgTelemetry per injected activity, taken from no provider.
        activity.zgTelemetry = ZgTelemetry()
        activity.filterScreenNavigation = filterScreenNavigationProvider.get()
    }

    /**
     * Built at construction with one members injector per fragment class, each wrapped once in an
     * InstanceFactory. The dialog's injector is the generated one and sets only notifications and
     * analytics.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        SaveSearchListFragment::class.java to Tangle_SaveSearchListFragmentInjector_Factory.create(
            InstanceFactory.create(MembersInjector<SaveSearchListFragment> { fragment ->
                fragment.adManager = adManagerProvider.get()
                // A new BdpNavigationUseCase per injected fragment; the map fragment likewise
                // builds its own.
                fragment.bdpNavigationUseCase = BdpNavigationUseCase()
                fragment.reuiAnalyticsInterface = reuiAnalyticsProvider.get()
                fragment.hiddenHomesUtil = hiddenHomesUtilProvider.get()
                // The same logging launcher object that backs every HiddenHomesUtil, so
                // hidden-homes links from either path only warn.
                fragment.hiddenHomeActivityLauncher = hiddenHomeActivityLauncher
                fragment.shareUtils = shareUtilsProvider.get()
            })
        ),
        SavedSearchMapFragment::class.java to Tangle_SavedSearchMapFragmentInjector_Factory.create(
            InstanceFactory.create(MembersInjector<SavedSearchMapFragment> { fragment ->
                fragment.featureFlagManager = featureFlagManagerProvider.get()
                fragment.setReuiAnalyticsInterface(reuiAnalyticsProvider.get())
                // The shared renderer use case from these bindings, not one per fragment.
                fragment.googleMapsRendererUseCase = googleMapsRendererUseCase
                fragment.bdpNavigationUseCase = BdpNavigationUseCase()
                fragment.hiddenHomesUtil = hiddenHomesUtilProvider.get()
                fragment.shareUtils = shareUtilsProvider.get()
                fragment.hiddenHomeActivityLauncher = hiddenHomeActivityLauncher
                // Only the map fragment receives shopping analytics and the feature flag manager;
                // only the list fragment receives the ad manager.
                fragment.shoppingAnalytics = shoppingAnalyticsProvider.get()
            })
        ),
        SavedSearchPromotionDialogFragment::class.java to Tangle_SavedSearchPromotionDialogFragmentInjector_Factory.create(
            InstanceFactory.create(SavedSearchPromotionDialogFragment_MembersInjector.create(notificationManagerProvider, analyticsProvider))
        ),
    )
}
