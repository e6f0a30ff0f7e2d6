/*
 * Holds optional dialog text fields, each null unless it is given.
 */
package com.callano.android.illuminate.model.data.dialog

data class ZgIlluminateMessageDialogData(
    val title: String? = null,
    val text: String? = null,
    val confirmButtonText: String? = null,
    val dismissButtonText: String? = null
)
