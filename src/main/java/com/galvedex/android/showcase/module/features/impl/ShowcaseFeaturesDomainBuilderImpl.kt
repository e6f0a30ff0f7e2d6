/*
 * Supplies the app-scoped ShowcaseFeaturesDomainBuilder binding, registered through Anvil, needing
 * no dependencies.
 */
package com.galvedex.android.showcase.module.features.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomainBuilder
import javax.inject.Inject
import kotlin.enums.enumEntries

@ContributesBinding(AppScope::class)
class ShowcaseFeaturesDomainBuilderImpl @Inject constructor() : ShowcaseFeaturesDomainBuilder {

    /**
     * Passes every ShowcaseFeature entry as enabledFeatures without consulting any toggle name, so
     * a newly added enum entry is enabled here too.
     */
    override fun build() = ShowcaseFeaturesDomain(enabledFeatures = enumEntries<ShowcaseFeature>())
}
