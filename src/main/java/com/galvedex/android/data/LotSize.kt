package com.galvedex.android.data

import java.io.Serializable

/**
 * Size of a lot in the unit the server gave it in.
 */
data class LotSize(
    val size: Double,
    val unit: LotSizeUnit,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
