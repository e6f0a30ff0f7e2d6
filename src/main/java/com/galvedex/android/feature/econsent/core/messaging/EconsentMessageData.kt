package com.galvedex.android.feature.econsent.core.messaging

/**
 * This is the object by which consuming views can optionally
 * add more information to a pre-defined [EconsentBaseMessageType].
 * This is helpful when error messages need additional information
 * for clients, for example, if a string for information includes formatting.
 */
class EconsentMessageData(
    val messageType: EconsentBaseMessageType,
    private val args: List<Any> = listOf(),
    private val positiveCallback: (() -> Unit)? = null
) {
    /**
     * Equality requires the exact same class, so a subclass instance never equals a base instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (EconsentMessageData::class.java != other?.javaClass) return false
        other as EconsentMessageData
        if (messageType != other.messageType) return false
        if (args != other.args) return false
        // Lambdas compare by identity here, so two data objects with equal type and args but
        // separately created callbacks are unequal.
        if (positiveCallback != other.positiveCallback) return false
        return true
    }

    override fun hashCode(): Int {
        var result = messageType.hashCode()
        // Callback and args are hashed in the opposite order from the equals checks; this only
        // changes the hash value, not consistency with equals.
        result = 31 * result + (positiveCallback?.hashCode() ?: 0)
        result = 31 * result + args.hashCode()
        return result
    }

    override fun toString(): String =
        "EconsentMessageData(messageType=$messageType, args=$args, positiveCallback=$positiveCallback)"
}
