/*
 * Shows a tour preview image as a BDP media-stream module and turns a tap on it into a building
 * virtual-tour click event. Unlike the provider-based tour module, it draws the image itself
 * through MediaImage from the supplied state. It keeps the interface's margin because it does not
 * override getHdpUiModuleMargin.
 */
package com.galvedex.android.re.ui.compose.hdp.rentals.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.rentals.ui.OnBuildingVirtualTourClicked
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri

data class BdpThirdPartyVirtualTourWithImageModule(
  val mediaImageState: MediaImageState,
  val tourUrl: String,
  val label: String,
  val index: Int
) : BdpModuleType , HdpMediaStreamModuleType {

  @Composable
  override fun GetComposable(
    expansionState: BottomSheetExpansionBehavior,
    isModuleInView: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier,
    imageSpacing: Dp,
    onModuleContracted: (Int, Int) -> Unit,
    onModuleExpanded: (Int) -> Unit
  ) {
    // Read once per composition, so the click lambda reports the URI seen when the image was
    // composed.
    val referralUrl = getDeeplinkUri()
    MediaImage(mediaImageState = mediaImageState, {
      // Sends the THIRD_PARTY_3D_TOUR_IMAGE tag with the module index, so handlers can tell image
      // taps from taps on the plain tour tile.
      eventHandler(
        OnBuildingVirtualTourClicked(
          index = index,
          tourType = "THIRD_PARTY_3D_TOUR_IMAGE",
          referralUrl = referralUrl
        )
      )
    })
  }
}
