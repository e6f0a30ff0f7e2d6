/*
 * toString returns the capitalised label, so SAVED prints "Saved", not "SAVED".
 */
package com.galvedex.android.data

enum class FavoriteType(private val description: String) {
    SAVED("Saved"),
    CLAIMED("Claimed"),
    ASSOCIATED("Associated");

    override fun toString(): String {
        return description
    }

}
