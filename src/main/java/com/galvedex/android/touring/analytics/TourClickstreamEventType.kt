/*
 * Pairs each touring clickstream event with the template it goes under and its event id. No
 * constant overrides version, so each stays at 1. buildClickstreamEnvelopeBlock sends all four
 * numbers as strings.
 */
package com.galvedex.android.touring.analytics

/**
 * A touring clickstream event: the template it is sent under, and its own event type id and
 * version.
 */
enum class TourClickstreamEventType(
    val template: TourClickstreamEventTemplate,
    val id: Int,
    val version: Int = 1,
) {
    /**
     * The two view events share template 104, and the two submit events share template 120.
     */
    VIEW_STANDARD_TOUR(TourClickstreamEventTemplate.TEMPLATE_104, id = 4101),
    VIEW_INSTANT_BOOK_TOUR(TourClickstreamEventTemplate.TEMPLATE_104, id = 4102),
    SUBMIT_STANDARD_TOUR(TourClickstreamEventTemplate.TEMPLATE_120, id = 4103),
    SUBMIT_INSTANT_BOOK_TOUR(TourClickstreamEventTemplate.TEMPLATE_120, id = 4104),
    TMP_VIEW(TourClickstreamEventTemplate.TEMPLATE_103, id = 4105),
    /**
     * The four button events share template 68, with ids 4106 to 4109.
     */
    TMP_HOME_DETAILS_BUTTON(TourClickstreamEventTemplate.TEMPLATE_68, id = 4106),
    TMP_DIRECTIONS_BUTTON(TourClickstreamEventTemplate.TEMPLATE_68, id = 4107),
    TMP_CANCEL_TOUR_BUTTON(TourClickstreamEventTemplate.TEMPLATE_68, id = 4108),
    TMP_RESCHEDULE_TOUR_BUTTON(TourClickstreamEventTemplate.TEMPLATE_68, id = 4109),
}
