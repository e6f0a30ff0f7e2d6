package com.galvedex.android.hdp.framework.ui

/** A text shown on a home details page, with what accessibility services read instead when set. */
data class TextState(
    val text: String,
    val contentDescription: String? = null,
)
