/*
 * Holds finance clickstream semantic names and converts any constant into the analytics Semantic
 * schema object.
 */
package com.galvedex.android.finance.impl.tracking

import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.buildClickstreamSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * These semantic events are used to track user actions in the Finance module.
 */
enum class FinanceSemanticEvent(override val value: String) : SemanticEvent {
    GET_STARTED_ON_ZHL("get_started_on_zhl"),
    ACCOUNT_LOG_IN("account_log_in"),
    HOME_LOANS_TAB_INTERACTION("home_loans_tab_interaction"),
    HOME_LOANS_NEXT_STEPS_PRIMARY_CTA (
        "home_loans_tab_beth_next_steps_module_primary_cta_click"
    ),
    HOME_LOANS_NEXT_STEPS_SECONDARY_CTA (
        "home_loans_tab_beth_next_steps_module_secondary_cta_click"
    )
    /**
     * This semicolon ends the entry list, which Kotlin requires before declaring toSemantics.
     */
    ;

    /**
     * Passes the constant itself, so the builder sees both its value and its enum type.
     */
    fun toSemantics(): Semantic = buildClickstreamSemantic(this)
}
