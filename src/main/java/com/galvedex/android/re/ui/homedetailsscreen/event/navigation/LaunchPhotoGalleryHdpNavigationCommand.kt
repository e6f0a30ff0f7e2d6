/*
 * Opens the full-screen photo viewer for the LaunchPhotoGallery state. The state's image URLs,
 * together with two of its flags, are turned into a list of media presenters. Optional
 * call-to-action data is built from the state's gallery metadata, and both are handed to
 * FullScreenPhotoViewerActivity along with the listing id. Unlike the other commands here, it
 * launches on an injected FragmentActivity rather than on one taken from ActivityProvider.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPhotoGallery
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.PhotoViewerGalleryCTAUseCase
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class
)
class LaunchPhotoGalleryHdpNavigationCommand(
    private val activity: FragmentActivity,
    private val mediaPresenterUtil: MediaPresenterUtil,
    hdpRepository: HdpRepository,
    photoViewerGalleryCTAUseCaseFactory: PhotoViewerGalleryCTAUseCase.Factory
) : HdpNavigationCommand {
    /**
     * Built once per command from the repository, which is not kept anywhere else.
     */
    private val photoGalleryNavigationUseCase =
        photoViewerGalleryCTAUseCaseFactory.create(hdpRepository)

    override suspend fun navigate(navigationState: HdpNavigationState): Boolean {
        if (navigationState !is LaunchPhotoGallery) return false

        val mediaList = mediaPresenterUtil.convertToCoilBasedImagePresenterList(
            navigationState.imageUrls,
            navigationState.isZillowOwned,
            navigationState.isHidden
        )
        // Null when the state carries no gallery metadata, in which case the viewer receives no
        // call-to-action data.
        val galleryCtaProps = navigationState.galleryCtaMetadata?.let {
            photoGalleryNavigationUseCase.getGalleryCtaFormData(it)
        }
        FullScreenPhotoViewerActivity.launch(
            activity,
            navigationState.zeroBasedIndex + 1,
            MediaPresenterContainer(mediaList),
            navigationState.mappableItemId,
            MediaPresenter.MediaPresenterType.PHOTOS,
            null,
            galleryCtaProps
        )

        return true
    }
}
