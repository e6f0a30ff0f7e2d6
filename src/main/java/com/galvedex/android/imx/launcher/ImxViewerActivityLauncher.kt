package com.galvedex.android.imx.launcher

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment
import com.galvedex.android.re.ui.homedetailsscreen.util.convertToImageUrls
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.ImagePresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import javax.inject.Inject

/**
 * Opens a home's rich media (its photos, floor plan or 3D tour) from the foreground activity. The
 * native IMX viewer screens are not part of the app: from the Compose details page a photo opens the
 * full-screen photo viewer at that photo, over the page's photos; any other view type opens the home's
 * IMX viewer page (the viewer URL of the page's IMX data) in the app's web view screen. The view-based
 * details page opens its photos and floor plan in the full-screen viewer itself and sends only its tour.
 */
class ImxViewerActivityLauncher @Inject constructor(
    private val activityProvider: ActivityProvider
) {

    fun launch(viewType: ImxViewType, photoKeys: List<String>?, mappableItem: MappableItem?, showUfo: Boolean) {
        activityProvider.useForegroundActivity { activity ->
            val page = activity as? HdpComposeActivity
            val propertyDomain = page?.propertyDomain
            val photoUrls = propertyDomain?.let(::photoUrls).orEmpty()
            if (page != null && viewType is ImxViewType.Photos && photoUrls.isNotEmpty()) {
                val photos = photoUrls.convertToImageUrls(photoKeys)
                    .map<_, MediaPresenter> { ImagePresenter(it, propertyDomain!!.isZillowOwned, propertyDomain.isHidden) }
                // The viewer's index is one-based.
                FullScreenPhotoViewerActivity.launch(
                    page, viewType.index + 1, MediaPresenterContainer(photos), (mappableItem ?: page.mappableItem)?.id,
                    MediaPresenter.MediaPresenterType.PHOTOS, null
                )
                return@useForegroundActivity
            }
            val viewerUrl = propertyDomain?.getDomainPart<ImxDomain>()?.viewerUrl
                ?: (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                    ?.filterIsInstance<TemplatedHomeDetailsFragment>()?.firstOrNull()?.homeDetailsData?.imxData?.imxViewerUrl
            WebViewActivityLauncher().launch(activity, viewerUrl, (mappableItem ?: page?.mappableItem)?.streetAddress)
        }
    }

    /** The page's photos in the order the IMX photo index counts them: the Showcase listing's (its MLS photos last), else the media stream's. */
    private fun photoUrls(propertyDomain: PropertyDomain): List<String> =
        propertyDomain.getDomainPart<ShowcaseDomain>()?.let { it.allPhotos + it.mlsPhotos }?.mapNotNull { it.media.url }?.takeIf { it.isNotEmpty() }
            ?: propertyDomain.getDomainPart<MediaStreamDomain>()?.mediaImageDomain
                ?.let { it.photoUrlsHighRes.ifEmpty { it.photoUrls } }.orEmpty()
}
