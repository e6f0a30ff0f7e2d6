/*
 * Module type exposing the id of its first gallery photo.
 */
package com.galvedex.android.hdp.herogallery.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

interface HeroGalleryModule : HdpModuleType {
    val firstPhotoId: String
}
