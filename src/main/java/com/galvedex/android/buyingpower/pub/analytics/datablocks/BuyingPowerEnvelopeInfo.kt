/*
 * Holds four fixed id strings for each event kind: template, template version, event type and
 * event type version. The two UPSELL_HLT entries use a different template id from all the others.
 */
package com.galvedex.android.buyingpower.pub.analytics.datablocks

enum class BuyingPowerEnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String
) {
    BP_INPUT_COLLECTION_VIEW("344", "1", "5650", "1"),
    BP_INTERACTION("344", "1", "5611", "4"),
    BP_UPSELL_HLT_INTERACTION("211", "1", "6569", "1"),
    BP_INPUT_COLLECTION_FIELD_ERROR_VIEW("344", "1", "5653", "1"),
    BP_INPUT_COLLECTION_ERROR_VIEW("344", "1", "5655", "1"),
    BP_DETAILS_VIEW("344", "1", "5663", "1"),
    BP_DETAILS_ERROR_VIEW("344", "1", "5665", "1"),
    BP_DETAILS_NEGATIVE_OUTCOME("344", "1", "5669", "1"),
    BP_DETAILS_ERROR_VIEW_PAGE("344", "1", "5671", "1"),
    BP_DETAILS_SAVE("344", "1", "5757", "2"),
    BP_DETAILS_INFO_MESSAGE("344", "1", "5755", "4"),
    BP_SUMMARY("344", "1", "5646", "1"),
    BP_UPSELL_HLT_VIEW("211", "1", "6570", "1"),
    BP_SUMMARY_ERROR_VIEW("344", "1", "5648", "1"),
    /**
     * It carries exactly the same four values as BP_INTERACTION, so anything comparing only these
     * fields cannot tell the two apart.
     */
    BP_HDP_CTA_INTERACTION("344", "1", "5611", "4")
}
