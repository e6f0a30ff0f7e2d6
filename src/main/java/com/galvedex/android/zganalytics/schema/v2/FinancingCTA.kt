/*
 * The Builder holds eight nullable fields that match the constructor. Each setter assigns one
 * field and returns the builder for chaining, and build makes the CTA block from whatever was set,
 * leaving the rest null. Setters can run in any order, and the last call for a field wins.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * Financing call-to-action block of a clickstream event: the CTA's wording and destination, and the estimated payment it showed.
 */
data class FinancingCTA(
    val languageOnCtaTxt: String? = null,
    val ctaDestinationTxt: String? = null,
    val ctaDestNameTxt: String? = null,
    val estPaymentAmt: Double? = null,
    val disclaimerTxt: String? = null,
    val rateSourceTxt: String? = null,
    val experimentTrialTxt: String? = null,
    val experimentTreatmentTxt: String? = null
) {
    class Builder {
        private var languageOnCtaTxt: String? = null
        private var ctaDestinationTxt: String? = null
        private var ctaDestNameTxt: String? = null
        /**
         * The payment is kept as the Double passed in, with no rounding or range check. For
         * example, 1234.567 reaches the built block unchanged.
         */
        private var estPaymentAmt: Double? = null
        private var disclaimerTxt: String? = null
        private var rateSourceTxt: String? = null
        /**
         * The two experiment fields are independent strings. A trial without a treatment, or the
         * reverse, is accepted.
         */
        private var experimentTrialTxt: String? = null
        private var experimentTreatmentTxt: String? = null

        fun languageOnCtaTxt(languageOnCtaTxt: String?): Builder = apply { this.languageOnCtaTxt = languageOnCtaTxt }

        fun ctaDestinationTxt(ctaDestinationTxt: String?): Builder = apply { this.ctaDestinationTxt = ctaDestinationTxt }

        fun ctaDestNameTxt(ctaDestNameTxt: String?): Builder = apply { this.ctaDestNameTxt = ctaDestNameTxt }

        fun estPaymentAmt(estPaymentAmt: Double?): Builder = apply { this.estPaymentAmt = estPaymentAmt }

        fun disclaimerTxt(disclaimerTxt: String?): Builder = apply { this.disclaimerTxt = disclaimerTxt }

        fun rateSourceTxt(rateSourceTxt: String?): Builder = apply { this.rateSourceTxt = rateSourceTxt }

        fun experimentTrialTxt(experimentTrialTxt: String?): Builder = apply { this.experimentTrialTxt = experimentTrialTxt }

        fun experimentTreatmentTxt(experimentTreatmentTxt: String?): Builder = apply { this.experimentTreatmentTxt = experimentTreatmentTxt }

        /**
         * Every call makes a new instance, so blocks already built do not change when the builder
         * is reused.
         */
        fun build(): FinancingCTA = FinancingCTA(
            languageOnCtaTxt = languageOnCtaTxt,
            ctaDestinationTxt = ctaDestinationTxt,
            ctaDestNameTxt = ctaDestNameTxt,
            estPaymentAmt = estPaymentAmt,
            disclaimerTxt = disclaimerTxt,
            rateSourceTxt = rateSourceTxt,
            experimentTrialTxt = experimentTrialTxt,
            experimentTreatmentTxt = experimentTreatmentTxt
        )
    }
}
