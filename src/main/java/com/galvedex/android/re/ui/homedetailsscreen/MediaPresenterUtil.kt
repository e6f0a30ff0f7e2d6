/*
 * Turns image URLs into MediaPresenter lists, taking the Coil choice either from a caller argument
 * or from a global feature flag.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import com.galvedex.android.data.ImageURL
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.re.ui.propertydetails.ImagePresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenter

class MediaPresenterUtil(private val featureFlagManager: FeatureFlagManager) {
    /**
     * A null list gives an empty list. Otherwise null entries are dropped and each remaining URL
     * becomes one ImagePresenter with the same three flags; for example, three entries with one
     * null yield two presenters.
     */
    fun convertToImagePresenterList(imageURLs: List<ImageURL>?, isZillowOwned: Boolean, isHidden: Boolean, useCoil: Boolean = false): MutableList<MediaPresenter> =
        imageURLs?.filterNotNull()?.map { ImagePresenter(it, isZillowOwned, isHidden, useCoil) }?.toMutableList() ?: mutableListOf()

    suspend fun convertToCoilBasedImagePresenterList(imageURLs: List<ImageURL>?, isZillowOwned: Boolean, isHidden: Boolean): MutableList<MediaPresenter> {
        // The flag is read on every call, so a change takes effect at the next conversion.
        val useCoil = featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ANDROID_ZHDP_FULLSCREEN_PHOTOS_USE_COIL)
        return convertToImagePresenterList(imageURLs, isZillowOwned, isHidden, useCoil)
    }
}
