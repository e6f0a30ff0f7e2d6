/*
 * Sets six dependencies onto a SuggestedSearchesManager that already exists by assigning its
 * properties directly. The constructor receives the dependency instances, injectMembers hands each
 * one to its own companion setter, and those setters can also be called one at a time. The manager
 * must expose each dependency as a writable property.
 */
package com.galvedex.android.ui.search

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.recent.search.database.RecentSearchRepository
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi

import dagger.MembersInjector

/**
 * Holds one object per dependency, so every manager passed to injectMembers gets these same
 * references.
 */
public class SuggestedSearchesManager_MembersInjector(
  private val zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi,
  private val flagManager: FeatureFlagManager,
  private val dispatcherProvider: CoroutineDispatcherProvider,
  private val buildInfo: BuildInfo,
  private val recentSearchRepository: RecentSearchRepository,
  private val searchFilterManager: SearchFilterManagerInterface,
) : MembersInjector<SuggestedSearchesManager> {
  /**
   * Until this runs, the manager's properties are unassigned; calling it again on the same manager
   * overwrites the earlier values. Properties are assigned in the order listed.
   */
  override fun injectMembers(instance: SuggestedSearchesManager) {
    injectZgGraphAutoCompleteApi(instance, zgGraphAutoCompleteApi)
    injectFlagManager(instance, flagManager)
    injectDispatcherProvider(instance, dispatcherProvider)
    injectBuildInfo(instance, buildInfo)
    injectRecentSearchRepository(instance, recentSearchRepository)
    injectSearchFilterManager(instance, searchFilterManager)
  }

  /**
   * Each setter is static, so one dependency can be set without building this injector.
   */
  public companion object {
    @JvmStatic
    public fun injectZgGraphAutoCompleteApi(instance: SuggestedSearchesManager,
        zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi) {
      instance.zgGraphAutoCompleteApi = zgGraphAutoCompleteApi
    }

    @JvmStatic
    public fun injectFlagManager(instance: SuggestedSearchesManager,
        flagManager: FeatureFlagManager) {
      instance.flagManager = flagManager
    }

    @JvmStatic
    public fun injectDispatcherProvider(instance: SuggestedSearchesManager,
        dispatcherProvider: CoroutineDispatcherProvider) {
      instance.dispatcherProvider = dispatcherProvider
    }

    @JvmStatic
    public fun injectBuildInfo(instance: SuggestedSearchesManager, buildInfo: BuildInfo) {
      instance.buildInfo = buildInfo
    }

    @JvmStatic
    public fun injectRecentSearchRepository(instance: SuggestedSearchesManager,
        recentSearchRepository: RecentSearchRepository) {
      instance.recentSearchRepository = recentSearchRepository
    }

    @JvmStatic
    public fun injectSearchFilterManager(instance: SuggestedSearchesManager,
        searchFilterManager: SearchFilterManagerInterface) {
      instance.searchFilterManager = searchFilterManager
    }
  }
}
