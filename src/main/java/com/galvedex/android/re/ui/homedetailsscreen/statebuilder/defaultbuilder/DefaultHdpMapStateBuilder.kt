/*
 * Contract for building the home-details map preview from either a full property domain or a media
 * map domain. Both overloads return a nullable state, so callers must handle the case with no map.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain

interface DefaultHdpMapStateBuilder {

  fun create(domain: PropertyDomain, mapAspectRatio: Float?, isClimateEnabled: Boolean): MapImageState?

  fun create(domain: MediaMapDomain, mapAspectRatio: Float?, isClimateEnabled: Boolean): MapImageState?
}
