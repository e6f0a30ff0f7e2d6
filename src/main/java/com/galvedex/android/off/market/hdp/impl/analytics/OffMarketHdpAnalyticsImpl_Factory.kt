/*
 * Dagger factory that builds OffMarketHdpAnalyticsImpl from a provider of its analytics interface.
 */
package com.galvedex.android.off.market.hdp.impl.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

class OffMarketHdpAnalyticsImpl_Factory(
  private val analyticsInterface: Provider<ZillowAnalyticsInterface>
) : Factory<OffMarketHdpAnalyticsImpl> {

  /**
   * Reads the provider on every call and constructs a new instance each time, so this factory
   * caches nothing.
   */
  override fun get(): OffMarketHdpAnalyticsImpl {
    return newInstance(analyticsInterface.get())
  }

  companion object {
    @JvmStatic
    fun create(
        analyticsInterface: Provider<ZillowAnalyticsInterface>): OffMarketHdpAnalyticsImpl_Factory {
      return OffMarketHdpAnalyticsImpl_Factory(analyticsInterface)
    }

    /**
     * Constructs directly from a dependency that has already been resolved, without going through
     * the provider.
     */
    fun newInstance(
        analyticsInterface: ZillowAnalyticsInterface): OffMarketHdpAnalyticsImpl {
      return OffMarketHdpAnalyticsImpl(analyticsInterface)
    }
  }
}
