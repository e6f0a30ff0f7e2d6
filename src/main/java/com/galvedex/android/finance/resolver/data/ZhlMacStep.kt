/*
 * Pairs a step title with its progress status; value equality over both fields lets steps be
 * compared and stored in hash collections.
 */
package com.galvedex.android.finance.resolver.data

class ZhlMacStep(
    val status: Status,
    val title: String,
) {
    enum class Status {
        COMPLETED, CURRENT, NOT_STARTED
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZhlMacStep) return false

        if (status != other.status) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Combines the hashes as 31 * statusHash + titleHash, using the same two fields as equals so
     * equal steps hash alike.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZhlMacStep(status=$status, title=$title)"
    }
}
