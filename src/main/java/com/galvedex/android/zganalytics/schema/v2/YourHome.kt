package com.galvedex.android.zganalytics.schema.v2

/**
 * Your home block of a clickstream event: the zpids of the claimed homes that were displayed.
 */
data class YourHome(
    val displayedZpid: List<Int>? = null
) {
    class Builder {
        private var displayedZpid: List<Int>? = null

        fun displayedZpid(displayedZpid: List<Int>?): Builder = apply { this.displayedZpid = displayedZpid }

        fun build(): YourHome = YourHome(
            displayedZpid = displayedZpid
        )
    }
}
