package com.galvedex.android.imx.model

/** A home's media for the media viewer, once loaded. */
sealed interface ImxData {

    /** The media loaded; [isShowcaseListing] tells a Showcase listing, whose 3D media its partner made. */
    data class Success(val isShowcaseListing: Boolean) : ImxData
}
