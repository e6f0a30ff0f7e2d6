/*
 * Builds the navigation action from the adjust screen back to the camera screen. It packs
 * showGallery and source into a Bundle that CameraFragmentArgs.fromBundle can read back. The
 * private constructor and the private action class leave the companion factory as the only way to
 * create one.
 */
package com.galvedex.zdocs.capture.camera.adjust

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.Source

import java.io.Serializable

class AdjustImageFragmentDirections private constructor() {
    private data class ActionBackToCamera(
        private val showGallery: Boolean = false,
        private val source: Source = Source.EMPTY
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_back_to_camera

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("showGallery", this.showGallery)
            // Source is an enum, so it is not Parcelable and is stored through putSerializable
            // instead. If neither check held, "source" would be left out and the camera screen
            // would fall back to EMPTY.
            if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
                result.putParcelable("source", this.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
                result.putSerializable("source", this.source as Serializable)
            }
            return result
        }
    }

    companion object {
        fun actionBackToCamera(
            showGallery: Boolean = false,
            source: Source = Source.EMPTY
        ): NavDirections = ActionBackToCamera(showGallery, source)
    }
}
