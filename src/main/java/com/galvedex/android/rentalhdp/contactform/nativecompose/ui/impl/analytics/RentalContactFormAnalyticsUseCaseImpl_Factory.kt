/*
 * Supplies RentalContactFormAnalyticsUseCaseImpl instances to the dependency graph as a Dagger
 * Factory, resolving the handler from its Provider at each get call.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.analytics

import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormAnalyticsHandler
import dagger.internal.Factory
import javax.inject.Provider

class RentalContactFormAnalyticsUseCaseImpl_Factory(
  private val rentalContactFormAnalyticsHandler: Provider<RentalContactFormAnalyticsHandler>,
) : Factory<RentalContactFormAnalyticsUseCaseImpl> {

  /**
   * Asks the provider for a handler on every call and builds a new use case around it; this
   * factory caches no instance.
   */
  override fun get(): RentalContactFormAnalyticsUseCaseImpl =
    newInstance(rentalContactFormAnalyticsHandler.get())

  companion object {
    @JvmStatic
    fun create(
      rentalContactFormAnalyticsHandler: Provider<RentalContactFormAnalyticsHandler>,
    ): RentalContactFormAnalyticsUseCaseImpl_Factory =
      RentalContactFormAnalyticsUseCaseImpl_Factory(rentalContactFormAnalyticsHandler)

    fun newInstance(
      rentalContactFormAnalyticsHandler: RentalContactFormAnalyticsHandler,
    ): RentalContactFormAnalyticsUseCaseImpl =
      RentalContactFormAnalyticsUseCaseImpl(rentalContactFormAnalyticsHandler)
  }
}
