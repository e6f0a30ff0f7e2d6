package com.galvedex.android.zganalytics.schema.v2

/**
 * User information block of a clickstream event: the signed-in user's id (zuid) and the device/browser id (guid).
 */
data class UserInformation(
    val zuid: String? = null,
    val guid: String? = null
) {
    class Builder {
        private var zuid: String? = null
        private var guid: String? = null

        fun zuid(zuid: String?): Builder = apply { this.zuid = zuid }

        fun guid(guid: String?): Builder = apply { this.guid = guid }

        fun build(): UserInformation = UserInformation(
            zuid = zuid,
            guid = guid
        )
    }
}
