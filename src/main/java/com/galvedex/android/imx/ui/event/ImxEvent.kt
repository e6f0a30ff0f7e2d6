package com.galvedex.android.imx.ui.event

/** What a person does in the native IMX viewer, handed to its view model. */
sealed interface ImxEvent {
    data object OnErrorRetryClicked : ImxEvent

    data class OnSaveChanged(val isSaved: Boolean) : ImxEvent

    data object OnCloseClicked : ImxEvent

    data class OnViewProfileClicked(val url: String) : ImxEvent

    data class OnMediaAttributionClicked(val url: String) : ImxEvent
}
