package com.galvedex.android.illuminate.common.model.data.dialog

/** A message dialog's texts; a null part is left out. */
data class ZgIlluminateMessageDialogData(
    val title: String? = null,
    val message: String? = null,
    val primaryButtonLabel: String? = null,
    val secondaryButtonLabel: String? = null,
)
