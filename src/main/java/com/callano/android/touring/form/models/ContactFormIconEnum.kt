/*
 * Maps an icon code to its enum entry, returning null for a null code; the input is lowercased
 * before matching.
 */
package com.callano.android.touring.form.models

import java.util.Locale

enum class ContactFormIconEnum(val iconCode: String) {
    PEOPLE_TALKING_SPOT_ILLUSTRATION("peopletalkingspotillustration");

    companion object {
        fun find(iconCode: String?): ContactFormIconEnum? {
            return if (iconCode == null) {
                null
            } else {
                entries.firstOrNull {
                    // Only the input is lowercased, so stored iconCode values must already be
                    // lowercase to match.
                    iconCode.lowercase(Locale.getDefault()) == it.iconCode
                }
            }
        }
    }
}
