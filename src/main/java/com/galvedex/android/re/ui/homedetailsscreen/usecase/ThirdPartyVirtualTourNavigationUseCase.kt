/*
 * Opens a third-party 3D tour in the full-screen media viewer. Unlike the other launchers it holds
 * a FragmentActivity directly and calls launch at once, with no foreground-activity lookup. When
 * the launch comes from the media stream button, it first builds a rich-media click event from the
 * item's property and tag info and sends it to analytics.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.re.ui.propertydetails.ThirdParty3DTourPresenter
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem

@StabilityInferred(parameters = 0)
class ThirdPartyVirtualTourNavigationUseCase(
    private val activity: FragmentActivity,
    private val reUiAnalytics: REUIAnalyticsInterface
) {
    fun launchVirtualTour(mappableItem: MappableItem, tourUrl: String, isFromMediaStreamButtonClick: Boolean) {
        // The container built from this presenter is what the viewer shows, so it is opened at
        // start position 1 with the third-party 3D tour type.
        val presenter = ThirdParty3DTourPresenter(null, tourUrl, null)

        // The event is tracked before the launch, and only for media stream clicks. Other callers
        // launch without any event.
        if (isFromMediaStreamButtonClick) {
            trackRichMediaClicked(mappableItem)
        }

        FullScreenPhotoViewerActivity.launch(
            activity,
            1,
            MediaPresenterContainer(presenter),
            mappableItem.id,
            MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE,
            null
        )
    }

    private fun trackRichMediaClicked(mappableItem: MappableItem) {
        // If no property block can be built for the item, the event is dropped silently and the
        // tour still launches.
        val propertyInformation = PropertyInfo.getBlock(mappableItem) ?: return
        val propertyTagInformation = PropertyTagInfo.getBlockFromMappableItem(mappableItem)
        // The semantic info is always the media stream 3D upsell entry, whatever the item.
        val clickstream = ClickstreamUtil.createNewLaneEventRichMediaEntryClicked(propertyInformation, propertyTagInformation, SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_3D_UPSELL)
        reUiAnalytics.trackEvent(clickstream)
    }
}
