/*
 * Supplies BuildingFafSpecialDomainBuilder instances through a Dagger Factory. get builds a new
 * builder from a fresh StringProvider lookup on every call. create wraps the provider, and
 * newInstance calls the constructor directly.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class BuildingFafSpecialDomainBuilder_Factory(
    private val stringProvider: Provider<StringProvider>
) : Factory<BuildingFafSpecialDomainBuilder> {
    override fun get(): BuildingFafSpecialDomainBuilder = newInstance(stringProvider.get())

    companion object {
        @JvmStatic
        fun create(stringProvider: Provider<StringProvider>): BuildingFafSpecialDomainBuilder_Factory =
            BuildingFafSpecialDomainBuilder_Factory(stringProvider)

        fun newInstance(stringProvider: StringProvider): BuildingFafSpecialDomainBuilder =
            BuildingFafSpecialDomainBuilder(stringProvider)
    }
}
