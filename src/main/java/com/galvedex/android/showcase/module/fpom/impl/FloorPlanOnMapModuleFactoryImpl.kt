/*
 * Decides whether a property page gets a floor-plan-on-map module. It reads the
 * ShowcaseFeaturesDomain part out of the PropertyDomain and checks the FPOM feature. If that
 * passes, FloorPlanOnMapStateBuilder derives state from the same domain, and
 * FloorPlanOnMapHdpModuleFactory wraps it. A failed feature check or a null state yields no
 * module.
 */
package com.galvedex.android.showcase.module.fpom.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.isEnabled
import com.galvedex.android.showcase.module.fpom.FloorPlanOnMapModuleFactory
import com.galvedex.android.showcase.module.fpom.impl.statebuilder.FloorPlanOnMapStateBuilder

@ContributesBinding(AppScope::class)
internal class FloorPlanOnMapModuleFactoryImpl(
    private val floorPlanOnMapStateBuilder: FloorPlanOnMapStateBuilder,
    private val floorPlanOnMapHdpModuleFactory: FloorPlanOnMapHdpModuleFactory
) : FloorPlanOnMapModuleFactory {

    override fun create(domain: PropertyDomain): HdpModuleType? {
        // Only a successful part of the expected type is used. A missing, loading or failed part,
        // or a failed safe cast, leaves null, which is passed to isEnabled as is.
        val showcaseFeaturesDomain =
            when (val result = domain.domainPartResults[ShowcaseFeaturesDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ShowcaseFeaturesDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // feature specific logic here:
        return if (showcaseFeaturesDomain.isEnabled(ShowcaseFeature.FPOM)) {
            floorPlanOnMapStateBuilder
                .create(domain)
                ?.let {
                    floorPlanOnMapHdpModuleFactory.create(it)
                }
        } else {
            null
        }
    }
}
