/*
 * Assembles the shared media stream domain from a rental's media stream fragment. Images, virtual
 * tour and status text go to injected builders, and the location and id fields are copied
 * directly.
 */
package com.galvedex.android.rentalhdp.mediastream.data.impl

import com.galvedex.android.hdp.mediastream.data.MediaImageDomainBuilder
import com.galvedex.android.hdp.mediastream.data.VirtualTourDomainBuilder
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.rentalhdp.mediastream.data.RentalMediaStreamDomainBuilder
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment

/** A rental's photos, street view image, status, place, virtual tour and first floor plan (no rich media). */
class RentalMediaStreamDomainBuilderImpl(
    private val mediaImageDomainBuilder: MediaImageDomainBuilder,
    private val virtualTourDomainBuilder: VirtualTourDomainBuilder,
    private val rentalStatusBuilder: RentalStatusBuilder,
) : RentalMediaStreamDomainBuilder {
    /**
     * Contingent listing type is set to null for every rental. The map part is built from the
     * fragment's latitude, longitude and street address.
     */
    override fun convertToDomain(mediaStreamModuleFragment: HdpMediaStreamModuleFragment) = MediaStreamDomain(
        mediaImageDomain = mediaImageDomainBuilder.convertToDomain(mediaStreamModuleFragment.mediaFragment),
        streetViewImageUrl = mediaStreamModuleFragment.streetViewImageUrl,
        statusText = rentalStatusBuilder.convertToDomain(mediaStreamModuleFragment.statusFragment),
        contingentListingType = null,
        mediaMapDomain = MediaMapDomain(
            latitude = mediaStreamModuleFragment.latitude,
            longitude = mediaStreamModuleFragment.longitude,
            streetAddress = mediaStreamModuleFragment.streetAddress,
        ),
        virtualTourDomain = virtualTourDomainBuilder.convertToDomain(mediaStreamModuleFragment.virtualTourFragment),
        floorPlan = mediaStreamModuleFragment.floorPlanFragment.richMedia?.floorPlan?.firstOrNull()?.let {
            // Only the first floor plan in the rich media is used, with its hero image as the
            // preview and its viewer URL for the web view. Null rich media, or a null or empty
            // list, leaves floorPlan null.
            FloorPlan(previewImageUrl = it.heroImageUrl, webViewUrl = it.viewerUrl)
        },
        zpid = mediaStreamModuleFragment.zpid,
    )
}
