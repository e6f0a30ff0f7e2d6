/*
 * Kinds of entries the help and feedback settings can show.
 */
package com.galvedex.android.settings.helpfeedback.model

enum class HelpFeedbackItemType {
    FAQ,
    CUSTOMER_SUPPORT,
    THIRD_PARTY_LICENSES,
    MOBILE_CHOICES,
    RATE_THIS_APP,
    SHARE_THIS_APP,
}
