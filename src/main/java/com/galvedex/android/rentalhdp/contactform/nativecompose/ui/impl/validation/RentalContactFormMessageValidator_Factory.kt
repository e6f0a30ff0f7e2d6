/*
 * Supplies RentalContactFormMessageValidator instances through Dagger's Factory interface; with no
 * dependencies, one object serves every request.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import dagger.internal.Factory

public object RentalContactFormMessageValidator_Factory : Factory<RentalContactFormMessageValidator> {
    /**
     * Each call constructs a fresh validator.
     */
    public override fun `get`(): RentalContactFormMessageValidator = newInstance()

    @JvmStatic
    public fun create(): RentalContactFormMessageValidator_Factory = this

    @JvmStatic
    public fun newInstance(): RentalContactFormMessageValidator =
        RentalContactFormMessageValidator()
}
