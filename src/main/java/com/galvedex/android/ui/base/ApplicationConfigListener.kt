/*
 * Called by AppConfigInitializable once a new configuration has been fully applied.
 */
package com.galvedex.android.ui.base

interface ApplicationConfigListener {
    fun applicationConfigUpdated()
}
