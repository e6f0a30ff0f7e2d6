/*
 * Bundles a toast's type, presentation style and text; duration is private, so it cannot be read
 * outside this class.
 */
package com.galvedex.android.touring.tmp.models

import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle

class ZgTourTmpToastData(
    val type: ZgTourTmpToastType,
    val appearance: GtaCoreMessagePresentationStyle,
    val text: String,
    private val duration: Int
)
