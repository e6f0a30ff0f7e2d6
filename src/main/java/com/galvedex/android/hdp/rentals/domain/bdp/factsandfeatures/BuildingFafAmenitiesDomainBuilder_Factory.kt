/*
 * Supplies BuildingFafAmenitiesDomainBuilder instances through a Dagger Factory. get asks the
 * wrapped Provider for a StringProvider on every call and builds a new builder each time. create
 * only wraps the provider, and newInstance calls the constructor directly.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class BuildingFafAmenitiesDomainBuilder_Factory(
    private val stringProvider: Provider<StringProvider>
) : Factory<BuildingFafAmenitiesDomainBuilder> {
    override fun get(): BuildingFafAmenitiesDomainBuilder = newInstance(stringProvider.get())

    companion object {
        @JvmStatic
        fun create(stringProvider: Provider<StringProvider>): BuildingFafAmenitiesDomainBuilder_Factory =
            BuildingFafAmenitiesDomainBuilder_Factory(stringProvider)

        fun newInstance(stringProvider: StringProvider): BuildingFafAmenitiesDomainBuilder =
            BuildingFafAmenitiesDomainBuilder(stringProvider)
    }
}
