package com.galvedex.android.bdp.costsAndFees.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** A building's costs and fees as the page shows them natively: the fees' disclaimer. */
data class BdpCostsAndFeesDomain(val disclaimer: String?, val isWaitlisted: Boolean) : DomainPart
