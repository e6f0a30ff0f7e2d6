/*
 * Holds nullable agent and brokerage contact details, and derives display names from the first and
 * last name parts.
 */
package com.galvedex.android.showcase.domain

data class AgentInfo(
            private val agentId: String? = null,
            val firstName: String? = null,
            private val lastName: String? = null,
            val brokerageName: String? = null,
            val brokerageImageUrl: String? = null,
            val agentImageUrl: String? = null,
            private val businessDescription: String? = null,
            private val dreNumber: String? = null,
            val phoneNumber: String? = null,
            val emailAddress: String? = null
) {
    /**
     * Falls back to lastName only when firstName is null, so a blank but non-null firstName is
     * still returned.
     */
    fun getFirstOrLastName(): String? = firstName ?: lastName

    /**
     * Trims each present part and joins them with one space, returning null only when both are
     * null; for example, (" Ann ", null) yields "Ann".
     */
    fun getFirstAndLastName(): String? =
                    listOfNotNull(firstName?.trim(), lastName?.trim())
                        .takeIf { it.isNotEmpty() }
                        ?.joinToString(" ")
                        ?.trim()
}
