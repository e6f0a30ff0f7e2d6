/*
 * Builds DeferredDeepLinkTracker instances for Dagger: get resolves the ZgTelemetry provider on
 * every call and passes the result to newInstance, so each call yields a new tracker.
 */
package com.galvedex.android.zglinks

import com.zg.android.monitoring.ZgTelemetry
import dagger.internal.Factory
import javax.inject.Provider

/**
 * [DeferredDeepLinkTracker_Factory] is a Dagger factory that creates instances of the
 * [DeferredDeepLinkTracker].
 */
public class DeferredDeepLinkTracker_Factory(
  private val zgTelemetry: Provider<ZgTelemetry>,
) : Factory<DeferredDeepLinkTracker> {
  override fun `get`(): DeferredDeepLinkTracker = newInstance(zgTelemetry.`get`())

  public companion object {
    @JvmStatic
    public fun create(zgTelemetry: Provider<ZgTelemetry>): DeferredDeepLinkTracker_Factory =
        DeferredDeepLinkTracker_Factory(zgTelemetry)

    // Calls the constructor directly, without going through any provider.
    public fun newInstance(zgTelemetry: ZgTelemetry): DeferredDeepLinkTracker =
        DeferredDeepLinkTracker(zgTelemetry)
  }
}
