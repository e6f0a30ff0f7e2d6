/*
 * Uses Anvil to add a Dagger module to Tangle's view-model scope. The module's single provider
 * builds PreQualificationDashboardViewModel from an Apollo client, an analytics interface and a
 * feature flag manager.
 */
package com.galvedex.android.finance.prequalification

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
  companion object {
    /**
     * Each Provider is read with get() at call time, and the constructor runs on every call, so
     * every request yields a new view model.
     */
    @Provides
    fun provide_PreQualificationDashboardViewModel(apolloClient: Provider<ZillowApolloClient>, zillowAnalytics: Provider<ZillowAnalyticsInterface>, featureFlagManager: Provider<FeatureFlagManager>): PreQualificationDashboardViewModel = PreQualificationDashboardViewModel(apolloClient.get(), zillowAnalytics.get(), featureFlagManager.get())
  }
}
