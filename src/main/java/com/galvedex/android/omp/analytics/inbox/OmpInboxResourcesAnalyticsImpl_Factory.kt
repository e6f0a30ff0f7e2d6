/*
 * Builds OmpInboxResourcesAnalyticsImpl for Dagger. Each get call pulls the analytics interface
 * from its Provider and passes it to newInstance, so every call returns a new instance. create
 * only wraps the Provider.
 */
package com.galvedex.android.omp.analytics.inbox

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

public class OmpInboxResourcesAnalyticsImpl_Factory(
  private val analytics: Provider<ZillowAnalyticsInterface>,
) : Factory<OmpInboxResourcesAnalyticsImpl> {

  override fun `get`(): OmpInboxResourcesAnalyticsImpl = newInstance(analytics.get())

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<ZillowAnalyticsInterface>,
    ): OmpInboxResourcesAnalyticsImpl_Factory = OmpInboxResourcesAnalyticsImpl_Factory(analytics)

    public fun newInstance(analytics: ZillowAnalyticsInterface): OmpInboxResourcesAnalyticsImpl =
      OmpInboxResourcesAnalyticsImpl(analytics)
  }
}
