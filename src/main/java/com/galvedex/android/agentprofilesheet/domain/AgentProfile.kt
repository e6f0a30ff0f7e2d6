/*
 * Holds optional agent profile fields and derives a display name from the private name parts.
 */
package com.galvedex.android.agentprofilesheet.domain

data class AgentProfile(
    private val firstName: String? = null,
    private val lastName: String? = null,
    val agentPhotoUrl: String? = null,
    val phone: String? = null,
    val brokerageName: String? = null,
    val description: String? = null,
    val websiteUrl: String? = null,
    val dre: String? = null
) {
    /**
     * Null only when both parts are null; for example " Ann " with a null last name yields "Ann".
     */
    val firstAndLastName: String?
        get() = listOfNotNull(firstName?.trim(), lastName?.trim())
            .takeIf(List<String>::isNotEmpty)
            ?.joinToString(separator = " ")
            ?.trim()
}
