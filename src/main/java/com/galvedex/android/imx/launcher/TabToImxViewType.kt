/*
 * Maps a rich-media tab to the viewer type it opens: photo tabs keep their index, while floor plan
 * and tour use default views.
 */
package com.galvedex.android.imx.launcher

import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.re.ui.homedetailsscreen.RichMediaTab

fun RichMediaTab.toImxViewType(): ImxViewType {
    return when (this) {
        is RichMediaTab.Photos -> ImxViewType.Photos.fromIndex(this.index)
        RichMediaTab.FloorPlan -> ImxViewType.FloorPlan.default
        RichMediaTab.Tour -> ImxViewType.Pano.default
    }
}
