/*
 * Builds the shopping analytics object and the home card members injector from providers the app
 * component supplies. The four tracking use cases are collected into a map keyed by their class.
 * That map is handed to the analytics implementation as a provider. The implementation is created
 * once, lazily, and the injector reaches it only through a provider, so constructing this class
 * builds no analytics yet.
 */
package com.galvedex.android.zillowmap.di

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.apptentive.ApptentiveEventTrackerImpl
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsImpl_Factory
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUseCase
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil_Factory
import com.galvedex.android.shopping.analytics.impl.usecases.TrackCarouselSwipedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackCarouselSwipedUseCase_Factory
import com.galvedex.android.shopping.analytics.impl.usecases.TrackHomeSavedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackHomeSavedUseCase_Factory
import com.galvedex.android.shopping.analytics.impl.usecases.TrackMapCardSwipedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackMapCardSwipedUseCase_Factory
import com.galvedex.android.shopping.analytics.impl.usecases.TrackMapMarkerClickedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackMapMarkerClickedUseCase_Factory
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker_Factory
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView_MembersInjector
import dagger.internal.Provider

/**
 * The shopping analytics part of [ZillowAppComponent]: [ShoppingAnalytics] over the multibound map
 * of its four use cases, and the members injector of the home cards (HomeInfoView) that use it.
 */
internal class ShoppingAnalyticsBindings(
    analyticsProvider: Provider<ZillowAnalyticsInterface>,
    buildInfoProvider: Provider<BuildInfo>,
    notificationManagerProvider: Provider<NotificationManagerInterface>,
    searchFilterManagerProvider: Provider<SearchFilterManagerInterface>,
    homeUpdateManagerProvider: Provider<HomeUpdateManagerInterface>,
    claimHomeManagerProvider: Provider<ClaimHomeManagerInterface>,
    favoriteHomeManagerProvider: Provider<FavoriteHomeManagerInterface>,
    loginManagerProvider: Provider<LoginManagerInterface>,
    reuiAnalyticsProvider: Provider<REUIAnalyticsInterface>,
    propertyTagManagerProvider: Provider<PropertyTagManagerInterface>,
    imageLoaderProvider: Provider<ZillowImageLoader>,
) {
    /**
     * No caching: every get() asks the factory again, and each use case factory below receives
     * this provider.
     */
    private val utilProvider: Provider<ShoppingAnalyticsUtil> = Provider { ShoppingAnalyticsUtil_Factory.get() }
    /**
     * A new tracker on every get(). Only the home-saved use case takes it.
     */
    private val apptentiveProvider: Provider<ApptentiveEventTrackerInterface> = Provider { ApptentiveEventTrackerImpl() }

    /**
     * Each get() builds a fresh map of four new use cases, so two get() calls produce eight
     * distinct use case objects.
     */
    private val useCasesProvider: Provider<Map<Class<out ShoppingAnalyticsUseCase>, ShoppingAnalyticsUseCase>> = Provider {
        // Keys are the concrete use case classes, so each class maps to one instance. Only the
        // home-saved use case also takes build info, an Urban Airship tracker, the Apptentive
        // tracker, and the search filter and home update managers.
        mapOf(
            TrackMapMarkerClickedUseCase::class.java to TrackMapMarkerClickedUseCase_Factory.create(analyticsProvider, utilProvider).get(),
            TrackMapCardSwipedUseCase::class.java to TrackMapCardSwipedUseCase_Factory.create(analyticsProvider, utilProvider).get(),
            TrackCarouselSwipedUseCase::class.java to TrackCarouselSwipedUseCase_Factory.create(analyticsProvider, utilProvider).get(),
            TrackHomeSavedUseCase::class.java to TrackHomeSavedUseCase_Factory.create(
                analyticsProvider, utilProvider, buildInfoProvider,
                UrbanAirshipTracker_Factory.create(notificationManagerProvider), apptentiveProvider,
                searchFilterManagerProvider, homeUpdateManagerProvider,
            ).get(),
        )
    }

    /**
     * by lazy uses Kotlin's default synchronized mode: the first read builds the analytics and
     * every later read returns that same object. It receives useCasesProvider rather than a map,
     * so the implementation decides when the map is built.
     */
    val shoppingAnalytics: ShoppingAnalytics by lazy { ShoppingAnalyticsImpl_Factory.create(useCasesProvider).get() }

    /**
     * Arguments are positional and must follow the injector constructor's order. Provider {
     * shoppingAnalytics } defers the lazy read until injection, so every HomeInfoView gets the one
     * ShoppingAnalytics instance.
     */
    val homeInfoViewMembersInjector = HomeInfoView_MembersInjector(
        analyticsProvider, claimHomeManagerProvider, favoriteHomeManagerProvider, loginManagerProvider,
        Provider { shoppingAnalytics }, reuiAnalyticsProvider, propertyTagManagerProvider, imageLoaderProvider,
    )
}
