/*
 * Passes each clicked dot index straight to the wrapped callback, unchanged.
 */
package com.galvedex.android.hdp.herogallery.ui

internal class DotIndicatorClickHandler(
    private val onDotIndicatorClicked: (index: Int) -> Unit
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        onDotIndicatorClicked(index)
    }
}
