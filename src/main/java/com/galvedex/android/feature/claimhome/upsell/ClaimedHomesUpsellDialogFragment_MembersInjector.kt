/*
 * Sets the fragment's two analytics fields from their providers. create only wraps the providers,
 * so no value is fetched until injection runs. Then injectMembers takes one value from each
 * provider and assigns it through the static helpers: analytics first, then
 * claimYourHomeAnalytics. Callers that already hold the values can call those helpers directly.
 */
package com.galvedex.android.feature.claimhome.upsell

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeAnalytics
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class ClaimedHomesUpsellDialogFragment_MembersInjector(
  private val analytics: Provider<ZillowAnalyticsInterface>,
  private val claimYourHomeAnalytics: Provider<ClaimYourHomeAnalytics>
) : MembersInjector<ClaimedHomesUpsellDialogFragment> {
  /**
   * The let chains the second assignment after the first. The result of injectMembers is the Unit
   * returned by the second helper.
   */
  override fun injectMembers(instance: ClaimedHomesUpsellDialogFragment) =
      injectAnalytics(instance, analytics.get()).let {
          injectClaimYourHomeAnalytics(instance, claimYourHomeAnalytics.get())
        }
  
  companion object {
    @JvmStatic
    fun create(analytics: Provider<ZillowAnalyticsInterface>, claimYourHomeAnalytics:
        Provider<ClaimYourHomeAnalytics>): MembersInjector<ClaimedHomesUpsellDialogFragment> =
        ClaimedHomesUpsellDialogFragment_MembersInjector(analytics, claimYourHomeAnalytics)
    
    fun injectAnalytics(instance: ClaimedHomesUpsellDialogFragment, analytics:
        ZillowAnalyticsInterface) {
      instance.analytics = analytics
    }
    
    fun injectClaimYourHomeAnalytics(instance: ClaimedHomesUpsellDialogFragment,
        claimYourHomeAnalytics: ClaimYourHomeAnalytics) {
      instance.claimYourHomeAnalytics = claimYourHomeAnalytics
    }
  }
}
