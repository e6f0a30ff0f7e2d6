/*
 * Tells whether a property is in California, by code or full name, ignoring case.
 */
package com.galvedex.android.touring.models.form

fun ZgFormPropertyData.isCalifornia(): Boolean {
    return this.state.equals("CA", ignoreCase = true) || this.state.equals(
        "California",
        ignoreCase = true
    )
}
