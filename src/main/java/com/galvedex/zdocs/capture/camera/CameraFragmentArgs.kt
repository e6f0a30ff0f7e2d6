/*
 * Rebuilds the camera screen's navigation arguments from a Bundle. fromBundle reads the
 * "showGallery" and "source" keys, which are the same keys AdjustImageFragmentDirections writes.
 * When a key is missing, it uses the constructor defaults, false and Source.EMPTY.
 */
package com.galvedex.zdocs.capture.camera

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class CameraFragmentArgs(
    val showGallery: Boolean = false,
    val source: Source = Source.EMPTY
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            // The class loader is set before any value is read so that a Parcelable or
            // Serializable source can be resolved to its class when it is unpacked.
            bundle.classLoader = CameraFragmentArgs::class.java.classLoader
            val tmpShowGallery : Boolean
            if (bundle.containsKey("showGallery")) {
                tmpShowGallery = bundle.getBoolean("showGallery")
            } else {
                tmpShowGallery = false
            }
            val tmpSource : Source
            if (bundle.containsKey("source")) {
                // Source is an enum, and Kotlin enums are Serializable, so this check passes and
                // the UnsupportedOperationException branch is not reached for this type.
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                        Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    // A "source" key that is present but holds null is rejected with an exception
                    // instead of falling back to EMPTY.
                    tmpSource = bundle.get("source") as Source?
                        ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null " +
                                "but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Source::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpSource = Source.EMPTY
            }
            return CameraFragmentArgs(tmpShowGallery, tmpSource)
        }
    }
}
