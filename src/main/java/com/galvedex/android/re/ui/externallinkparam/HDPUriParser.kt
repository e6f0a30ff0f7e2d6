package com.galvedex.android.re.ui.externallinkparam

import android.net.Uri
import com.galvedex.android.ui.base.mappable.MMLBMediaType
import com.galvedex.android.ui.base.mappable.MediaAction

class HDPUriParser {
    companion object {

        /**
         * Reads the media a home details link asks to open from its "mmlb" query field, written
         * "<type>,<index>" ("g,3": the fourth photo of the gallery; "t": the tour). A missing link or
         * field, or an unknown type, gives null; a missing or non-numeric index gives 0.
         */
        @JvmStatic
        fun parseMediaAction(uri: Uri?): MediaAction? {
            if (uri == null || !uri.isHierarchical) return null
            val value = uri.getQueryParameter(MEDIA_PARAM) ?: return null
            val parts = value.split(',')
            val mediaType = MMLBMediaType.getMMLBMediaType(parts[0].trim()) ?: return null
            val index = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
            return MediaAction(mediaType, index)
        }

        private const val MEDIA_PARAM = "mmlb"
    }
}
