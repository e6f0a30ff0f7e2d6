/*
 * Maps the string values of the schema enum PropertyClaimSourceType onto Kotlin constants, each
 * holding its wire string in rawValue. A received string becomes a constant through safeValueOf.
 * The companion's type object gives the Apollo runtime the schema name and the 24 legal values. A
 * string the enum does not list maps to UNKNOWN__ rather than throwing as valueOf would, so an
 * unlisted string does not fail at this step.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class PropertyClaimSourceType(val rawValue: String) {
    CMA_COMPARISON("CMA_COMPARISON"),
    FEED_HDP("FEED_HDP"),
    HISTORIC_LISTING("HISTORIC_LISTING"),
    HMMHW_LP("HMMHW_LP"),
    LANDLORD_CONVERSION_POPUP("LANDLORD_CONVERSION_POPUP"),
    NOO_HDP_MODULE("NOO_HDP_MODULE"),
    NOO_LOCKED_UI("NOO_LOCKED_UI"),
    NOO_POPUP("NOO_POPUP"),
    NOO_SUBSCRIBER("NOO_SUBSCRIBER"),
    ODASH_ADD_A_HOME("ODASH_ADD_A_HOME"),
    ODASH_CLAIM_FLOW("ODASH_CLAIM_FLOW"),
    ODASH_CREATE_NAME_VERIFICATION("ODASH_CREATE_NAME_VERIFICATION"),
    ODASH_PREVIEW_TOOLS("ODASH_PREVIEW_TOOLS"),
    ODASH_PREVIEW_UPSELL("ODASH_PREVIEW_UPSELL"),
    ODASH_UPDATE_NAME_VERIFICATION("ODASH_UPDATE_NAME_VERIFICATION"),
    OM_HDP_CLAIMS_UPSELL("OM_HDP_CLAIMS_UPSELL"),
    OM_HDP_CLAIMS_UPSELL_MODAL("OM_HDP_CLAIMS_UPSELL_MODAL"),
    OM_HDP_MORE_MENU("OM_HDP_MORE_MENU"),
    OM_HDP_TRACK_HOME_VALUE("OM_HDP_TRACK_HOME_VALUE"),
    /**
     * UNKNOWN is a real schema value and appears in type, unlike UNKNOWN__, which only stands in
     * for strings outside that list.
     */
    UNKNOWN("UNKNOWN"),
    YOUR_HOME_APP("YOUR_HOME_APP"),
    ZO_QUESTIONNAIRE("ZO_QUESTIONNAIRE"),
    ZRM_DRAFT_LISTING("ZRM_DRAFT_LISTING"),
    ZRM_HDP("ZRM_HDP"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The values list leaves out UNKNOWN__, so the runtime sees only the 24 schema strings.
         */
        val type: EnumType = EnumType(
            name = "PropertyClaimSourceType",
            values = listOf("CMA_COMPARISON","FEED_HDP","HISTORIC_LISTING","HMMHW_LP","LANDLORD_CONVERSION_POPUP","NOO_HDP_MODULE","NOO_LOCKED_UI","NOO_POPUP","NOO_SUBSCRIBER","ODASH_ADD_A_HOME","ODASH_CLAIM_FLOW","ODASH_CREATE_NAME_VERIFICATION","ODASH_PREVIEW_TOOLS","ODASH_PREVIEW_UPSELL","ODASH_UPDATE_NAME_VERIFICATION","OM_HDP_CLAIMS_UPSELL","OM_HDP_CLAIMS_UPSELL_MODAL","OM_HDP_MORE_MENU","OM_HDP_TRACK_HOME_VALUE","UNKNOWN","YOUR_HOME_APP","ZO_QUESTIONNAIRE","ZRM_DRAFT_LISTING","ZRM_HDP")
        )
        /**
         * Scans values() in declaration order for an exact, case-sensitive rawValue match. For
         * example, "ZRM_HDP" gives ZRM_HDP, while "zrm_hdp" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PropertyClaimSourceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
