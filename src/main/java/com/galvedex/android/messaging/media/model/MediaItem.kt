package com.galvedex.android.messaging.media.model

/**
 * A photo or other media attached to a message; id is empty until the media has been uploaded.
 */
public interface MediaItem {
    public val id: String?
}
