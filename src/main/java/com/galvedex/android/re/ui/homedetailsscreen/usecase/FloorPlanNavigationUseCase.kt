/*
 * Opens the full-screen photo viewer with a floor plan placed after the listing photos. The photo
 * URLs are turned into presenters by MediaPresenterUtil, the floor plan presenter is appended, and
 * the whole list is wrapped in a MediaPresenterContainer for FullScreenPhotoViewerActivity.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.app.Activity
import com.galvedex.android.data.ImageURL
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil
import com.galvedex.android.re.ui.propertydetails.FloorplanPresenter
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.ui.base.mappable.MappableItemID

public class FloorPlanNavigationUseCase(
	private val activity: Activity,
	private val mediaPresenterUtil: MediaPresenterUtil,
) {

	suspend fun launchFloorPlan(
		mappableItemId: MappableItemID?,
		floorPlanUrl: String?,
		backgroundImageUrl: String?,
		isLmsTour: Boolean,
		photoUrls: List<ImageURL>?,
		isHidden: Boolean,
	) {
		// The returned list must be mutable because the floor plan presenter is added to it next.
		val photoUrlList = mediaPresenterUtil.convertToCoilBasedImagePresenterList(photoUrls, false, isHidden)
		// The floor plan always goes last, and null URLs become empty strings.
		photoUrlList.add(FloorplanPresenter(floorPlanUrl.orEmpty(), backgroundImageUrl.orEmpty(), isLmsTour))
		val container = MediaPresenterContainer(photoUrlList)
		val item = MediaPresenter.MediaPresenterType.FLOORPLAN

		// The count passed here includes the floor plan, so three photos give a size of 4.
		FullScreenPhotoViewerActivity.launch(
			activity,
			photoUrlList.size,
			container,
			mappableItemId,
			item,
			null,
		)
	}
}
