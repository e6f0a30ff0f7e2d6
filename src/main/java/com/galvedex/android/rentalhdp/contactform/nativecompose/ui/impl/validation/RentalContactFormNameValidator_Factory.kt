/*
 * Supplies RentalContactFormNameValidator instances through Dagger's Factory interface. The
 * factory keeps a Provider of StringProvider; get resolves it and hands the result to newInstance,
 * which calls the constructor.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormNameValidator_Factory(
    private val stringProvider: Provider<StringProvider>,
) : Factory<RentalContactFormNameValidator> {
    /**
     * The StringProvider is fetched on each call, not when the factory is built.
     */
    public override fun `get`(): RentalContactFormNameValidator =
        newInstance(stringProvider.`get`())

    public companion object {
        @JvmStatic
        public fun create(stringProvider: Provider<StringProvider>):
            RentalContactFormNameValidator_Factory =
                RentalContactFormNameValidator_Factory(stringProvider)

        @JvmStatic
        public fun newInstance(stringProvider: StringProvider): RentalContactFormNameValidator =
            RentalContactFormNameValidator(stringProvider)
    }
}
