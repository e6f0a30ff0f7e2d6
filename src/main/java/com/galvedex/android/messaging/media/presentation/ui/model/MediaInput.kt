package com.galvedex.android.messaging.media.presentation.ui.model

import android.net.Uri
import com.galvedex.android.messaging.pub.util.AttachmentType

/**
 * A photo the person picked or took for a message, before it is uploaded.
 */
public data class MediaInput(
    val uri: Uri,
    val type: AttachmentType,
)
