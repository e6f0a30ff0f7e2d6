/*
 * Supplies RentalsCtasStateBuilderImpl to dagger from a provider of its single dependency. create
 * only stores that provider. get() reads the provider's value on each call and passes it to
 * newInstance, which invokes the injected constructor.
 */
package com.galvedex.android.rentals.ctas.impl.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.rentals.ctas.RentalsCtaProviderFactory
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class RentalsCtasStateBuilderImpl_Factory(
    private val rentalsCtaProviderFactory: Provider<RentalsCtaProviderFactory>,
) : Factory<RentalsCtasStateBuilderImpl> {

    override fun get(): RentalsCtasStateBuilderImpl {
        return newInstance(rentalsCtaProviderFactory.get())
    }

    companion object {
        /**
         * JvmStatic lets Java callers use create without going through Companion.
         */
        @JvmStatic
        fun create(
            rentalsCtaProviderFactory: Provider<RentalsCtaProviderFactory>,
        ): RentalsCtasStateBuilderImpl_Factory {
            return RentalsCtasStateBuilderImpl_Factory(rentalsCtaProviderFactory)
        }

        fun newInstance(
            rentalsCtaProviderFactory: RentalsCtaProviderFactory,
        ): RentalsCtasStateBuilderImpl {
            return RentalsCtasStateBuilderImpl(rentalsCtaProviderFactory)
        }
    }
}
