/*
 * The Builder collects eleven nullable values, and build passes them by name to the constructor;
 * every field left unset is null. Each setter assigns one field and returns the same builder, so
 * calls chain in any order and a repeated call overwrites the earlier value. No field is checked
 * against another: the data class stores whatever combination of values the caller sets.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * Mortgage row block of a home details clickstream event: the estimated payment shown, whether it came from the user's stored financial inputs, and those inputs.
 */
data class HdpMortgageRowDetails(
    val errorReasonTxt: String? = null,
    val estPaymentIsPersonalized: Boolean? = null,
    val storedCreditScoreHighAmt: Double? = null,
    val storedCreditScoreLowAmt: Double? = null,
    val storedDownPaymentDollarAmt: Double? = null,
    val storedDownPaymentPercentAmt: Double? = null,
    val estPaymentAmt: Double? = null,
    val disclaimerTxt: String? = null,
    val rateSourceTxt: String? = null,
    val experimentTrialTxt: String? = null,
    val experimentTreatmentTxt: String? = null
) {
    class Builder {
        private var errorReasonTxt: String? = null
        /**
         * This is a three-state Boolean?. Null (never set) and false are different values, and
         * they make built objects compare unequal.
         */
        private var estPaymentIsPersonalized: Boolean? = null
        /**
         * The high and low stored credit scores are independent Double? fields. Build does not
         * compare them, so a low value above the high one is kept as given.
         */
        private var storedCreditScoreHighAmt: Double? = null
        private var storedCreditScoreLowAmt: Double? = null
        /**
         * The down payment can be given as a dollar amount, a percent, both or neither. For
         * example, setting only the percent to 20.0 leaves storedDownPaymentDollarAmt null,
         * because nothing derives one from the other.
         */
        private var storedDownPaymentDollarAmt: Double? = null
        private var storedDownPaymentPercentAmt: Double? = null
        private var estPaymentAmt: Double? = null
        private var disclaimerTxt: String? = null
        private var rateSourceTxt: String? = null
        private var experimentTrialTxt: String? = null
        private var experimentTreatmentTxt: String? = null

        fun errorReasonTxt(errorReasonTxt: String?): Builder = apply { this.errorReasonTxt = errorReasonTxt }

        fun estPaymentIsPersonalized(estPaymentIsPersonalized: Boolean?): Builder = apply { this.estPaymentIsPersonalized = estPaymentIsPersonalized }

        fun storedCreditScoreHighAmt(storedCreditScoreHighAmt: Double?): Builder = apply { this.storedCreditScoreHighAmt = storedCreditScoreHighAmt }

        fun storedCreditScoreLowAmt(storedCreditScoreLowAmt: Double?): Builder = apply { this.storedCreditScoreLowAmt = storedCreditScoreLowAmt }

        fun storedDownPaymentDollarAmt(storedDownPaymentDollarAmt: Double?): Builder = apply { this.storedDownPaymentDollarAmt = storedDownPaymentDollarAmt }

        fun storedDownPaymentPercentAmt(storedDownPaymentPercentAmt: Double?): Builder = apply { this.storedDownPaymentPercentAmt = storedDownPaymentPercentAmt }

        fun estPaymentAmt(estPaymentAmt: Double?): Builder = apply { this.estPaymentAmt = estPaymentAmt }

        fun disclaimerTxt(disclaimerTxt: String?): Builder = apply { this.disclaimerTxt = disclaimerTxt }

        fun rateSourceTxt(rateSourceTxt: String?): Builder = apply { this.rateSourceTxt = rateSourceTxt }

        fun experimentTrialTxt(experimentTrialTxt: String?): Builder = apply { this.experimentTrialTxt = experimentTrialTxt }

        fun experimentTreatmentTxt(experimentTreatmentTxt: String?): Builder = apply { this.experimentTreatmentTxt = experimentTreatmentTxt }

        /**
         * Each call builds a new instance from the current fields, so later setter calls on this
         * builder leave objects already returned unchanged.
         */
        fun build(): HdpMortgageRowDetails = HdpMortgageRowDetails(
            errorReasonTxt = errorReasonTxt,
            estPaymentIsPersonalized = estPaymentIsPersonalized,
            storedCreditScoreHighAmt = storedCreditScoreHighAmt,
            storedCreditScoreLowAmt = storedCreditScoreLowAmt,
            storedDownPaymentDollarAmt = storedDownPaymentDollarAmt,
            storedDownPaymentPercentAmt = storedDownPaymentPercentAmt,
            estPaymentAmt = estPaymentAmt,
            disclaimerTxt = disclaimerTxt,
            rateSourceTxt = rateSourceTxt,
            experimentTrialTxt = experimentTrialTxt,
            experimentTreatmentTxt = experimentTreatmentTxt
        )
    }
}
