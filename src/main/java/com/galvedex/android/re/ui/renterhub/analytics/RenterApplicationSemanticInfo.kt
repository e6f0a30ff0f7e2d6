/*
 * Pairs each renter-application analytics event with its semantic event name and topic tags, and
 * builds its Semantic block, optionally adding a caller-supplied topic list that defaults to null.
 */
package com.galvedex.android.re.ui.renterhub.analytics

import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

enum class RenterApplicationSemanticInfo(
    private val semanticEventNm: String,
    private val topicTagTxt: List<String>
) {
    ONBOARDING_APPLY_NOW_SHOWN(
        semanticEventNm = "visit_application_new_user_onboarding",
        topicTagTxt = listOf("rental_application")
    );

    fun getBlock(topicList: List<String>? = null): Semantic =
        getSemantic(
            semanticEventNm,
            topicTagTxt,
            topicList
        )
}
