/*
 * The Builder keeps a single immutable PersonalizedPaymentModalDetails. Each setter replaces it
 * with a copy that changes one property, so build only has to return the current instance. The
 * class has sixteen nullable properties, with the stored financial values kept separate from the
 * typed input values. Nothing compares them or derives one from another.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * Personalized payment module block of a home details clickstream event: the estimated payment,
 * whether it came from the user's stored financial inputs, those inputs and the ones typed.
 */
data class PersonalizedPaymentModalDetails(
    val errorReasonTxt: String? = null,
    val estPaymentIsPersonalized: Boolean? = null,
    val storedCreditScoreHighAmt: Double? = null,
    val storedCreditScoreLowAmt: Double? = null,
    val storedDownPaymentDollarAmt: Double? = null,
    val storedDownPaymentPercentAmt: Double? = null,
    val inputDownPaymentPreferenceTxt: String? = null,
    val inputDownPaymentDollarAmt: Double? = null,
    val inputDownPaymentPercentAmt: Double? = null,
    val inputCreditScoreHighAmt: Double? = null,
    val inputCreditScoreLowAmt: Double? = null,
    val estPaymentAmt: Double? = null,
    val disclaimerTxt: String? = null,
    val rateSourceTxt: String? = null,
    val experimentTrialTxt: String? = null,
    val experimentTreatmentTxt: String? = null
) {
    class Builder {
        /**
         * This starts as the all-null default, so Builder().build() equals
         * PersonalizedPaymentModalDetails(). This one reference is the builder's only state.
         */
        private var details = PersonalizedPaymentModalDetails()

        fun errorReasonTxt(value: String?): Builder = apply { details = details.copy(errorReasonTxt = value) }

        fun estPaymentIsPersonalized(value: Boolean?): Builder = apply { details = details.copy(estPaymentIsPersonalized = value) }

        fun storedCreditScoreHighAmt(value: Double?): Builder = apply { details = details.copy(storedCreditScoreHighAmt = value) }

        fun storedCreditScoreLowAmt(value: Double?): Builder = apply { details = details.copy(storedCreditScoreLowAmt = value) }

        fun storedDownPaymentDollarAmt(value: Double?): Builder = apply { details = details.copy(storedDownPaymentDollarAmt = value) }

        fun storedDownPaymentPercentAmt(value: Double?): Builder = apply { details = details.copy(storedDownPaymentPercentAmt = value) }

        fun inputDownPaymentPreferenceTxt(value: String?): Builder = apply { details = details.copy(inputDownPaymentPreferenceTxt = value) }

        fun inputDownPaymentDollarAmt(value: Double?): Builder = apply { details = details.copy(inputDownPaymentDollarAmt = value) }

        fun inputDownPaymentPercentAmt(value: Double?): Builder = apply { details = details.copy(inputDownPaymentPercentAmt = value) }

        fun inputCreditScoreHighAmt(value: Double?): Builder = apply { details = details.copy(inputCreditScoreHighAmt = value) }

        fun inputCreditScoreLowAmt(value: Double?): Builder = apply { details = details.copy(inputCreditScoreLowAmt = value) }

        /**
         * copy leaves the other fifteen properties as they were. For example,
         * estPaymentAmt(1500.0) followed by errorReasonTxt("x") keeps estPaymentAmt at 1500.0,
         * while a later estPaymentAmt(null) sets it back to null.
         */
        fun estPaymentAmt(value: Double?): Builder = apply { details = details.copy(estPaymentAmt = value) }

        fun disclaimerTxt(value: String?): Builder = apply { details = details.copy(disclaimerTxt = value) }

        fun rateSourceTxt(value: String?): Builder = apply { details = details.copy(rateSourceTxt = value) }

        fun experimentTrialTxt(value: String?): Builder = apply { details = details.copy(experimentTrialTxt = value) }

        fun experimentTreatmentTxt(value: String?): Builder = apply { details = details.copy(experimentTreatmentTxt = value) }

        /**
         * This returns the held instance itself, so two build calls with no setter between them
         * give the same object. All properties are val, so a later setter swaps in a new copy and
         * leaves the object already returned unchanged.
         */
        fun build(): PersonalizedPaymentModalDetails = details
    }
}
