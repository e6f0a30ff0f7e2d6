/*
 * Tour form variants parsed from an exact, case-sensitive string value.
 */
package com.galvedex.android.touring.experimentation.variants

enum class UnifiedTourFormVariantEnum(val value: String) {
    OFF("off"),
    CTA_UPDATE("time_management_cta_update"),
    CTA_UPDATE_PRESELECTED("time_management_cta_update_preselected");

    companion object {
        /**
         * Any unmatched string falls back to OFF. For example, "CTA_UPDATE" gives OFF.
         */
        fun from(value: String): UnifiedTourFormVariantEnum {
            return entries.firstOrNull { it.value == value } ?: OFF
        }
    }
}
