package com.galvedex.android.feature.savehomes.model.hometracker

import com.galvedex.android.data.UserInfo

/** Who a home tracker entry is from: the signed-in user or the co-shopper ([info] when known). */
data class ConversationUser @JvmOverloads constructor(
    val type: UserType,
    val info: UserInfo? = null,
)
