/*
 * Builds the photo gallery state for an off-market property from its photo URLs and, when the
 * address has both coordinates, a map image with one marker at the home. The GDP_MIGRATION flag
 * decides whether photo URLs come from the media stream domain part or directly from the property
 * domain. create returns null when there is nothing to show. The street view button is enabled
 * only for an Eligible street view eligibility.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.off.market.hdp.android.pub.OffMarketFeatureFlags
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.R

import javax.inject.Inject

import kotlin.collections.listOf

class OffMarketPhotoGalleryStateBuilder @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {
    fun create(domain: PropertyDomain): PhotoGalleryState? {
        val addressInfo = domain.findDomainPart<HomeDomain>()?.address
        // Coordinates exist only when the home part has loaded and its address carries both
        // latitude and longitude. If either one is missing, coordinates stay null.
        val coordinates = addressInfo?.let { address ->
            val latitude = address.latitude
            val longitude = address.longitude
            if (latitude != null && longitude != null) {
                MapCoordinates(latitude, longitude)
            } else {
                null
            }
        }
        val photoUrls = if (featureFlagManager.getFeatureFlagUnsafe(OffMarketFeatureFlags.GDP_MIGRATION)) {
            domain.findDomainPart<MediaStreamDomain>()?.mediaImageDomain?.photoUrls
        } else {
            domain.photoUrls
        }

        // Photo URLs must be non-null in every case, and coordinates matter only when the list is
        // empty. An empty list with coordinates gives a map-only gallery. A null list gives null
        // even with coordinates, as does an empty list without them.
        return if ((!photoUrls.isNullOrEmpty() || coordinates != null) && photoUrls != null) {
            // The camera is centred on the same point as the single marker, and mapImageState is
            // null when there are no coordinates.
            PhotoGalleryState(
                photoUrls = photoUrls,
                mapImageState = coordinates?.let { coordinates ->
                    MapImageState(
                        mapState = MapState(
                            cameraState = CameraState(mapCoordinates = coordinates),
                            mapMarkers = listOf(
                                MapMarkerState(
                                    mapCoordinates = coordinates,
                                    markerIcon = R.drawable.home_zestimate,
                                )
                            ),
                        )
                    )
                },
                showMapButtons = true,
                streetViewButtonEnabled = domain.streetViewEligibility is StreetViewEligibility.Eligible
            )
        } else {
            null
        }
    }

    // Looks up the domain part of type T; null while loading, on error or when absent.
    private inline fun <reified T : DomainPart> PropertyDomain.findDomainPart(): T? =
        when (val result = domainPartResults[T::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
}
