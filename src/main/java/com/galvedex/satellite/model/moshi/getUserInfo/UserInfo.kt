package com.galvedex.satellite.model.moshi.getUserInfo

/** The signed-in user as the messaging service knows them. */
data class UserInfo(
    val success: Boolean = false,
    val email: String? = null,
    val name: String? = null,
)
