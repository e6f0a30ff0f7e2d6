/*
 * Maps each email frequency option to its lowercase string form, and is visible only inside this
 * file.
 */
package com.galvedex.android.home.search.filter.util

private enum class EmailFrequency(val frequency: String) {
    DAILY("daily"),
    INSTANT("instant"),
    NEVER("never")
}
