package com.galvedex.android.touring.experimentation.variants

enum class SubmitFlowLeadSubmissionVariant(val value: String) {
    OFF("off"),

    /**
     * Submit the lead and send the lead payload
     */
    SUBMIT_AND_SEND_PAYLOAD("submit_and_send_payload"),

    /**
     * Don't submit but send payload
     */
    NO_SUBMIT_SEND_PAYLOAD("no_submit_send_payload"),

    /**
     * Don't submit, don't send payload
     */
    NO_SUBMIT_NO_PAYLOAD("no_submit_no_payload");

    companion object {
        /**
         * A null or unrecognised value maps to OFF, so an unknown remote string disables the flow
         * instead of failing.
         */
        fun from(value: String?): SubmitFlowLeadSubmissionVariant {
            return entries.firstOrNull { it.value == value } ?: OFF
        }
    }
}
