package com.galvedex.android.hdp.rentals.ui.factsandfeatures

import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/** A rental's facts and features section, as the home pages build it; a part of another kind is an error. */
class RentalFactsAndFeaturesStateBuilder(private val factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder) {
    fun build(domainPartResult: DomainPartResult<DomainPart>): HdpUiStateResult<FactsAndFeaturesState> =
        factsAndFeaturesStateBuilder.build(domainPartResult) ?: HdpUiStateResult.Error()
}
