/*
 * One term row: id, optional title, text, link and version, plus checked and enabled flags.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

data class TermItem(
    val id: String,
    val title: String?,
    val text: String?,
    val link: String?,
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val currentVersion: Int?
)
