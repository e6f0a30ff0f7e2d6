/*
 * Factory interface that produces RentalsCtaProvider instances for callers.
 */
package com.galvedex.android.rentals.ctas

interface RentalsCtaProviderFactory {
    fun create(): RentalsCtaProvider
}
