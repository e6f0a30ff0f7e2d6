/*
 * Names the two media kinds a media action can refer to and parses them from a one-letter value.
 */
package com.galvedex.android.ui.base.mappable

enum class MMLBMediaType {
    PHOTO,
    TOUR;

    companion object {
        /**
         * Only the exact strings "g" and "t" match; any other value, including uppercase, returns
         * null.
         */
        fun getMMLBMediaType(uriValue: String): MMLBMediaType? {
            var mediaType: MMLBMediaType? = null
            if (uriValue == "g") {
                mediaType = PHOTO
            } else if (uriValue == "t") {
                mediaType = TOUR
            }
            return mediaType
        }
    }
}
