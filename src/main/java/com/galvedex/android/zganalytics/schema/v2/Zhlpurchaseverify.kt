package com.galvedex.android.zganalytics.schema.v2

/**
 * Home loans purchase-verify (pre-approval) block of a clickstream event: the loan id and its pre-approval status.
 */
data class Zhlpurchaseverify(
    val zhlLoanId: String? = null,
    val zhlPreapprovalStatusTxt: String? = null
) {
    class Builder {
        private var zhlLoanId: String? = null
        private var zhlPreapprovalStatusTxt: String? = null

        fun zhlLoanId(zhlLoanId: String?): Builder = apply { this.zhlLoanId = zhlLoanId }

        fun zhlPreapprovalStatusTxt(zhlPreapprovalStatusTxt: String?): Builder = apply { this.zhlPreapprovalStatusTxt = zhlPreapprovalStatusTxt }

        fun build(): Zhlpurchaseverify = Zhlpurchaseverify(
            zhlLoanId = zhlLoanId,
            zhlPreapprovalStatusTxt = zhlPreapprovalStatusTxt
        )
    }
}
