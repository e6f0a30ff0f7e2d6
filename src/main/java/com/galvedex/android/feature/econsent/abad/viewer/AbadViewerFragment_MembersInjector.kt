/*
 * Sets the analytics tracker on an AbadViewerFragment. injectMembers fetches a tracker from the
 * provider and hands it to the static setter. Tangle_AbadViewerFragmentInjector calls this class
 * through the MembersInjector interface.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class AbadViewerFragment_MembersInjector(
  private val analyticsTracker: Provider<EconsentAnalyticsTracker>
) : MembersInjector<AbadViewerFragment> {
  override fun injectMembers(instance: AbadViewerFragment) {
    // get() is called on every injection, so whether fragments share one tracker depends on how
    // the provider is scoped.
    injectAnalyticsTracker(instance, analyticsTracker.get())
  }

  companion object {
    @JvmStatic
    fun create(analyticsTracker: Provider<EconsentAnalyticsTracker>):
        MembersInjector<AbadViewerFragment> = AbadViewerFragment_MembersInjector(analyticsTracker)

    /**
     * The setter is static, so a tracker can be set directly without building an injector.
     */
    fun injectAnalyticsTracker(instance: AbadViewerFragment, analyticsTracker:
        EconsentAnalyticsTracker) {
      instance.analyticsTracker = analyticsTracker
    }
  }
}
