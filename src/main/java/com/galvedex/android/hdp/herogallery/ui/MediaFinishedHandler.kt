/*
 * Calls the wrapped onMediaFinished callback each time it is invoked, adding no arguments or logic
 * of its own.
 */
package com.galvedex.android.hdp.herogallery.ui

class MediaFinishedHandler(
    private val onMediaFinished: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onMediaFinished()
    }
}
