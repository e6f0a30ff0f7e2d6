/*
 * Supplies RentalContactFormPhoneValidator instances through Dagger's Factory interface. The
 * factory keeps a Provider of StringProvider; get resolves it and passes the result to
 * newInstance, which calls the constructor.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormPhoneValidator_Factory(
    private val stringProvider: Provider<StringProvider>,
) : Factory<RentalContactFormPhoneValidator> {
    /**
     * Fetches the StringProvider anew on each call, so each validator gets whatever the provider
     * returns at that moment.
     */
    public override fun `get`(): RentalContactFormPhoneValidator =
        newInstance(stringProvider.`get`())

    public companion object {
        @JvmStatic
        public fun create(stringProvider: Provider<StringProvider>):
            RentalContactFormPhoneValidator_Factory =
                RentalContactFormPhoneValidator_Factory(stringProvider)

        @JvmStatic
        public fun newInstance(stringProvider: StringProvider): RentalContactFormPhoneValidator =
            RentalContactFormPhoneValidator(stringProvider)
    }
}
