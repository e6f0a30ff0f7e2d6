package com.galvedex.android.hdp.media.gallery.impl.ui.state

/**
 * State for the layout of the gallery.
 *
 * @param selectedTabIndex The index of the currently selected tab.
 * @param selectedPhotoIndex If the selected index is a photo tab, the index of the currently
 * selected photo.
 */
data class HdpMediaGalleryLayoutState(
    val selectedTabIndex: Int,
    val selectedPhotoIndex: Int,
    val highResTogglePosition: HighResTogglePosition,
    val isDefaultHighResImage: Boolean,
)
