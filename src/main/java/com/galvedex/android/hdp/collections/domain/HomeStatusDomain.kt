/*
 * The two statuses a home can have: for sale or for rent.
 */
package com.galvedex.android.hdp.collections.domain

enum class HomeStatusDomain {
    FOR_SALE,
    FOR_RENT
}
