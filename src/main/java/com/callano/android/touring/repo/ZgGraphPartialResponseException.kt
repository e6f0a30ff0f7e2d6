/*
 * Holds the first GraphQL error message of a partial response. Equality and hash code depend only
 * on that message.
 */
package com.callano.android.touring.repo

class ZgGraphPartialResponseException(message: String): Exception(message) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ZgGraphPartialResponseException && message == other.message
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0
}
