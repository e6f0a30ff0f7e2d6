package com.galvedex.android.data

public enum class PersonalizedPaymentBannerType {
    // short disclaimer beginning with "Includes..." or "Doesn't ..."
    ESTIMATED_PAYMENT_DISCLAIMER,

    // short disclaimer that ends with "Edit" CTA
    ESTIMATED_PAYMENT_DISCLAIMER_CTA,

    // primary CTA - "Get pre-approved..., see payment details..., etc."
    PRIMARY_CTA,

    // e.g. edit icon
    EDIT_ICON,

    /**
     * Used when the banner output could not be produced.
     */
    OUTPUT_ERROR
}
