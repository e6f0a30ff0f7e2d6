/*
 * Identifies where a finance analytics event started: the tab, a button or a tab module. Button
 * values are plain names. Module values are pipe-separated paths that begin with home_loans_tab.
 */
package com.galvedex.android.finance.impl.tracking

import com.galvedex.android.illuminate.analytics.TriggerSource

enum class FinanceTriggerSource(
    override val value: String
) : TriggerSource {
    HOME_LOANS_TAB("home_loans_tab"),
    BUTTON_GET_STARTED("button_get_started"),
    BUTTON_SIGN_IN("button_to_sign_in"),
    BUTTON_RESOURCE("button_resource"),
    HOME_LOANS_UPSELL_MODULE("home_loans_tab|zhl_upsell_module"),
    HOME_LOANS_SIGN_IN_MODULE("home_loans_tab|sign_in_module"),
    HOME_LOANS_RESOURCE_MODULE("home_loans_tab|resource_module"),
    HOME_LOANS_NEXT_STEPS_PRIMARY_CTA("home_loans_tab|next_steps_module|primary_cta"),
    HOME_LOANS_NEXT_STEPS_SECONDARY_CTA("home_loans_tab|next_steps_module"),
}
