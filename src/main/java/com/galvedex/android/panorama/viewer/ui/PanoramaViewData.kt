package com.galvedex.android.panorama.viewer.ui

import android.graphics.Bitmap

import com.galvedex.android.panorama.viewer.Projection

/**
 * Represents panorama view input configuration.
 * @param image `Bitmap` which holds panoramic view to display.
 * @param panoRelativeStartAngle Starting point within given panorama view.
 * @param currentViewingAngle Current viewing angle of given panorama view.
 * @param projection Panoramic projection of given view.
 */
data class PanoramaViewData(
    val image: Bitmap,
    val panoRelativeStartAngle: Float?,
    val projection: Projection,
    val currentViewingAngle: PanoramaViewingAngle?,
)
