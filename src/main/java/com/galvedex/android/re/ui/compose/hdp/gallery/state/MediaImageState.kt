package com.galvedex.android.re.ui.compose.hdp.gallery.state

import androidx.compose.ui.layout.ContentScale

/**
 * A State Data Model class representing the UI associated with [MediaImage] UI component.
 *
 * @param photoUrl - The actual Photo Url of the Image
 * @param id - photo Id
 * @param contentDescription - Accessibility label to describe an Image in order to interpret photo.
 * @param onClickLabel - Accessibility label to describe what a particular Image does on click action in order to support TalkBack.
 * @param aspectRatio - Field declaring the default aspect ratio for the Image
 * @param imageScale - Defines the ContentScale property of an Image Composable [ContentScale], set to default CROP, override to specific composition.
 * @param imageHeightPx - Explicit Height used to size the entire [MediaImage] overriding any aspect ratio values
 * @param imagePaddingTopPx - Explicit cropped information in space for top image information such as a page indicator for everything below.
 * @param tagState - The actual [MediaImageTagState] associated with the  [MediaImage]
 * State Data Model which contains information such as UI properties or Button click properties
 * @param iconOverlayState - [MediaImageIconOverlayState] State Data Model associated with Icon Overlay tag.
 * @param errorResId - Drawable Id
 * @param index - index number of image within row of images
 * @param imageBlur - blur value to apply to image
 */
data class MediaImageState(
    val photoUrl: String,
    val id: String? = null,
    val contentDescription: String? = null,
    val onClickLabel: String? = null,
    val aspectRatio: Float? = 1.36f,
    val imageScale: ContentScale = ContentScale.Crop,
    val imageHeightPx: Int? = null,
    val imagePaddingTopPx: Int? = null,
    val tagState: MediaImageTagState? = null,
    val iconOverlayState: MediaImageIconOverlayState? = null,
    val errorResId: Int? = null,
    val index: Int? = null,
    val imageBlur: Int? = null
)
