/*
 * Publishes a rentals call-to-action treatment as a StateFlow that starts at OFF and is refreshed
 * from the feature flag manager whenever the search filter includes rentals. Construction
 * registers the instance as a filter listener and, if the current filter already includes rentals,
 * launches a lookup on the injected scope. Later filter changes that include rentals launch
 * further lookups. Each lookup writes its result into the one mutable flow that readers observe
 * through treatment.
 */
package com.galvedex.android.rentals.ctas.impl.featureflag

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.rentals.ctas.featureflag.RentalsCtaFeature
import com.galvedex.android.rentals.ctas.featureflag.RentalsCtaTreatment
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@ContributesBinding(
    boundType = RentalsCtaFeature::class,
    scope = AppScope::class,
)
class RentalsCtaFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val coroutineScope: CoroutineScope,
    searchFilterManager: SearchFilterManagerInterface,
) : RentalsCtaFeature, SearchFilterManagerInterface.SearchFilterManagerListener {

    /**
     * Starts at OFF so collectors get a value before any lookup finishes; a filter that excludes
     * rentals leaves the last value in place rather than resetting it.
     */
    private val _treatment: MutableStateFlow<RentalsCtaTreatment> = MutableStateFlow(RentalsCtaTreatment.OFF)
    override val treatment: StateFlow<RentalsCtaTreatment> = _treatment

    init {
        searchFilterManager.addSearchFilterManagerListener(this)
        if (searchFilterManager.filter.isIncludeRentals) {
            coroutineScope.launch { _treatment.value = getTreatment() }
        }
    }

    /**
     * Only a filter with rentals included starts a lookup, and each such call launches its own
     * coroutine, so when several are in flight the value left is whichever finishes last.
     */
    override fun onFilterChanged(filter: HomeSearchFilter) {
        filter?.let {
            if (it.isIncludeRentals) {
                coroutineScope.launch { _treatment.value = getTreatment() }
            }
        }
    }

    /**
     * Requests the enum flag under this id, with OFF as the default variant.
     */
    private suspend fun getTreatment() = featureFlagManager.getFeatureFlag(
        EnumFeatureFlag(
            id = "ZILLOW_ANDROID_RENTALS_CTA_SRP",
            defaultVar = RentalsCtaTreatment.OFF,
        ),
    )
}
