package com.galvedex.android.zganalytics.schema.v2

/** Home loans tab block of a clickstream event: whether the user has a loan. */
data class IlluminateHomeLoans(
    val hasLoanInd: Boolean? = null
) {
    class Builder {
        private var hasLoanInd: Boolean? = null

        fun hasLoanInd(hasLoanInd: Boolean?): Builder = apply { this.hasLoanInd = hasLoanInd }

        fun build(): IlluminateHomeLoans = IlluminateHomeLoans(hasLoanInd = hasLoanInd)
    }
}
