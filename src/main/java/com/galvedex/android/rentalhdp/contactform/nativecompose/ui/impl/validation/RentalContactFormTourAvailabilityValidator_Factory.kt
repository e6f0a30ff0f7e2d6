/*
 * Supplies validator instances to Dagger through a stateless singleton object that needs no
 * dependencies.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

public object RentalContactFormTourAvailabilityValidator_Factory :
    Factory<RentalContactFormTourAvailabilityValidator> {
  /**
   * Each get call builds a new validator; nothing is cached here.
   */
  public override fun `get`(): RentalContactFormTourAvailabilityValidator = newInstance()

  @JvmStatic
  public fun create(): RentalContactFormTourAvailabilityValidator_Factory = this

  @JvmStatic
  public
  fun newInstance(): RentalContactFormTourAvailabilityValidator = RentalContactFormTourAvailabilityValidator()
}
