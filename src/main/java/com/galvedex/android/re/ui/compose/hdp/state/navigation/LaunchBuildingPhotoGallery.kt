package com.galvedex.android.re.ui.compose.hdp.state.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * The navigation item to open the building photo gallery.
 */
@StabilityInferred(parameters = 0)
public data class LaunchBuildingPhotoGallery(
  val mappableItemID: MappableItemID,
  val presenters: List<MediaPresenter>,
  val presenterType: MediaPresenter.MediaPresenterType,
  val index: Int,
) : HdpNavigationState()
