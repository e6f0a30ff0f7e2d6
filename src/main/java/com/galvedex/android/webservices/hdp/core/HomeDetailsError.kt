/*
 * Ranks error kinds by priority, with NO_DATA highest at 3 and NO_ERROR lowest at 0.
 */
package com.galvedex.android.webservices.hdp.core

enum class HomeDetailsError(val priority: Int) {
    NO_DATA(3), MISSING_PHOTOS(2), MISSING_MEDIA(1), NO_ERROR(0)
}
