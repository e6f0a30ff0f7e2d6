/*
 * Defines one mapping step: implementations turn an AffordabilityEstimateFragment from the query
 * layer into the AffordabilityEstimate model.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment

interface AffordabilityEstimateDomainBuilder {
    fun convertToDomain(data: AffordabilityEstimateFragment): AffordabilityEstimate
}
