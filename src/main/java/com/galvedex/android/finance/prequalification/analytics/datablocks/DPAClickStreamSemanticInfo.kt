/*
 * Names the semantic event for each tracked action and builds a Semantic block from that name
 * alone.
 */
package com.galvedex.android.finance.prequalification.analytics.datablocks

import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

enum class DPAClickStreamSemanticInfo(
    val semanticEventName: String
) {
    ZHL_CONTACT(
        semanticEventName = "zhl_contact"
    ),
    ZHL_CALL(
        semanticEventName = "zhl_call"
    ),
    ZHL_LO_CONTACT(
        semanticEventName = "zhl_lo_contact"
    ),
    ZHL_VERIFY_ACTION(
        semanticEventName = "zhl_verify_action"
    ),
    ZHL_EMAIL(
        semanticEventName = "zhl_email"
    ),
    PRE_APPROVAL_DASHBOARD_VIEW(
        semanticEventName = "view_content"
    ),
    /**
     * Shares its name with ZHL_VERIFY_ACTION, so both entries give the same Semantic.
     */
    PRE_APPROVAL_DASHBOARD_FAQ_VIEW(
        semanticEventName = "zhl_verify_action"
    ),
    PRE_APPROVAL_DASHBOARD_ENTER_SECTION(
        semanticEventName = "zhl_verify_start_section"
    );

    /**
     * Passes an empty list and null for the other two arguments, so the name is the only value
     * that differs between entries.
     */
    fun toSemantic(): Semantic {
        return getSemantic(
            semanticEventName,
            emptyList(),
            null
        )
    }
}
