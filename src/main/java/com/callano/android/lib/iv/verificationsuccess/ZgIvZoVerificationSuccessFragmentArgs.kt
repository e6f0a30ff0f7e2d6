/*
 * Holds the one required navigation argument for the success screen and converts it to and from a
 * Bundle under the key isAlreadyVerified.
 */
package com.callano.android.lib.iv.verificationsuccess

import android.os.Bundle

import androidx.navigation.NavArgs

internal data class ZgIvZoVerificationSuccessFragmentArgs(
    val isAlreadyVerified: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one fromBundle checks and reads.
        result.putBoolean("isAlreadyVerified", this.isAlreadyVerified)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZgIvZoVerificationSuccessFragmentArgs {
            bundle.classLoader = ZgIvZoVerificationSuccessFragmentArgs::class.java.classLoader
            val __isAlreadyVerified : Boolean
            // The argument has no default, so a bundle without the key throws
            // IllegalArgumentException instead of quietly reading false.
            if (bundle.containsKey("isAlreadyVerified")) {
                __isAlreadyVerified = bundle.getBoolean("isAlreadyVerified")
            } else {
                throw IllegalArgumentException("Required argument \"isAlreadyVerified\" is missing and does not have an android:defaultValue")
            }
            return ZgIvZoVerificationSuccessFragmentArgs(__isAlreadyVerified)
        }
    }
}
