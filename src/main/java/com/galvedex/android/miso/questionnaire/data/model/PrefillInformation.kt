/*
 * Holds the nullable property facts from a lookup by zpid, with any field left null when the query
 * gave no value, so later code can prefill only the answers it has. The secondary constructor
 * copies the query result field by field, and keeps zpid private so that only the answer fields
 * can be read from outside.
 */
package com.galvedex.android.miso.questionnaire.data.model

import com.galvedex.android.webservices.queries.zggraph.PrefillDataByZpidQuery

/**
 * Data representing the auto prefilled information from a Miso ACPA
 */
data class PrefillInformation(
    private val zpid: Int?,
    val yearBuilt: String?,
    val bedroomCount: Int?,
    val halfBathCount: Int?,
    val threeQuarterBathCount: Int?,
    val fullBathCount: Int?,
    val storyCount: Int?,
    val livingAreaSize: Int?,
    val hasHoa: Boolean?,
    val homeType: String?
) {
    constructor(
        zpidInfo: PrefillDataByZpidQuery.PrefillDataByZpid,
    ) : this(
        zpid = zpidInfo.zpid,
        yearBuilt = zpidInfo.yearBuilt,
        bedroomCount = zpidInfo.bedroomCount,
        halfBathCount = zpidInfo.halfBathCount,
        threeQuarterBathCount = zpidInfo.threeQuarterBathCount,
        fullBathCount = zpidInfo.fullBathCount,
        storyCount = zpidInfo.storyCount,
        livingAreaSize = zpidInfo.livingAreaSize,
        hasHoa = zpidInfo.hasHoa,
        homeType = zpidInfo.homeType
    )
}
