/*
 * Opens the full-screen photo viewer with a virtual tour appended after a listing's photos, and
 * records a clickstream event for entering rich media. The steps run in a fixed order. The photo
 * URLs are converted into a mutable presenter list, and the tour presenter is added at the end.
 * The click is tracked, then the viewer is launched with the list wrapped in a container and the
 * TOUR media type. Tracking is best-effort, so a missing property block skips the event but not
 * the launch.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.app.Activity

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.data.ImageURL
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.re.ui.propertydetails.VirtualTourPresenter
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem

class ZillowVirtualTourNavigationUseCase(
    private val activity: Activity,
    private val mediaPresenterUtil: MediaPresenterUtil,
    private val reUiAnalytics: REUIAnalyticsInterface
) {
    suspend fun launchVirtualTour(
        mappableItem: MappableItem,
        tourUrl: String?,
        backgroundImageUrl: String?,
        isLmsTour: Boolean,
        photoUrls: List<ImageURL>,
        isHidden: Boolean,
        photoViewerCtaProps: PhotoViewerCtaProps?,
    ) {
        // The returned list must be mutable because the tour presenter is appended to it. The
        // owned flag is always false here.
        val coilMediaList = mediaPresenterUtil.convertToCoilBasedImagePresenterList(photoUrls, isZillowOwned = false, isHidden = isHidden)
        val virtualTourPresenter = VirtualTourPresenter(
            tourUrl,
            backgroundImageUrl,
            isLmsTour,
        )
        // Appending last puts the tour at index size - 1. For example, 5 photos give a 6-item list
        // with the tour at index 5, and the size 6 is passed to the viewer.
        coilMediaList.add(virtualTourPresenter)
        trackRichMediaClicked(mappableItem)
        FullScreenPhotoViewerActivity.launch(
            activity,
            coilMediaList.size,
            MediaPresenterContainer(coilMediaList),
            mappableItem.getId(),
            MediaPresenter.MediaPresenterType.TOUR,
            null,
            photoViewerCtaProps
        )
    }

    private fun trackRichMediaClicked(mappableItem: MappableItem) {
        // Returns without tracking when no property block can be built for the item.
        val propertyInfo = PropertyInfo.getBlock(mappableItem) ?: return
        val newLaneEvent = ClickstreamUtil.createNewLaneEventRichMediaEntryClicked(
            propertyInfo,
            PropertyTagInfo.getBlockFromMappableItem(mappableItem),
            SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_3D_UPSELL
        )
        reUiAnalytics.trackEvent(newLaneEvent)
    }

}
