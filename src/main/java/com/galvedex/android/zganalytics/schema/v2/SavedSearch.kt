package com.galvedex.android.zganalytics.schema.v2

/**
 * Saved search block of a clickstream event. No caller sets any field on it yet.
 */
class SavedSearch {
    override fun equals(other: Any?): Boolean = other is SavedSearch

    override fun hashCode(): Int = SavedSearch::class.hashCode()

    override fun toString(): String = "SavedSearch()"

    class Builder {
        fun build(): SavedSearch = SavedSearch()
    }
}
