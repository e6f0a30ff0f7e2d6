package com.galvedex.android.ui.controls.model

import java.io.Serializable

/**
 * The string and drawable resources a dialog shows; a null id leaves its part of the dialog hidden.
 * Serializable so it travels in the dialog fragment's arguments.
 */
data class ZDialogContent(
    val topIconId: Int? = null,
    val titleId: Int? = null,
    val subHeaderId: Int? = null,
    val descriptionId: Int? = null,
    val positiveTextId: Int? = null,
    val negativeTextId: Int? = null,
    val titleSeparatorVisible: Boolean = titleId != null && (subHeaderId != null || descriptionId != null)
) : Serializable
