package com.galvedex.android.touring.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment

/** The agreement's buyer, as the server sees the viewer that asked for it. */
data class Buyer(
    private val currentUser: Boolean,
) {
    constructor(gql: TourAgreementFragment.Buyer) : this(currentUser = gql.isCurrentUser == true)

    fun isCurrentUser(): Boolean = currentUser
}
