package com.galvedex.android.illuminate.common.model.data.common

/** What a bottom sheet shows: a modal action's content. */
data class ZgIlluminateBottomSheetData(val content: ZgIlluminateHubModalContent)
