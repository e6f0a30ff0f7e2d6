/*
 * A single icon size, S, backed by a dimension resource read through iconSizeRes.
 */
package com.galvedex.android.constellation.lib.iconview

import androidx.annotation.DimenRes
import com.galvedex.android.constellation.lib.R

/**
 * Represent an icon size
 */
enum class IconSize(@DimenRes val iconSizeRes: Int) {
	S(R.dimen.icon_size_small)
}
