/*
 * Enumerates contact form variants, each exposing its lowercased name, and maps incoming strings
 * back to a variant.
 */
package com.galvedex.android.touring.models

import java.util.Locale

enum class ContactFormVariant {
    AGENT_DIRECTORY,
    FORECLOSURE_SPECIALIST,
    MY_AGENT,
    NO_BOX,
    OPAQUE,
    OWNER_CONTACT,
    RENTAL,
    SELLER_AGENT,
    TRAFFIC_OPTIMIZED,
    UNKNOWN;
    val value = this.name.lowercase(Locale.ROOT)

    companion object {
        fun fromString(variant: String): ContactFormVariant {
            // Both sides are lowercased with Locale.ROOT, so "Rental" and "RENTAL" both give
            // RENTAL; unmatched input falls back to UNKNOWN, never null.
            return ContactFormVariant.entries.firstOrNull { variant.lowercase(Locale.ROOT) == it.value } ?: ContactFormVariant.UNKNOWN
        }
    }
}
