/*
 * Dagger Factory that builds RentalContactFormSnackbarHandlerImpl from a provider of
 * HdpEventSharedDataFlows. get() resolves the provider at call time and hands the result to
 * newInstance, which calls the constructor directly; create only wraps the provider.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.impl

import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormSnackbarHandlerImpl_Factory(
  private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
) : Factory<RentalContactFormSnackbarHandlerImpl> {
  /**
   * Each call builds a new handler, so the factory caches nothing itself.
   */
  public override fun `get`(): RentalContactFormSnackbarHandlerImpl =
      newInstance(hdpEventSharedDataFlows.get())

  public companion object {
    @JvmStatic
    public fun create(hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>):
        RentalContactFormSnackbarHandlerImpl_Factory =
        RentalContactFormSnackbarHandlerImpl_Factory(hdpEventSharedDataFlows)

    @JvmStatic
    public fun newInstance(hdpEventSharedDataFlows: HdpEventSharedDataFlows):
        RentalContactFormSnackbarHandlerImpl = RentalContactFormSnackbarHandlerImpl(hdpEventSharedDataFlows)
  }
}
