/*
 * Supplies RenterHubDataAreaFourBuilder instances as a Dagger Factory. get takes a StringProvider
 * from the held Provider on every call and passes it to newInstance, so each get returns a new
 * builder. create only wraps the provider, and newInstance builds from a StringProvider that is
 * already available.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class RenterHubDataAreaFourBuilder_Factory(
    private val stringProvider: Provider<StringProvider>,
) : Factory<RenterHubDataAreaFourBuilder> {

    override fun get(): RenterHubDataAreaFourBuilder {
        return newInstance(stringProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(stringProvider: Provider<StringProvider>): RenterHubDataAreaFourBuilder_Factory {
            return RenterHubDataAreaFourBuilder_Factory(stringProvider)
        }

        fun newInstance(stringProvider: StringProvider): RenterHubDataAreaFourBuilder {
            return RenterHubDataAreaFourBuilder(stringProvider)
        }
    }
}
