/*
 * This Dagger module, contributed to the app scope, serves ShowcaseVariantProviderImpl wherever a
 * MisoUpsellVariantProvider of ShowcaseVariant is requested. Consumers then depend on the
 * interface, and Dagger supplies the implementation as the parameter.
 */
package com.galvedex.android.miso.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.impl.showcase.ShowcaseVariant
import com.galvedex.android.miso.impl.showcase.ShowcaseVariantProviderImpl
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
@StabilityInferred(parameters = 1)
object MisoUpsellVariantModule {
    @Provides
    fun bindMisoUpsellShowcaseVariantProvider(impl: ShowcaseVariantProviderImpl): MisoUpsellVariantProvider<ShowcaseVariant> {
        return impl
    }
}
