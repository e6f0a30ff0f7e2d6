/*
 * Dagger module, contributed to the app scope, that supplies save-homes dependencies. It chooses
 * which favorite-homes manager implementation backs FavoriteHomeManagerInterface, and it wraps the
 * id used for the property tag sheet fragment. The manager choice is made on each provision. It
 * depends on the build's app, a rentals co-shopping feature flag and a remote config boolean.
 */
package com.galvedex.android.feature.savehomes.di

import android.app.Application

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.util.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManagerImplicitClaimHomeUseCase
import com.galvedex.android.feature.savehomes.manager.HomeTrackerFavoriteHomesLegacyAdapter
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.re.ui.tagging.PropertyTagSheetFragment
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragmentId
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi

import dagger.Lazy
import dagger.Module
import dagger.Provides

/**
 * Singleton module for Save Homes components.
 */
@ContributesTo(AppScope::class)
@Module
class SaveHomesSingletonModule {

    /**
     * Returns the home-tracker adapter when any of three conditions holds and the older
     * FavoriteHomesManager otherwise. Both paths receive all parameters, but
     * implicitClaimHomeUseCase stays Lazy, so it is created only when something calls get on it.
     */
    @Provides
    fun providesFavoriteHomesManager(
        application: Application,
        zillowLocationManager: ZillowLocationManager,
        loginManagerInterface: LoginManagerInterface,
        featureUtil: FeatureUtil,
        implicitClaimHomeUseCase: Lazy<FavoriteHomesManagerImplicitClaimHomeUseCase>,
        homeTrackerSaveHomesManager: HomeTrackerSaveHomesInterface,
        buildInfo: BuildInfo,
        claimHomeManagerInterface: ClaimHomeManagerInterface,
        searchFilterManager: SearchFilterManagerInterface,
        notificationManager: NotificationManagerInterface,
        favoritePropertyApi: FavoritePropertyApi
    ): FavoriteHomeManagerInterface {
        // The checks short-circuit in order: a REAL_ESTATE build never reads the rentals flag or
        // remote config, and remote config is read only when both earlier checks are false.
        val favoriteHomeManager = if (buildInfo.app == App.REAL_ESTATE
            || FeatureUtil.isRentalsCoshoppingEnabled ||
            RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.HOME_TRACKER_NEW_SAVE_HOME_ENDPOINT_ENABLED)) {
            HomeTrackerFavoriteHomesLegacyAdapter(homeTrackerSaveHomesManager)
        } else {
            // Arguments are passed by position, so their order must follow the
            // FavoriteHomesManager constructor, not this method's parameter list.
            FavoriteHomesManager(
                application, loginManagerInterface, zillowLocationManager,
                searchFilterManager, featureUtil, buildInfo,
                implicitClaimHomeUseCase,
                claimHomeManagerInterface,
                notificationManager,
                favoritePropertyApi
            )
        }
        return favoriteHomeManager
    }

    @Provides
    fun providePropertyTagSheetFragmentId(): PropertyTagSheetFragmentId {
        // Wraps the fragment's TAG_FRAGMENT_ID constant in its own type so it can be injected as a
        // distinct type rather than a bare value.
        return PropertyTagSheetFragmentId(PropertyTagSheetFragment.TAG_FRAGMENT_ID)
    }
}
