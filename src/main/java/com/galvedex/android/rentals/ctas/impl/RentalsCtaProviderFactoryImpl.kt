/*
 * Binds RentalsCtaProviderFactory in the app scope through Anvil, so injection sites get this
 * implementation.
 */
package com.galvedex.android.rentals.ctas.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.ctas.RentalsCtaProvider
import com.galvedex.android.rentals.ctas.RentalsCtaProviderFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalsCtaProviderFactoryImpl @Inject constructor() : RentalsCtaProviderFactory {
    /**
     * Each call returns a new provider; the provider holds no fields, so separate instances behave
     * the same.
     */
    override fun create(): RentalsCtaProvider {
        return RentalsCtaProviderImpl()
    }
}
