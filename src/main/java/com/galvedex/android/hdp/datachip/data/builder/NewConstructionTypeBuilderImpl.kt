/*
 * Maps the GraphQL new construction type onto the app's own enum, one to one by name.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.domain.NewConstructionTypeDomain
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

class NewConstructionTypeBuilderImpl : NewConstructionTypeBuilder {
    /**
     * The when lists every constant of the generated enum, so adding a constant there breaks
     * compilation until it is mapped; UNKNOWN__ and null both give null.
     */
    override fun convertToDomain(newConstructionType: NewConstructionType?): NewConstructionTypeDomain? =
        when (newConstructionType) {
            NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS -> NewConstructionTypeDomain.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS
            NewConstructionType.BUILDER_PLAN -> NewConstructionTypeDomain.BUILDER_PLAN
            NewConstructionType.BUILDER_SPEC -> NewConstructionTypeDomain.BUILDER_SPEC
            NewConstructionType.UNKNOWN__, null -> null
        }
}
