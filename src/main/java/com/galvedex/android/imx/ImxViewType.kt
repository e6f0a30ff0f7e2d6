package com.galvedex.android.imx

/**
 * The view the immersive media viewer opens at: a photo by its position, a floor plan or a
 * virtual tour by its id (null for the first one), or the exterior UFO view.
 */
sealed class ImxViewType {
    data class Photos(val index: Int) : ImxViewType() {
        companion object {
            val default = Photos(0)
            fun fromIndex(index: Int) = Photos(index)
        }
    }

    data class FloorPlan(val id: String?) : ImxViewType() {
        companion object {
            val default = FloorPlan(null)
            fun fromId(id: String) = FloorPlan(id)
        }
    }

    data class Pano(val id: String?) : ImxViewType() {
        companion object {
            val default = Pano(null)
            fun fromId(id: String) = Pano(id)
        }
    }

    data object Ufo : ImxViewType()
}
