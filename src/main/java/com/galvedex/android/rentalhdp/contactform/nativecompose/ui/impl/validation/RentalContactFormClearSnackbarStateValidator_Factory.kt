/*
 * Supplies RentalContactFormClearSnackbarStateValidator to Dagger: get and newInstance each return
 * a new validator built with no arguments, and create returns this same object, not a new factory.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
public object RentalContactFormClearSnackbarStateValidator_Factory : Factory<RentalContactFormClearSnackbarStateValidator> {
  public override fun get(): RentalContactFormClearSnackbarStateValidator = newInstance()

  @JvmStatic
  public fun create(): RentalContactFormClearSnackbarStateValidator_Factory = this

  @JvmStatic
  public fun newInstance(): RentalContactFormClearSnackbarStateValidator =
      RentalContactFormClearSnackbarStateValidator()
}
