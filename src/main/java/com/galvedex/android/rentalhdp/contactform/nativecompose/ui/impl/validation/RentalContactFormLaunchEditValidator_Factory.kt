/*
 * Supplies RentalContactFormLaunchEditValidator instances through Dagger's Factory interface,
 * using the no-argument constructor.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

public object RentalContactFormLaunchEditValidator_Factory : Factory<RentalContactFormLaunchEditValidator> {
    /**
     * Builds a new validator on every call; nothing is cached.
     */
    public override fun `get`(): RentalContactFormLaunchEditValidator = newInstance()

    @JvmStatic
    public fun create(): RentalContactFormLaunchEditValidator_Factory = this

    @JvmStatic
    public fun newInstance(): RentalContactFormLaunchEditValidator =
        RentalContactFormLaunchEditValidator()
}
