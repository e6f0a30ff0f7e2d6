/*
 * Builds the map preview state for home details, with the camera and one marker placed on the
 * home's coordinates. It is bound in the app scope as the DefaultHdpMapStateBuilder
 * implementation. The PropertyDomain overload first extracts a successfully loaded HomeDomain,
 * while the MediaMapDomain overload reads its coordinates directly. Both ask the renderer use case
 * on every call and format the marker description with the street address through Application
 * resources.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.re.ui.R
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class DefaultHdpMapStateBuilderImpl @Inject constructor(
  private val application: Application,
  private val googleMapsRendererUseCase: GoogleMapsRendererUseCase,
) : DefaultHdpMapStateBuilder {

  override fun create(domain: PropertyDomain, mapAspectRatio: Float?, isClimateEnabled: Boolean): MapImageState? {
    // Finds the home part by its default identifier. A missing entry, a part that is still loading
    // or has failed, or a successful part of another type all give null, and then no map is built.
    val homeDomain = domain.domainPartResults[defaultIdentifier(HomeDomain::class)]?.let { homeDomainPartResult ->
      when (homeDomainPartResult) {
        is DomainPartResult.Success -> {
          homeDomainPartResult.domainPart as? HomeDomain
        }
        is DomainPartResult.Loading,
        is DomainPartResult.Error,
        -> null
      }
    }

    val address = homeDomain?.address
    val lat = address?.latitude
    val lng = address?.longitude

    // Both coordinates are required. For example, latitude 47.6 with a null longitude returns null
    // instead of a map.
    return if (lat != null && lng != null) {
      // The camera and the marker use the same coordinates, so the marker starts centred in the
      // view.
      MapImageState(
        aspectRatio = mapAspectRatio,
        useMapsCompose = googleMapsRendererUseCase.isLatestGoogleMapRenderer(),
        mapState = MapState(
          cameraState = CameraState(MapCoordinates(lat, lng)),
          mapMarkers = listOf(
            MapMarkerState(
              markerIcon = com.galvedex.android.ui.base.R.drawable.home_sale,
              description = application.getString(R.string.default_hdp_map_marker_description, address?.streetAddress1),
              mapCoordinates = MapCoordinates(lat, lng),
            ),
          ),
          isClimateLayerEnabled = isClimateEnabled,
        ),
      )
    } else {
      null
    }
  }

  override fun create(domain: MediaMapDomain, mapAspectRatio: Float?, isClimateEnabled: Boolean): MapImageState? {
    val lat = domain.latitude
    val lng = domain.longitude

    // Same rule as the other overload: the map state is built only when both coordinates are
    // non-null.
    return if (lat != null && lng != null) {
      MapImageState(
        aspectRatio = mapAspectRatio,
        useMapsCompose = googleMapsRendererUseCase.isLatestGoogleMapRenderer(),
        mapState = MapState(
          cameraState = CameraState(MapCoordinates(lat, lng)),
          mapMarkers = listOf(
            MapMarkerState(
              markerIcon = com.galvedex.android.ui.base.R.drawable.home_sale,
              description = application.getString(
                R.string.default_hdp_map_marker_description,
                domain.streetAddress,
              ),
              mapCoordinates = MapCoordinates(lat, lng),
            ),
          ),
          isClimateLayerEnabled = isClimateEnabled,
        ),
      )
    } else {
      null
    }
  }
}
