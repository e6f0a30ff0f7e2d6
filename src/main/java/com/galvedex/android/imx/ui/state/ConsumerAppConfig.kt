package com.galvedex.android.imx.ui.state

/** What the app tells the native IMX viewer about the home: whether it is saved. */
data class ConsumerAppConfig(val isFavorite: Boolean)
