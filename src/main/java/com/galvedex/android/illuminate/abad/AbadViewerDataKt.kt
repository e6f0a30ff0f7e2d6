/*
 * True only when seenStatus is SEEN; NOT_SEEN yields false.
 */
@file:JvmName("AbadViewerDataKt")

package com.galvedex.android.illuminate.abad

val AbadViewerData.hasBeenSeen: Boolean
    get() = this.seenStatus == AbadSeenStatus.SEEN
