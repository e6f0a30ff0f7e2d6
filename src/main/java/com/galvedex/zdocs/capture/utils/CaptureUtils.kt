package com.galvedex.zdocs.capture.utils

import android.graphics.Bitmap
import com.galvedex.zdocs.capture.model.ZMat
import org.opencv.android.Utils
import org.opencv.core.Mat

/** Runs [block] and gives its result with the milliseconds it took. */
inline fun <T> measureTimeMillis(block: () -> T): Pair<T, Long> {
    val start = System.currentTimeMillis()
    val result = block()
    return result to (System.currentTimeMillis() - start)
}

fun Bitmap.toMat(): ZMat = ZMat(Mat()).also { Utils.bitmapToMat(this, it.mat) }
