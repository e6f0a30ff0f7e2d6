/*
 * This Dagger factory holds a `Provider` for each of the delegate's three dependencies. Each
 * `get()` resolves all three providers and builds a new `OffMarketHdpEventHandlerDelegateImpl`
 * through `newInstance`.
 */
package com.galvedex.android.off.market.hdp.impl.event

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.off.market.hdp.impl.OffMarketHdpEventHandler
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers are stored unresolved, so no dependency is obtained until `get()` is called.
 */
class OffMarketHdpEventHandlerDelegateImpl_Factory(
  private val defaultEventHandler: Provider<DefaultHdpEventHandler>,
  private val offMarketHdpEventHandler: Provider<OffMarketHdpEventHandler>,
  private val hdpRepository: Provider<HdpRepository>
) : Factory<OffMarketHdpEventHandlerDelegateImpl> {
  /**
   * The arguments are resolved in constructor order: the default handler, then the off-market
   * handler, then the repository.
   */
  override fun get(): OffMarketHdpEventHandlerDelegateImpl =
      newInstance(defaultEventHandler.get(), offMarketHdpEventHandler.get(), hdpRepository.get())

  companion object {
    // `@JvmStatic` makes `create` callable from Java as a static method on the factory class.
    @JvmStatic
    fun create(
      defaultEventHandler: Provider<DefaultHdpEventHandler>,
      offMarketHdpEventHandler: Provider<OffMarketHdpEventHandler>,
      hdpRepository: Provider<HdpRepository>
    ): OffMarketHdpEventHandlerDelegateImpl_Factory =
        OffMarketHdpEventHandlerDelegateImpl_Factory(defaultEventHandler,
            offMarketHdpEventHandler, hdpRepository)

    // `newInstance` takes already-resolved dependencies and only calls the constructor.
    fun newInstance(
      defaultEventHandler: DefaultHdpEventHandler,
      offMarketHdpEventHandler: OffMarketHdpEventHandler,
      hdpRepository: HdpRepository
    ): OffMarketHdpEventHandlerDelegateImpl = OffMarketHdpEventHandlerDelegateImpl(defaultEventHandler,
        offMarketHdpEventHandler, hdpRepository)
  }
}
