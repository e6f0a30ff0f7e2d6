/*
 * Builds the photo stream part of a home's page from the media stream module fragment in one pass,
 * with the map item supplying the satellite view and the generated-photo flag. Photos, tours,
 * floor plan, status and place are read straight from the fragment's sub-fragments. Rich media
 * images are handed to the injected RichMediaImageDomainBuilder only when the caller asks for
 * them.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.hdp.mediastream.domain.ContingentListingTypeDomain
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.VirtualTourDomain
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaCarouselPhotosFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType

/**
 * The photo stream from the media stream module: the home's photos, small and large (and as rich
 * media images when asked for), its street view image, status text, contingency and place, its
 * virtual tour (and approved third-party tour) and its first floor plan; the satellite view and whether
 * the photo is a generated one come from the home's map item, as the legacy page takes them.
 */
class MediaStreamDomainBuilderImpl(
    private val richMediaImageDomainBuilder: RichMediaImageDomainBuilder,
) : MediaStreamDomainBuilder {
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        mediaStreamModuleFragment: HdpMediaStreamModuleFragment,
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        parseRichMediaImageDomain: Boolean
    ): MediaStreamDomain {
        val media = mediaStreamModuleFragment.mediaFragment
        val virtualTour = mediaStreamModuleFragment.virtualTourFragment
        // Only the first virtual tour is used. With none, or no rich media, its url is null. The
        // LMS and approved third-party flags are true only when the fragment says true, so null
        // counts as false.
        val tour = virtualTour.richMedia?.virtualTour?.firstOrNull()
        // Photo lists treat a missing list as empty and drop entries without a url, so photos [a,
        // no url, b] give [a, b].
        return MediaStreamDomain(
            mediaImageDomain = MediaImageDomain(
                photoUrls = media.photoUrls.orEmpty().mapNotNull { it.url },
                photoUrlsHighRes = media.photoUrlsHighRes.orEmpty().mapNotNull { it.url },
            ),
            streetViewImageUrl = mediaStreamModuleFragment.streetViewImageUrl,
            statusText = mediaStreamModuleFragment.statusFragment.formattedChip?.status?.let { ResponsiveData(fullTitle = it.fullValue) },
            contingentListingType = when (mediaStreamModuleFragment.contingentListingType) {
                // Three listing types map one to one, and any other value gives a null
                // contingency.
                ContingentListingType.ACCEPTING_BACKUPS -> ContingentListingTypeDomain.ACCEPTING_BACKUPS
                ContingentListingType.CONTINGENT -> ContingentListingTypeDomain.CONTINGENT
                ContingentListingType.UNDER_CONTRACT -> ContingentListingTypeDomain.UNDER_CONTRACT
                else -> null
            },
            mediaMapDomain = MediaMapDomain(
                latitude = mediaStreamModuleFragment.latitude,
                longitude = mediaStreamModuleFragment.longitude,
                streetAddress = mediaStreamModuleFragment.streetAddress,
            ),
            richMediaImageDomain = if (parseRichMediaImageDomain) {
                // The rich media builder gets the carousel fragment, which may be null, together
                // with the plain media fragment.
                richMediaImageDomainBuilder.convertToDomain(richMediaCarouselPhotosFragment, media)
            } else {
                null
            },
            virtualTourDomain = VirtualTourDomain(
                virtualTourUrl = tour?.viewerUrl,
                virtualTourIsLms = tour?.isLmsTour == true,
                hasApprovedThirdPartyVirtualTour = virtualTour.hasApprovedThirdPartyVirtualTourUrl == true,
                approvedThirdPartyTourUrl = virtualTour.virtualTourUrl,
            ),
            floorPlan = mediaStreamModuleFragment.floorPlanFragment.richMedia?.floorPlan?.firstOrNull()?.let {
                // Only the first floor plan is kept, its hero image as the preview and its viewer
                // url for the web view.
                FloorPlan(previewImageUrl = it.heroImageUrl, webViewUrl = it.viewerUrl)
            },
            zpid = mediaStreamModuleFragment.zpid,
            satelliteViewUrl = homeMapItem.satelliteViewURL,
            isImageGeneratedPhoto = homeMapItem.isImageGeneratedPhoto,
        )
    }
}
