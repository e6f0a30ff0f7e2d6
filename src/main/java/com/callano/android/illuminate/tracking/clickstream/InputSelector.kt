/*
 * Holds input selector names; the trigger block builder always sends TOUCH.
 */
package com.callano.android.illuminate.tracking.clickstream

enum class InputSelector(val value: String) {
    TOUCH("touch"),
}
