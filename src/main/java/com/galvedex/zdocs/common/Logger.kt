package com.galvedex.zdocs.common

import android.util.Log

/** The document SDK's log, under its own tag. */
object Logger {
    private const val TAG = "ZDocs"

    fun logVerbose(message: String) {
        Log.v(TAG, message)
    }
}
