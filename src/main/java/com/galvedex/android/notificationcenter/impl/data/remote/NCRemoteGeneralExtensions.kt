/*
 * Translates between the app's notification enums and the GraphQL-generated remote enums, and
 * supplies a shared header list for requests. When reading from the server, any UNKNOWN__ value
 * throws NCExceptions.InvalidResponseException, as does CHANNEL_NOT_REGISTERED for settings.
 * Frequency is the exception: it falls back to UNSUPPORTED instead of throwing. Writing to the
 * server never throws, because every internal constant has a remote counterpart. No when has an
 * else branch, so adding a constant to either side stops compilation until its branch is written.
 */
package com.galvedex.android.notificationcenter.impl.data.remote

import com.apollographql.apollo3.api.http.HttpHeader
import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.Channel
import com.galvedex.android.notificationcenter.data.model.ChannelFrequency
import com.galvedex.android.notificationcenter.data.model.ChannelSetting
import com.galvedex.android.notificationcenter.impl.data.NCExceptions
import com.galvedex.android.webservices.queries.zggraph.type.CategoryNotificationType as RemoteCategoryType
import com.galvedex.android.webservices.queries.zggraph.type.Channel as RemoteChannel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting as RemoteChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.Frequency as RemoteFrequency

/**
 * Headers of http requests
 */
internal val httpHeaders =
    listOf(
        HttpHeader(
            name = "x-z-enable-oauth-conversion",
            value = "true"
        )
    )

/**
 * Type transformation from remote type to internal type [Channel]
 */
internal fun RemoteChannel.toChannel(): Channel = when (this) {
    RemoteChannel.MOBILE_PUSH_NOTIFICATION -> Channel.MOBILE_PUSH_NOTIFICATION
    RemoteChannel.EMAIL -> Channel.EMAIL
    // UNKNOWN__ is Apollo's catch-all for a value the client schema does not know, and it is
    // rejected here rather than mapped to a guess.
    RemoteChannel.UNKNOWN__ -> throw NCExceptions.InvalidResponseException("An unknown channel was received")
}

/**
 * Type transformation from remote type to internal type [ChannelSetting]
 */
internal fun RemoteChannelSetting.toChannelSetting(): ChannelSetting = when (this) {
    RemoteChannelSetting.ON -> ChannelSetting.ON
    RemoteChannelSetting.OFF -> ChannelSetting.OFF
    // CHANNEL_NOT_REGISTERED has no internal ChannelSetting, so it is treated like an unknown
    // value and the conversion fails.
    RemoteChannelSetting.UNKNOWN__, RemoteChannelSetting.CHANNEL_NOT_REGISTERED -> throw NCExceptions.InvalidResponseException(
        "An unknown channel setting was received"
    )
}

/**
 * Type transformation from remote type to internal type [ChannelFrequency]
 */
internal fun RemoteFrequency?.toChannelFrequency(): ChannelFrequency = when (this) {
    RemoteFrequency.DAILY -> ChannelFrequency.DAILY
    RemoteFrequency.INSTANT -> ChannelFrequency.INSTANT
    // Unknown, unsupported and missing values all collapse to UNSUPPORTED, so this function never
    // throws; for example, null becomes ChannelFrequency.UNSUPPORTED.
    RemoteFrequency.UNKNOWN__, RemoteFrequency.UNSUPPORTED, null -> ChannelFrequency.UNSUPPORTED
}

/**
 * Type transformation from internal type [CategoryType] to remote type
 */
internal fun CategoryType.toRemoteCategoryType(): RemoteCategoryType = when (this) {
    // Each internal category maps to the remote constant of the same name, and there is no unknown
    // case in this direction.
    CategoryType.HOME_RECOMMENDATIONS -> RemoteCategoryType.HOME_RECOMMENDATIONS
    CategoryType.SAVED_HOMES -> RemoteCategoryType.SAVED_HOMES
    CategoryType.MARKET_UPDATES -> RemoteCategoryType.MARKET_UPDATES
    CategoryType.ZILLOW_NEWS -> RemoteCategoryType.ZILLOW_NEWS
    CategoryType.HOME_REPORT -> RemoteCategoryType.HOME_REPORT
    CategoryType.SELLER_UPDATES -> RemoteCategoryType.SELLER_UPDATES
    CategoryType.MESSAGES -> RemoteCategoryType.MESSAGES
    CategoryType.PROPERTY_MANAGEMENT -> RemoteCategoryType.PROPERTY_MANAGEMENT
    CategoryType.ZILLOW_RENTAL_MANAGEMENT -> RemoteCategoryType.ZILLOW_RENTAL_MANAGEMENT
}

/**
 * Type transformation from remote type [RemoteCategoryType] to internal type [CategoryType]
 */
internal fun RemoteCategoryType.toCategoryType(): CategoryType = when (this) {
    RemoteCategoryType.HOME_RECOMMENDATIONS -> CategoryType.HOME_RECOMMENDATIONS
    RemoteCategoryType.HOME_REPORT -> CategoryType.HOME_REPORT
    RemoteCategoryType.MARKET_UPDATES -> CategoryType.MARKET_UPDATES
    RemoteCategoryType.MESSAGES -> CategoryType.MESSAGES
    RemoteCategoryType.PROPERTY_MANAGEMENT -> CategoryType.PROPERTY_MANAGEMENT
    RemoteCategoryType.SAVED_HOMES -> CategoryType.SAVED_HOMES
    RemoteCategoryType.SELLER_UPDATES -> CategoryType.SELLER_UPDATES
    RemoteCategoryType.ZILLOW_NEWS -> CategoryType.ZILLOW_NEWS
    RemoteCategoryType.ZILLOW_RENTAL_MANAGEMENT -> CategoryType.ZILLOW_RENTAL_MANAGEMENT
    // Unlike frequency, an unrecognised remote category throws instead of falling back to a
    // default.
    RemoteCategoryType.UNKNOWN__ -> throw NCExceptions.InvalidResponseException("An unknown category type was received")
}

/**
 * Type transformation from internal type [Channel] to remote type
 */
internal fun Channel.toRemoteChannel(): RemoteChannel = when (this) {
    // Mapping is by identical name, so the remote UNKNOWN__ is never produced.
    Channel.MOBILE_PUSH_NOTIFICATION -> RemoteChannel.MOBILE_PUSH_NOTIFICATION
    Channel.EMAIL -> RemoteChannel.EMAIL
}

/**
 * Type transformation from internal type [ChannelSetting] to remote type
 */
internal fun ChannelSetting.toRemoteChannelSetting(): RemoteChannelSetting = when (this) {
    // Only ON and OFF are ever sent; CHANNEL_NOT_REGISTERED cannot come from an internal value.
    ChannelSetting.ON -> RemoteChannelSetting.ON
    ChannelSetting.OFF -> RemoteChannelSetting.OFF
}

/**
 * Type transformation from internal type [ChannelFrequency] to remote type
 */
internal fun ChannelFrequency?.toRemoteFrequency(): RemoteFrequency? = when (this) {
    // Null maps to null and UNSUPPORTED is sent as the remote UNSUPPORTED. A round trip therefore
    // does not restore null: a remote null reads as UNSUPPORTED and is written back as
    // UNSUPPORTED.
    ChannelFrequency.DAILY -> RemoteFrequency.DAILY
    ChannelFrequency.INSTANT -> RemoteFrequency.INSTANT
    ChannelFrequency.UNSUPPORTED -> RemoteFrequency.UNSUPPORTED
    null -> null
}
