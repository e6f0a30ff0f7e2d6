/*
 * Lists the contact kinds for a building: none, rent or sale.
 */
package com.galvedex.android.webservices.bdp

enum class ContactType {
    NONE,
    FOR_RENT,
    FOR_SALE
}
