/*
 * Builds ClaimYourHomeAnalytics for dependency injection. create only wraps the provider and does
 * not resolve it. Each get() reads the provider at that moment and passes the result to
 * newInstance, which returns a new ClaimYourHomeAnalytics on every call.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ClaimYourHomeAnalytics_Factory(
  private val analyticsInterface: Provider<ZillowAnalyticsInterface>,
) : Factory<ClaimYourHomeAnalytics> {
  public override fun `get`(): ClaimYourHomeAnalytics =
      newInstance(analyticsInterface.get())

  public companion object {
    @JvmStatic
    public fun create(analyticsInterface: Provider<ZillowAnalyticsInterface>):
        ClaimYourHomeAnalytics_Factory = ClaimYourHomeAnalytics_Factory(analyticsInterface)

    public fun newInstance(analyticsInterface: ZillowAnalyticsInterface): ClaimYourHomeAnalytics =
        ClaimYourHomeAnalytics(analyticsInterface)
  }
}
