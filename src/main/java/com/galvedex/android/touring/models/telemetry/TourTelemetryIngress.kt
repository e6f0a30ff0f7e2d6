/*
 * Enumerates eleven ingress points that tour telemetry can record; the constants carry no extra
 * data beyond their names and order.
 */
package com.galvedex.android.touring.models.telemetry

enum class TourTelemetryIngress {
    CTA_REQUEST_TOUR,
    CTA_CONTACT_AGENT,
    HDP_WEB_VIEW,
    INLINE_CONTACT_AGENT,
    INLINE_IB_TOUR,
    INLINE_STANDARD_TOUR,
    TMP_DEEP_LINK,
    TOURING_DEMO,
    PHOTO_GALLERY_TOUR,
    PHOTO_GALLERY_CONTACT_AGENT,
    INLINE_MY_AGENT_TOUR
}
