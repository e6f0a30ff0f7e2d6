package com.galvedex.android.feature.savehomes.ui.tags

/**
 * A simple id class for [PropertyTagSheetFragment].
 */
data class PropertyTagSheetFragmentId(val rawId: String?)
