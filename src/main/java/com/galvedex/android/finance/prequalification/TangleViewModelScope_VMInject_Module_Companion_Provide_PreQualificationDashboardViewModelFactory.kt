/*
 * Dagger Factory for the module's view-model provider. It keeps the three dependency providers,
 * and each get() passes them to the companion's provide function. That function calls the module's
 * companion and rejects a null result. Callers build the factory through create and then call
 * get() for each instance.
 */
package com.galvedex.android.finance.prequalification

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class `TangleViewModelScope_VMInject_Module_Companion_Provide_PreQualificationDashboardViewModelFactory`(
  private val apolloClient: Provider<ZillowApolloClient>,
  private val zillowAnalytics: Provider<ZillowAnalyticsInterface>,
  private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<PreQualificationDashboardViewModel> {
  /**
   * A new view model is built per call; the factory itself holds no instance.
   */
  override fun get(): PreQualificationDashboardViewModel =
      provide_PreQualificationDashboardViewModel(apolloClient, zillowAnalytics, featureFlagManager)

  companion object {
    // JvmStatic lets Java callers use create without going through Companion.
    @JvmStatic
    fun create(apolloClient: Provider<ZillowApolloClient>, zillowAnalytics:
        Provider<ZillowAnalyticsInterface>, featureFlagManager: Provider<FeatureFlagManager>):
        `TangleViewModelScope_VMInject_Module_Companion_Provide_PreQualificationDashboardViewModelFactory`
        = TangleViewModelScope_VMInject_Module_Companion_Provide_PreQualificationDashboardViewModelFactory(apolloClient,
        zillowAnalytics, featureFlagManager)

    // Preconditions.checkNotNull throws NullPointerException with the given message if the module
    // returns null; otherwise the value passes through unchanged.
    fun provide_PreQualificationDashboardViewModel(apolloClient: Provider<ZillowApolloClient>,
        zillowAnalytics: Provider<ZillowAnalyticsInterface>, featureFlagManager:
        Provider<FeatureFlagManager>): PreQualificationDashboardViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_PreQualificationDashboardViewModel(apolloClient,
        zillowAnalytics, featureFlagManager), "Cannot return null from a non-@Nullable @Provides method")
  }
}
