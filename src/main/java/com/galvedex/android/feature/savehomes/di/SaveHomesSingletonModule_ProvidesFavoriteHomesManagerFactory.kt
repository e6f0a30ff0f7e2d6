/*
 * Builds a FavoriteHomeManagerInterface for Dagger by taking each dependency from its Provider and
 * passing them to SaveHomesSingletonModule.providesFavoriteHomesManager. The static create builds
 * the factory from a module and eleven providers. get resolves those providers on every call and
 * hands the values to the static providesFavoriteHomesManager, which calls the module and rejects
 * a null result. Only the implicit claim home use case is passed as a Lazy, so it is not resolved
 * until the manager first asks for it. Nothing is cached here, so any single-instance behaviour
 * must come from whatever wraps this factory.
 */
package com.galvedex.android.feature.savehomes.di

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManagerImplicitClaimHomeUseCase
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi

import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Holds the module and one Provider per dependency; none is resolved when the factory is built,
 * only when get runs.
 */
@StabilityInferred(parameters = 0)
public class SaveHomesSingletonModule_ProvidesFavoriteHomesManagerFactory(
  private val module: SaveHomesSingletonModule,
  private val application: Provider<Application>,
  private val zillowLocationManager: Provider<ZillowLocationManager>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
  private val featureUtil: Provider<FeatureUtil>,
  private val implicitClaimHomeUseCase: Provider<FavoriteHomesManagerImplicitClaimHomeUseCase>,
  private val homeTrackerSaveHomesManager: Provider<HomeTrackerSaveHomesInterface>,
  private val buildInfo: Provider<BuildInfo>,
  private val claimHomeManagerInterface: Provider<ClaimHomeManagerInterface>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val notificationManager: Provider<NotificationManagerInterface>,
  private val favoritePropertyApi: Provider<FavoritePropertyApi>
) : Factory<FavoriteHomeManagerInterface> {
  /**
   * Each call resolves ten providers right away and wraps the use case provider in
   * DoubleCheck.lazy. That Lazy calls its provider at most once and returns the same value after
   * that, but a new Lazy is made on every get call. If any provider throws, get throws before the
   * module is called.
   */
  public override fun `get`(): FavoriteHomeManagerInterface {
    return providesFavoriteHomesManager(module, application.get(), zillowLocationManager.get(),
        loginManagerInterface.get(), featureUtil.get(), DoubleCheck.lazy(implicitClaimHomeUseCase),
        homeTrackerSaveHomesManager.get(), buildInfo.get(), claimHomeManagerInterface.get(),
        searchFilterManager.get(), notificationManager.get(), favoritePropertyApi.get())
  }

  public companion object {
    /**
     * Passes its arguments to the constructor in the same order without checking them.
     */
    @JvmStatic
    public fun create(
      module: SaveHomesSingletonModule,
      application: Provider<Application>,
      zillowLocationManager: Provider<ZillowLocationManager>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      featureUtil: Provider<FeatureUtil>,
      implicitClaimHomeUseCase: Provider<FavoriteHomesManagerImplicitClaimHomeUseCase>,
      homeTrackerSaveHomesManager: Provider<HomeTrackerSaveHomesInterface>,
      buildInfo: Provider<BuildInfo>,
      claimHomeManagerInterface: Provider<ClaimHomeManagerInterface>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      notificationManager: Provider<NotificationManagerInterface>,
      favoritePropertyApi: Provider<FavoritePropertyApi>
    ): SaveHomesSingletonModule_ProvidesFavoriteHomesManagerFactory =
        SaveHomesSingletonModule_ProvidesFavoriteHomesManagerFactory(module, application,
        zillowLocationManager, loginManagerInterface, featureUtil, implicitClaimHomeUseCase,
        homeTrackerSaveHomesManager, buildInfo, claimHomeManagerInterface, searchFilterManager,
        notificationManager, favoritePropertyApi)

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message if the
     * module returns null, so callers of the factory never get a null manager.
     */
    public fun providesFavoriteHomesManager(
      module: SaveHomesSingletonModule,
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
    ): FavoriteHomeManagerInterface = Preconditions.checkNotNull(module.providesFavoriteHomesManager(application,
        zillowLocationManager, loginManagerInterface, featureUtil, implicitClaimHomeUseCase,
        homeTrackerSaveHomesManager, buildInfo, claimHomeManagerInterface, searchFilterManager,
        notificationManager, favoritePropertyApi),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
