/*
 * Turns a PropertyDomain into the Mls Header module by handing the work of building its state to
 * the injected MlsListingSourceStateBuilder.
 */
package com.galvedex.android.showcase.module.mlsheader.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.mlsheader.MlsHeaderHdpModuleFactory
import com.galvedex.android.showcase.module.mlsheader.impl.statebuilder.MlsListingSourceStateBuilder
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class MlsHeaderHdpModuleFactoryImpl @Inject constructor(
    private val stateBuilder: MlsListingSourceStateBuilder,
) : MlsHeaderHdpModuleFactory {

    /**
     * When the builder returns null, let is skipped, so no module is created and null is returned.
     */
    override fun create(domain: PropertyDomain): HdpModuleType? =
        stateBuilder.create(domain)?.let(::MlsHeaderModuleImpl)
}
