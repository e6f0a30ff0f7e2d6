/*
 * Defines a sealed family of runtime exceptions, each a data class that hands its message or cause
 * up to the shared base.
 */
package com.galvedex.android.notificationcenter.impl.data

public sealed class NCExceptions(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : RuntimeException(message, cause) {
    internal data class InvalidResponseException(override val message: String? = null) : NCExceptions(message)
    /**
     * Needs a non-null cause and leaves the message null.
     */
    public data class NetworkException(override val cause: Throwable) : NCExceptions(cause = cause)
    internal data class InvalidSettingException(override val message: String? = null) : NCExceptions(message)
    internal data class LocalSettingWasNotStoredException(override val message: String? = null) : NCExceptions(message)
    /**
     * Like NetworkException, this one is public, so code outside the module can catch it by type.
     */
    public data class UserErrorException(override val message: String? = null) : NCExceptions(message)
}
