/*
 * Shows a third-party virtual tour as a BDP media-stream module and reports taps on it as a
 * building virtual-tour click event. An injected content provider draws the tour. GetComposable
 * reads the deeplink URI during composition and passes a click callback to the provider. That
 * callback wraps the module's index and the URI into the event given to the caller's handler.
 */
package com.galvedex.android.re.ui.compose.hdp.rentals.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider
import com.galvedex.android.hdp.rentals.ui.OnBuildingVirtualTourClicked
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri

data class BdpThirdPartyVirtualTourModule(
  val tourUrl: String,
  val index: Int,
  private val thirdPartyVirtualTourContentProvider: ThirdPartyVirtualTourContentProvider
) : BdpModuleType, HdpMediaStreamModuleType {

  /**
   * Overrides the interface's margin with Dp.Hairline.
   */
  @Composable
  override fun getHdpUiModuleMargin(): Dp {
    return Dp.Hairline
  }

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
    // Read once per composition, so every click from this composition reports the same URI.
    val referralUrl = getDeeplinkUri()
    thirdPartyVirtualTourContentProvider.RenderTour(modifier) {
      // The fixed tourType tag lets handlers tell this tile apart from the image-based tour
      // module, which sends a different tag.
      eventHandler(
        OnBuildingVirtualTourClicked(
          index = index,
          tourType = "THIRD_PARTY_VIRTUAL_TOUR_TILE",
          referralUrl = referralUrl
        )
      )
    }
  }
}
