/*
 * Supplies RentalContactFormInitValidator instances through a single stateless factory object,
 * because the validator takes no dependencies.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

@Suppress(
    "UNCHECKED_CAST",
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
)
public object RentalContactFormInitValidator_Factory : Factory<RentalContactFormInitValidator> {
  public override fun `get`(): RentalContactFormInitValidator = newInstance()

  @JvmStatic
  public fun create(): RentalContactFormInitValidator_Factory = this

  @JvmStatic
  public fun newInstance(): RentalContactFormInitValidator = RentalContactFormInitValidator()
}
