package com.galvedex.android.imx

/**
 * The view the media viewer opens on: a photo by its index, a floor plan or a 3D tour (panorama)
 * by its id (the first one by default), or the exterior 3D view.
 */
sealed interface ImxViewType {

    data class Photos(val index: Int) : ImxViewType {
        companion object {
            val default = Photos(0)

            fun fromIndex(index: Int) = Photos(index)
        }
    }

    data class FloorPlan(val id: String?) : ImxViewType {
        companion object {
            val default = FloorPlan(null)

            fun fromId(id: String) = FloorPlan(id)
        }
    }

    data class Pano(val id: String?) : ImxViewType {
        companion object {
            val default = Pano(null)
        }
    }

    data object Ufo : ImxViewType
}
