package com.galvedex.android.zganalytics.schema.v2

/**
 * Compare-home block of a clickstream event: the homes shown side by side.
 */
data class CompareHome(
    val displayedZpid: List<Int>? = null
) {
    class Builder {
        private var displayedZpid: List<Int>? = null

        fun displayedZpid(displayedZpid: List<Int>?): Builder = apply { this.displayedZpid = displayedZpid }

        fun build(): CompareHome = CompareHome(displayedZpid = displayedZpid)
    }
}
