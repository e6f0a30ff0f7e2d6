/*
 * Converts the GraphQL workflow status into a local enum for use outside the query layer.
 */
package com.galvedex.android.touring.touragreement.pub.model

import com.galvedex.android.webservices.queries.zggraph.type.TouringAgreementWorkflowStatus

enum class WorkFlowStatus {
    COMPLETED,
    CREATED,
    EXPIRED,
    SIGNED_BY_AGENT,
    UNKNOWN;

    companion object {
        /**
         * Matches by name, so null or any unlisted value becomes UNKNOWN.
         */
        fun fromFragment(gql: TouringAgreementWorkflowStatus?): WorkFlowStatus = when (gql?.name) {
            "COMPLETED" -> COMPLETED
            "CREATED" -> CREATED
            "EXPIRED" -> EXPIRED
            "SIGNED_BY_AGENT" -> SIGNED_BY_AGENT
            else -> UNKNOWN
        }
    }
}
