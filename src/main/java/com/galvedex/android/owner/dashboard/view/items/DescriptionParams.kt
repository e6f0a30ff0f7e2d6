/*
 * Carries a property's description fields as plain strings, with one flag that decides whether
 * beds and baths show.
 */
package com.galvedex.android.owner.dashboard.view.items

data class DescriptionParams(
    val status: String,
    val property: String,
    val price: String,
    val address: String,
    val bedrooms: String,
    val bathrooms: String,
    val area: String,
    val shouldShowBedsAndBaths: Boolean
)
