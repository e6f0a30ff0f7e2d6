/*
 * Builds the photo gallery state from the property's photo URLs and, when the community address
 * has both coordinates, a map image centred on that spot with a marker there. It returns null when
 * there are neither photos nor coordinates, which makes the caller leave out the gallery module.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState
import com.galvedex.android.re.ui.homedetailsscreen.domain.CommunityDomain
import com.galvedex.android.ui.base.R

class CommunityPhotoGalleryStateBuilder {
    fun create(domain: PropertyDomain): PhotoGalleryState? {
        // A CommunityDomain is only found when its result is Success and the part really is a
        // CommunityDomain. Loading, Error, a missing entry or a different type all give null,
        // which means no map image.
        val communityDomain =
            when (val result = domain.domainPartResults[defaultIdentifier(CommunityDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? CommunityDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }

        // The takeIf check requires both latitude and longitude to be non-null, so the !!
        // assertions below hold. An address with just one coordinate gives no location.
        val communityLocation = communityDomain?.address
            ?.takeIf { it.latitude != null && it.longitude != null }
            ?.let { MapCoordinates(it.latitude!!, it.longitude!!) }

        // If there are photos but no coordinates, the gallery is still built with a null
        // mapImageState. If there are coordinates but no photos, it is built with an empty photo
        // list.
        if (domain.photoUrls.isEmpty() && communityLocation == null) {
            return null
        }

        // The camera and the single marker share the same coordinates, so the marker sits at the
        // centre of the view at zoom 16.
        val mapImageState = communityLocation?.let {
            MapImageState(
                mapState = MapState(
                    cameraState = CameraState(
                        mapCoordinates = it,
                        zoom = 16f
                    ),
                    mapMarkers = listOf(
                        MapMarkerState(
                            markerIcon = R.drawable.home_zestimate,
                            mapCoordinates = it
                        )
                    )
                )
            )
        }

        return PhotoGalleryState(
            photoUrls = domain.photoUrls,
            mapImageState = mapImageState
        )
    }
}
