/*
 * Holds one rental application block as eleven nullable values that all default to null, plus a
 * Builder that gathers them through chained setter calls before build() copies them into an
 * immutable instance. Because it is a data class, two blocks are equal exactly when all eleven
 * values are equal.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * Rental application block of a clickstream event: which application sections the renter has
 * started, the application's status, the landlord contacted, the button and section interacted
 * with, and whether this is the renter's first visit to the application.
 */
data class RentalApplication(
    val personalInfoInd: Boolean? = null,
    val householdInfoInd: Boolean? = null,
    val residenceHistoryInd: Boolean? = null,
    val identityVerificationInd: Boolean? = null,
    val incomeHistoryInd: Boolean? = null,
    val screeningReportInd: Boolean? = null,
    val applicationStatusCd: String? = null,
    val contactPersonNm: String? = null,
    val interactionButtonTxt: String? = null,
    val interactionCategoryNm: String? = null,
    val firstVisitInd: Boolean? = null
) {
    /**
     * Mutable collector for the eleven values. Nothing is checked, so any mix of set and unset
     * fields builds, and the same builder can build again after more setter calls.
     */
    class Builder {
        /**
         * Every field starts null and build() passes it on unchanged, so an unset field and an
         * explicit null end up the same in the built block.
         */
        private var personalInfoInd: Boolean? = null
        private var householdInfoInd: Boolean? = null
        private var residenceHistoryInd: Boolean? = null
        private var identityVerificationInd: Boolean? = null
        private var incomeHistoryInd: Boolean? = null
        private var screeningReportInd: Boolean? = null
        private var applicationStatusCd: String? = null
        private var contactPersonNm: String? = null
        private var interactionButtonTxt: String? = null
        private var interactionCategoryNm: String? = null
        private var firstVisitInd: Boolean? = null

        /**
         * Each setter stores its argument and returns this builder through apply, so calls chain.
         * A second call for the same field keeps the last value, and passing null clears an
         * earlier one: personalInfoInd(true) then personalInfoInd(null) builds with null.
         */
        fun personalInfoInd(personalInfoInd: Boolean?): Builder = apply { this.personalInfoInd = personalInfoInd }

        fun householdInfoInd(householdInfoInd: Boolean?): Builder = apply { this.householdInfoInd = householdInfoInd }

        fun residenceHistoryInd(residenceHistoryInd: Boolean?): Builder = apply { this.residenceHistoryInd = residenceHistoryInd }

        fun identityVerificationInd(identityVerificationInd: Boolean?): Builder =
            apply { this.identityVerificationInd = identityVerificationInd }

        fun incomeHistoryInd(incomeHistoryInd: Boolean?): Builder = apply { this.incomeHistoryInd = incomeHistoryInd }

        fun screeningReportInd(screeningReportInd: Boolean?): Builder = apply { this.screeningReportInd = screeningReportInd }

        fun applicationStatusCd(applicationStatusCd: String?): Builder = apply { this.applicationStatusCd = applicationStatusCd }

        fun contactPersonNm(contactPersonNm: String?): Builder = apply { this.contactPersonNm = contactPersonNm }

        fun interactionButtonTxt(interactionButtonTxt: String?): Builder = apply { this.interactionButtonTxt = interactionButtonTxt }

        fun interactionCategoryNm(interactionCategoryNm: String?): Builder = apply { this.interactionCategoryNm = interactionCategoryNm }

        fun firstVisitInd(firstVisitInd: Boolean?): Builder = apply { this.firstVisitInd = firstVisitInd }

        /**
         * Copies the current values by name into a new RentalApplication and leaves the builder as
         * it was. Example: Builder().firstVisitInd(true).incomeHistoryInd(false).build() gives a
         * block with those two set and the other nine null.
         */
        fun build(): RentalApplication = RentalApplication(
            personalInfoInd = personalInfoInd,
            householdInfoInd = householdInfoInd,
            residenceHistoryInd = residenceHistoryInd,
            identityVerificationInd = identityVerificationInd,
            incomeHistoryInd = incomeHistoryInd,
            screeningReportInd = screeningReportInd,
            applicationStatusCd = applicationStatusCd,
            contactPersonNm = contactPersonNm,
            interactionButtonTxt = interactionButtonTxt,
            interactionCategoryNm = interactionCategoryNm,
            firstVisitInd = firstVisitInd
        )
    }
}
