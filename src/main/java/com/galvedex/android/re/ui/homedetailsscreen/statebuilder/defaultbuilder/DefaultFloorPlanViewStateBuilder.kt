/*
 * Turns an optional floor plan into the gallery image state: the preview image, a top-start tag
 * with the floor plan label and icon, and a top-end logo overlay. The label text and the top
 * padding are read through the injected Application, so they follow the current resources and
 * locale.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.layout.ContentScale
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageIconOverlayState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageTagState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.TagAlignment
import com.galvedex.android.re.ui.compose.state.PaddingState

@StabilityInferred(parameters = 0)
class DefaultFloorPlanViewStateBuilder(private val application: Application) {

  fun create(floorPlan: FloorPlan?, virtualTourIsLms: Boolean): MediaImageState? {
    // Returns null when no floor plan is given; otherwise builds an image state from its preview
    // image URL, which falls back to an empty string when absent.
    return floorPlan?.run {
      // The flag changes only the overlay icon. The tag, paddings and scaling are the same in both
      // cases.
      val logo = if (virtualTourIsLms) {
        R.drawable.ic_cn_st_bordered
      } else {
        R.drawable.ic_z_logo_blue_big
      }

      // getDimension returns pixels as a float and toInt truncates it, so 12.75px becomes 12.
      // ContentScale.Inside keeps the whole plan visible. It scales the image down to fit but
      // never enlarges it.
      MediaImageState(
        photoUrl = previewImageUrl.orEmpty(),
        imagePaddingTopPx = application.resources.getDimension(R.dimen.media_stream_floor_plan_padding_top).toInt(),
        tagState = MediaImageTagState(
          text = application.getString(com.galvedex.android.ui.base.R.string.master_floor_plan),
          statusIconResId = R.drawable.ic_floorplan,
          fontColorResId = com.galvedex.android.constellation.lib.R.color.text_white,
          backgroundColorResId = com.galvedex.android.ui.controls.R.color.black_transparent_40,
          tagAlignment = TagAlignment.TOP_START,
          paddingState = PaddingState(
            startPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
            topPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
          ),
        ),
        iconOverlayState = MediaImageIconOverlayState(
          iconResId = logo,
          paddingState = PaddingState(
            topPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
            endPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
          ),
        ),
        imageScale = ContentScale.Inside,
      )
    }
  }
}
