package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

interface AffordabilityStateBuilder {
    /** The affordability module's state from the home's affordability part; null when the part is of another kind. */
    fun build(domainPartResult: DomainPartResult<DomainPart>): HdpUiStateResult<AffordabilityState>?
}
