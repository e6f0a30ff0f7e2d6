package com.galvedex.android.illuminate.common.model.data.common

/** A bottom sheet's content, with what its main and second buttons do. */
data class ZgIlluminateHubModalContent(
    val a11yLabel: String,
    val body: ZgIlluminateHubModalContentBody,
    val action: ZgIlluminateHubNavAction?,
    val secondaryAction: ZgIlluminateHubNavAction?,
)
