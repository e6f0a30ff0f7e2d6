/*
 * Sends one clickstream event each time a full-screen gallery photo comes into view, built from
 * fixed envelope and user blocks plus the page's item and the photo's id and position.
 */
package com.galvedex.android.hdp.media.fullscreen.gallery.analytics

import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hdp.media.fullscreen.gallery.analytics.datablocks.FullscreenGalleryEnvelopeInfo
import com.galvedex.android.hdp.media.fullscreen.gallery.analytics.datablocks.FullscreenGalleryTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.RmxMediaDetails
import javax.inject.Inject

/**
 * Holds no state beyond the analytics interface; every call builds and sends a fresh event, so
 * calls may come in any order.
 */
class HdpFullscreenGalleryAnalyticsUseCase @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) {
    /**
     * Reports that the photo [photoId] at [position] of the full screen gallery came into view; a
     * listing (MLS) photo and a high definition photo are told apart by their trigger.
     */
    fun trackImageView(mappableItem: MappableItem?, position: Int, photoId: String?, isMlsPhoto: Boolean) {
        // Only the trigger differs between MLS and high definition photos; the envelope is the
        // same for both.
        val trigger = if (isMlsPhoto) {
            FullscreenGalleryTriggerInfo.HDP_FULLSCREEN_MLS_PHOTO_VIEW
        } else {
            FullscreenGalleryTriggerInfo.HDP_FULLSCREEN_HD_PHOTO_VIEW
        }
        // mappableItem and photoId may be null and are passed on unchanged; position is sent as
        // the photo's position number.
        analytics.trackEvent(
            Clickstream.Builder()
                .envelope(FullscreenGalleryEnvelopeInfo.PROPERTY_DETAILS_PHOTO_VIEW.block)
                .clickstreamTrigger(trigger.getBlock())
                .userInformation(UserInformationInfo.block)
                .propertyInformation(PropertyInfo.getBlock(mappableItem))
                .rmxMediaDetails(
                    RmxMediaDetails.Builder()
                        .photoId(photoId)
                        .photoPositionNb(position)
                        .build()
                )
                .build()
        )
    }
}
