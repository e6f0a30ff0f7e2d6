/*
 * Maps each named icon to its drawable resource id in the constellation library.
 */
package com.galvedex.android.touring.tmp.models

import com.galvedex.android.constellation.lib.R

enum class ZgTourTmpIcon {
    ICON_ARROW_LEFT_OUTLINE,
    ICON_ARROW_RIGHT_OUTLINE,
    ICON_CHECKMARK_CIRCLE_OUTLINE;

    /**
     * The when is exhaustive over the enum, so a new constant without a branch here will not
     * compile.
     */
    fun getResourceId() = when(this) {
        ICON_ARROW_LEFT_OUTLINE -> R.drawable.ic_cn_arrow_left_outline
        ICON_ARROW_RIGHT_OUTLINE -> R.drawable.ic_cn_arrow_right_outline
        ICON_CHECKMARK_CIRCLE_OUTLINE -> R.drawable.ic_cn_checkmark_circle_outline
    }
}
