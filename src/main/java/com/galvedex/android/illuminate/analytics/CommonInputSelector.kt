/*
 * Input selector values for analytics; only touch is defined.
 */
package com.galvedex.android.illuminate.analytics

enum class CommonInputSelector(val value: String) {
    TOUCH(value = "touch")
}
