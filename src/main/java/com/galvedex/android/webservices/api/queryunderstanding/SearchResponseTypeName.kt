/*
 * Pairs each kind of search-assistance result with the type name string that identifies it, one
 * constant per kind.
 */
package com.galvedex.android.webservices.api.queryunderstanding

enum class SearchResponseTypeName(val typeName: String) {
    ADDRESS("SearchAssistanceAddressResult"),
    REGION("SearchAssistanceRegionResult"),
    RENTAL_COMMUNITY("SearchAssistanceRentalCommunityResult"),
    SEMANTIC_REGIONS("SearchAssistanceSemanticResult"),
    SCHOOL("SearchAssistanceSchoolResult"),
    COMMERCIAL("SearchAssistanceCommercialResult"),
}
