package com.galvedex.android.touring.contactform.pub.models

import java.util.Locale

enum class ContactFormType {
    STANDARD, INSTANT, INSTANT_BOOK, OPAQUE;
    companion object {
        /**
         * Matching ignores case; a null or unknown text returns null rather than a default.
         */
        fun find(tourTypeText: String?): ContactFormType? {
            // Input and names are both lowercased with ROOT, so matching does not
            // depend on the device locale.
            return tourTypeText?.lowercase(Locale.ROOT)?.let { type ->
                entries.firstOrNull { it.name.lowercase(Locale.ROOT) == type }
            }
        }
    }
}
