/*
 * Builds RentalContactFormRepositoryImpl for Dagger injection. get() reads the retrofit service
 * and telemetry from their providers and passes them to newInstance, the one place the constructor
 * is called. create only wraps the two providers.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.network

import com.zg.android.monitoring.Telemetry
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST"
)
class RentalContactFormRepositoryImpl_Factory(
  private val retrofitService: Provider<RentalsApiRetrofitService>,
  private val telemetry: Provider<Telemetry>
) : Factory<RentalContactFormRepositoryImpl> {
  /**
   * The providers are read on each get() call, not when the factory is built.
   */
  override fun `get`(): RentalContactFormRepositoryImpl =
      newInstance(retrofitService.get(), telemetry.get())

  public companion object {
    @JvmStatic
    public fun create(retrofitService: Provider<RentalsApiRetrofitService>,
        telemetry: Provider<Telemetry>): RentalContactFormRepositoryImpl_Factory =
        RentalContactFormRepositoryImpl_Factory(retrofitService, telemetry)

    public fun newInstance(retrofitService: RentalsApiRetrofitService, telemetry: Telemetry):
        RentalContactFormRepositoryImpl = RentalContactFormRepositoryImpl(retrofitService,
        telemetry)
  }
}
