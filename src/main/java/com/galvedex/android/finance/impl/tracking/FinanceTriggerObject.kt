/*
 * Identifies the finance UI element that triggered an analytics event. Values nest with pipe
 * separators, tab first, then module, then call-to-action, for example
 * home_loans_tab|next_steps_module|primary_cta.
 */
package com.galvedex.android.finance.impl.tracking

import com.galvedex.android.illuminate.analytics.TriggerObject

enum class FinanceTriggerObject(
    override val value: String
) : TriggerObject {
    HOME_LOANS_TAB("home_loans_tab"),
    HOME_LOANS_UPSELL_MODULE("home_loans_tab|zhl_upsell_module"),
    HOME_LOANS_SIGN_IN_MODULE("home_loans_tab|sign_in_module"),
    HOME_LOANS_RESOURCE_MODULE("home_loans_tab|resource_module"),
    HOME_LOANS_ABAD_MODULE("home_loans_tab|abad_module"),
    HOME_LOANS_NEXT_STEPS_PRIMARY_CTA("home_loans_tab|next_steps_module|primary_cta"),
    HOME_LOANS_NEXT_STEPS_SECONDARY_CTA("home_loans_tab|next_steps_module|secondary_cta"),
}
