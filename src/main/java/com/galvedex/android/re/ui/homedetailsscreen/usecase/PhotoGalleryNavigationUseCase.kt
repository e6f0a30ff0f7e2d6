/*
 * Opens the full-screen photo viewer for a listing's images. launchPhotoGallery turns the image
 * URLs into media presenters up front, then hands the launch to the activity provider, which runs
 * it against the foreground activity within the app-wide coroutine scope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.ImageURL
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class PhotoGalleryNavigationUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val mediaPresenterUtil: MediaPresenterUtil
) {

    /**
     * A null item ID returns after a debug log, before any presenters are built. An empty
     * imageUrls list still launches. With index 0, the viewer opens at position 1.
     */
    fun launchPhotoGallery(mappableItemID: MappableItemID?, imageUrls: List<ImageURL>, index: Int) {
        if (mappableItemID == null) {
            ZLog.debug("Unable to launch photo gallery; mappableItemID is null")
            return
        }

        // The conversion runs before the activity lookup, so the lambda captures the list as it
        // stands at call time.
        val presenters: List<MediaPresenter> = mediaPresenterUtil.convertToImagePresenterList(imageUrls, false, false)

        activityProvider.useForegroundActivity(appCoroutineScope) { activity: Activity? ->
            // The photo viewer uses a 1-based starting position
            FullScreenPhotoViewerActivity.launch(activity, index + 1, MediaPresenterContainer(presenters), mappableItemID, MediaPresenter.MediaPresenterType.PHOTOS, null)
        }
    }
}
