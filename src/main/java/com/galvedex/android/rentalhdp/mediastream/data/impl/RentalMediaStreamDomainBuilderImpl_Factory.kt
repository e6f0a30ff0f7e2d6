/*
 * Builds RentalMediaStreamDomainBuilderImpl objects for Dagger. The factory holds one Provider for
 * each of three dependencies, and get() resolves each one and passes the results to newInstance,
 * which calls the constructor. create is the static entry point that wraps the Providers, while
 * newInstance can be called directly with dependencies already in hand, bypassing the Providers.
 */
package com.galvedex.android.rentalhdp.mediastream.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.mediastream.data.MediaImageDomainBuilder
import com.galvedex.android.hdp.mediastream.data.VirtualTourDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalMediaStreamDomainBuilderImpl_Factory(
  private val mediaImageDomainBuilder: Provider<MediaImageDomainBuilder>,
  private val virtualTourDomainBuilder: Provider<VirtualTourDomainBuilder>,
  private val rentalStatusBuilder: Provider<RentalStatusBuilder>,
) : Factory<RentalMediaStreamDomainBuilderImpl> {
  /**
   * The Providers are resolved in constructor-argument order on every call, and a new builder
   * object is constructed each time. Whether the three dependencies are shared across builders
   * depends on their own Providers.
   */
  override fun `get`(): RentalMediaStreamDomainBuilderImpl =
      newInstance(mediaImageDomainBuilder.get(), virtualTourDomainBuilder.get(),
      rentalStatusBuilder.get())


  public companion object {
    @JvmStatic
    public fun create(
      mediaImageDomainBuilder: Provider<MediaImageDomainBuilder>,
      virtualTourDomainBuilder: Provider<VirtualTourDomainBuilder>,
      rentalStatusBuilder: Provider<RentalStatusBuilder>,
    ): RentalMediaStreamDomainBuilderImpl_Factory =
        RentalMediaStreamDomainBuilderImpl_Factory(mediaImageDomainBuilder,
        virtualTourDomainBuilder, rentalStatusBuilder)

    // Arguments are passed positionally, in the constructor's parameter order.
    public fun newInstance(
      mediaImageDomainBuilder: MediaImageDomainBuilder,
      virtualTourDomainBuilder: VirtualTourDomainBuilder,
      rentalStatusBuilder: RentalStatusBuilder,
    ): RentalMediaStreamDomainBuilderImpl =
        RentalMediaStreamDomainBuilderImpl(mediaImageDomainBuilder, virtualTourDomainBuilder,
        rentalStatusBuilder)
  }
}
