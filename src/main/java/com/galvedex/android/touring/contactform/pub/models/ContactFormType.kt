package com.galvedex.android.touring.contactform.pub.models

import java.util.Locale

enum class ContactFormType {
    STANDARD, INSTANT, INSTANT_BOOK, OPAQUE;
    companion object {
        /**
         * Matching ignores case; a null or unknown text returns null rather than a default.
         */
        fun find(tourTypeText: String?): ContactFormType? {
            // Input is lowercased with the default locale but names with ROOT, so under some
            // locales, such as Turkish, "INSTANT" may fail to match.
            return tourTypeText?.lowercase(Locale.getDefault())?.let { type ->
                entries.firstOrNull { it.name.lowercase(Locale.ROOT) == type }
            }
        }
    }
}
