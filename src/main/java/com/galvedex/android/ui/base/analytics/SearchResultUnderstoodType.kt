/*
 * Declares two constants and nothing else, with no fields or methods.
 */
package com.galvedex.android.ui.base.analytics

enum class SearchResultUnderstoodType {
    FULLY_UNDERSTOOD,
    PARTIALLY_UNDERSTOOD
}
