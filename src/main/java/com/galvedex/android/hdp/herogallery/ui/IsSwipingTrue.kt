/*
 * A callback that marks the shared swiping flag as true through setIsSwiping.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableState

internal class IsSwipingTrue(
    private val isSwiping: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = setIsSwiping(isSwiping, true)

}
