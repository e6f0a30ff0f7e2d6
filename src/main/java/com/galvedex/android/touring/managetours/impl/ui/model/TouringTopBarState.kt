package com.galvedex.android.touring.managetours.impl.ui.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType

// Represents the state of the tours top app bar
data class TouringTopBarState(
    val title: String,
    val icon: ZgIlluminateHubIconType,
    val onNavIconClick: () -> Unit,
)
