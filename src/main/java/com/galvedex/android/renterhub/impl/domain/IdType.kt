/*
 * Lists the three identifier kinds a ContactedRental's idType can name.
 */
package com.galvedex.android.renterhub.impl.domain

enum class IdType {
    ZPID,
    LOT_ID,
    PLID,
}
