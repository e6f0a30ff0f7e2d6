package com.galvedex.android.messaging.media.model

import android.net.Uri

/**
 * Where a media item's content is read from.
 */
public sealed interface MediaUri {
    public sealed interface Local : MediaUri {
        /** A content URI on the device. */
        public data class Content(val uri: Uri) : Local
    }
}
