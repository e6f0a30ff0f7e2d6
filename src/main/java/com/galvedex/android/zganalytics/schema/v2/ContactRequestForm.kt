/*
 * The Builder mirrors the thirteen constructor parameters as private nullable fields. Each setter
 * stores one value and returns the same builder through apply, so calls chain, and build hands all
 * the values to the primary constructor by name. No value is trimmed, converted or validated on
 * the way, so versionNb stays text exactly as passed. As a data class, the form gets equals,
 * hashCode, copy and toString over all thirteen properties.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * Contact request form block of a clickstream event: which form was shown or submitted, what it displayed and what the user chose.
 */
data class ContactRequestForm(
    val titleTxt: String? = null,
    val formId: String? = null,
    val variantTxt: String? = null,
    val versionNb: String? = null,
    val displayedButtonTxt: String? = null,
    val displayedFieldTxt: String? = null,
    val financeInd: Boolean? = null,
    val agentTransferInd: Boolean? = null,
    val paLeadId: String? = null,
    val tourTypeTxt: String? = null,
    val appointmentHashTxt: String? = null,
    val tourStatusTxt: String? = null,
    val tourNotesInd: Boolean? = null
) {
    /**
     * The builder starts with every field null, and a field left unset reaches the built form as
     * null, the same as the constructor default. So Builder().build() equals ContactRequestForm().
     */
    class Builder {
        private var titleTxt: String? = null
        private var formId: String? = null
        private var variantTxt: String? = null
        private var versionNb: String? = null
        private var displayedButtonTxt: String? = null
        private var displayedFieldTxt: String? = null
        /**
         * This indicator and the two Boolean? indicators below have three states. Null, meaning
         * never set or cleared, is kept apart from false, so two forms that differ only in that
         * compare unequal.
         */
        private var financeInd: Boolean? = null
        private var agentTransferInd: Boolean? = null
        private var paLeadId: String? = null
        private var tourTypeTxt: String? = null
        private var appointmentHashTxt: String? = null
        private var tourStatusTxt: String? = null
        private var tourNotesInd: Boolean? = null

        fun titleTxt(titleTxt: String?): Builder = apply { this.titleTxt = titleTxt }

        fun formId(formId: String?): Builder = apply { this.formId = formId }

        fun variantTxt(variantTxt: String?): Builder = apply { this.variantTxt = variantTxt }

        fun versionNb(versionNb: String?): Builder = apply { this.versionNb = versionNb }

        fun displayedButtonTxt(displayedButtonTxt: String?): Builder = apply { this.displayedButtonTxt = displayedButtonTxt }

        fun displayedFieldTxt(displayedFieldTxt: String?): Builder = apply { this.displayedFieldTxt = displayedFieldTxt }

        fun financeInd(financeInd: Boolean?): Builder = apply { this.financeInd = financeInd }

        fun agentTransferInd(agentTransferInd: Boolean?): Builder = apply { this.agentTransferInd = agentTransferInd }

        fun paLeadId(paLeadId: String?): Builder = apply { this.paLeadId = paLeadId }

        fun tourTypeTxt(tourTypeTxt: String?): Builder = apply { this.tourTypeTxt = tourTypeTxt }

        fun appointmentHashTxt(appointmentHashTxt: String?): Builder = apply { this.appointmentHashTxt = appointmentHashTxt }

        fun tourStatusTxt(tourStatusTxt: String?): Builder = apply { this.tourStatusTxt = tourStatusTxt }

        fun tourNotesInd(tourNotesInd: Boolean?): Builder = apply { this.tourNotesInd = tourNotesInd }

        /**
         * The fields are read when build is called, and each call makes a new instance. The
         * builder can therefore be changed and built again without touching forms already
         * returned.
         */
        fun build(): ContactRequestForm = ContactRequestForm(
            titleTxt = titleTxt,
            formId = formId,
            variantTxt = variantTxt,
            versionNb = versionNb,
            displayedButtonTxt = displayedButtonTxt,
            displayedFieldTxt = displayedFieldTxt,
            financeInd = financeInd,
            agentTransferInd = agentTransferInd,
            paLeadId = paLeadId,
            tourTypeTxt = tourTypeTxt,
            appointmentHashTxt = appointmentHashTxt,
            tourStatusTxt = tourStatusTxt,
            tourNotesInd = tourNotesInd
        )
    }
}
