/*
 * Builds analytics event labels for the buyer power module. Each enum constant holds a
 * pipe-separated template with one placeholder, and toStringWithTreatment swaps that placeholder
 * for three fields of the offer upsell treatment.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.analytics

import com.galvedex.android.data.OfferUpsellTreatment

class RtbpAnalytics {

    enum class RtbpAnalyticsLabel(private val formatString: String) {
        RTBP_EVENT_LABEL_MODULE_SHOWN("Display|$REPLACEMENT_STRING|rtbp-module|ingress|default"),
        RTBP_EVENT_LABEL_EDIT_FACTS_CLICKED("Edit|$REPLACEMENT_STRING|rtbp-module|ingress|default"),
        RTBP_EVENT_LABEL_GET_FACTS_CLICKED("Find|$REPLACEMENT_STRING|rtbp-module|ingress|default"),
        RTBP_EVENT_LABEL_EDIT_SHOWN("Display|$REPLACEMENT_STRING|rtbp-module|edit-facts|default"),
        RTBP_EVENT_LABEL_EDIT_SAVE_CLICKED("Save|$REPLACEMENT_STRING|rtbp-module|edit-facts|default"),
        RTBP_EVENT_LABEL_EDIT_CANCEL_CLICKED("Cancel|$REPLACEMENT_STRING|rtbp-module|edit-facts|default"),
        RTBP_EVENT_LABEL_EDIT_LEARN_MORE_CLICKED("Learn|$REPLACEMENT_STRING|rtbp-module|edit-facts|default"),
        RTBP_EVENT_LABEL_FACTS_SHOWN("Display|$REPLACEMENT_STRING|rtbp-module|zo-explainer|default"),
        RTBP_EVENT_LABEL_FACTS_CANCEL_CLICKED("Cancel|$REPLACEMENT_STRING|rtbp-module|zo-explainer|default"),
        RTBP_EVENT_LABEL_FACTS_GET_STARTED_CLICKED("Enter|$REPLACEMENT_STRING|rtbp-module|zo-explainer|default"),
        RTBP_EVENT_LABEL_LEARN_MORE_SHOWN("Display|$REPLACEMENT_STRING|rtbp-module|learn-more|default");

        /**
         * For example, MODULE_SHOWN with surfaceId "s", placementId "p" and displayCategory "c"
         * gives "Display|s|p|c|rtbp-module|ingress|default". A null treatment fills the three
         * slots with the text "null|null|null".
         */
        fun toStringWithTreatment(treatment: OfferUpsellTreatment?) =
            formatString.replace(
                REPLACEMENT_STRING,
                "${treatment?.surfaceId}|${treatment?.placementId}|${treatment?.displayCategory}",
            )
    }

    companion object {
        /**
         * This token must not appear anywhere else in a template, because replace swaps every
         * occurrence.
         */
        private const val REPLACEMENT_STRING = "REPLACEMENT_STRING"
    }
}
