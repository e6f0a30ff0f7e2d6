package com.galvedex.android.illuminate.common.model.data.common

/** The body of a bottom sheet. */
sealed class ZgIlluminateHubModalContentBody {
    data class Text(val text: ZgIlluminateHubDynamicText) : ZgIlluminateHubModalContentBody()
}
