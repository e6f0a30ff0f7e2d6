package com.galvedex.android.zganalytics.schema.v2

/**
 * Share-home block of a clickstream event: the app the person shared a home through.
 */
data class ShareHome(
    val shareAppNm: String? = null
) {
    class Builder {
        private var shareAppNm: String? = null

        fun shareAppNm(shareAppNm: String?): Builder = apply { this.shareAppNm = shareAppNm }

        fun build(): ShareHome = ShareHome(shareAppNm = shareAppNm)
    }
}
